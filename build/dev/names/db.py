import re, sys, glob
ALIASES = {  # import -> (real import, real simple, member map)
 'bindings.TextBindingAdapter': ('androidx.databinding.adapters.TextViewBindingAdapter', {'getText':'getTextString'}),
 'bindingadapters.TextBindingAdapter': ('androidx.databinding.adapters.TextViewBindingAdapter', {}),
 'bindingadapters.TextBindings': ('androidx.databinding.adapters.TextViewBindingAdapter', {}),
 'adapters.TextAdapter': ('androidx.databinding.adapters.TextViewBindingAdapter', {}),
 'bindings.BackgroundBindingAdapter': ('androidx.databinding.adapters.ViewBindingAdapter', {}),
 'adapters.ViewBackgroundAdapter': ('androidx.databinding.adapters.ViewBindingAdapter', {}),
 'bindings.CheckedBindingAdapter': ('androidx.databinding.adapters.CompoundButtonBindingAdapter', {}),
 'bindings.CompoundButtonBindingAdapter': ('androidx.databinding.adapters.CompoundButtonBindingAdapter', {}),
 'bindings.DrawableBindingAdapter': ('androidx.databinding.adapters.ImageViewBindingAdapter', {}),
 'bindingadapters.ImageBindings': ('androidx.databinding.adapters.ImageViewBindingAdapter', {}),
 'bindings.ColorBindingAdapter': ('androidx.databinding.adapters.Converters', {'colorDrawable':'convertColorToDrawable'}),
 'resources.ContextDrawables': ('androidx.appcompat.content.res.AppCompatResources', {}),
 'compat.ContextDrawables': ('androidx.appcompat.content.res.AppCompatResources', {}),
 'drawables.ContextDrawables': ('androidx.appcompat.content.res.AppCompatResources', {}),
 'res.ContextDrawables': ('androidx.appcompat.content.res.AppCompatResources', {}),
 'app.databinding.bindings.TextBindingAdapter': ('androidx.databinding.adapters.TextViewBindingAdapter', {'getText':'getTextString'}),
 'app.databinding.bindings.BackgroundBindingAdapter': ('androidx.databinding.adapters.ViewBindingAdapter', {}),
 'app.databinding.bindings.DrawableBindingAdapter': ('androidx.databinding.adapters.ImageViewBindingAdapter', {}),
 'app.databinding.drawables.ContextDrawables': ('androidx.appcompat.content.res.AppCompatResources', {}),
 'k0.f_2': ('androidx.databinding.adapters.TextViewBindingAdapter', {'e':'setText','a':'getTextString','f':'setTextWatcher'}),
 'k0.d_2': ('androidx.databinding.adapters.ImageViewBindingAdapter', {'a':'setImageDrawable'}),
 'k0.b_2': ('androidx.databinding.adapters.CompoundButtonBindingAdapter', {'a':'setChecked','b':'setListeners'}),
}
FQ = {  # fully-qualified obfuscated/made-up -> (real FQ, member map)
 'k0.f_2': ('androidx.databinding.adapters.TextViewBindingAdapter', {'e':'setText','a':'getTextString','f':'setTextWatcher'}),
 'k0.d_2': ('androidx.databinding.adapters.ImageViewBindingAdapter', {'a':'setImageDrawable'}),
 'k0.b_2': ('androidx.databinding.adapters.CompoundButtonBindingAdapter', {'a':'setChecked','b':'setListeners'}),
 'k0.g_2': ('androidx.databinding.adapters.ViewBindingAdapter', {'a':'setBackground'}),
 'k0.a_2': ('androidx.databinding.adapters.AdapterViewBindingAdapter', {'b':'setSelectedItemPosition','a':'setOnItemSelectedListener'}),
 'h.a_2': ('androidx.appcompat.content.res.AppCompatResources', {'b':'getDrawable'}),
 'resources.DrawableLoader': ('androidx.appcompat.content.res.AppCompatResources', {}),
 'resources.ContextDrawables': ('androidx.appcompat.content.res.AppCompatResources', {}),
 'bindings.TextBindingAdapter': ('androidx.databinding.adapters.TextViewBindingAdapter', {'getText':'getTextString'}),
 'com.dortato.timeclock.viewmodels.bindings.TextBindingAdapter': ('androidx.databinding.adapters.TextViewBindingAdapter', {'getText':'getTextString'}),
}
for p in sys.argv[1:]:
    s=open(p).read(); o=s
    for imp,(real,mm) in ALIASES.items():
        m=re.search(r'^import '+re.escape(imp)+r';\n', s, re.M)
        if not m: continue
        simple=imp.rsplit('.',1)[1]; rsimple=real.rsplit('.',1)[1]
        if re.search(r'^import '+re.escape(real)+r';\n', s, re.M):
            s=s[:m.start()]+s[m.end():]   # real import already there: drop the alias import
        else:
            s=s[:m.start()]+'import '+real+';\n'+s[m.end():]
        # replace simple-name uses (not FQ)
        def rep(mo):
            mem=mo.group(2); return rsimple+'.'+mm.get(mem,mem)
        s=re.sub(r'(?<![\w.])'+re.escape(simple)+r'\.(?=(\w+))(\w+)', lambda mo: rsimple+'.'+mm.get(mo.group(2),mo.group(2)), s)
        # nested type d_2 of k0.f_2 -> OnTextChanged
        if imp=='k0.f_2': s=s.replace(rsimple+'.d_2', rsimple+'.OnTextChanged')
    for fq,(real,mm) in FQ.items():
        s=re.sub(r'(?<![\w.])'+re.escape(fq)+r'\.(\w+)', lambda mo: real+'.'+mm.get(mo.group(1),mo.group(1)), s)
    s=s.replace('androidx.databinding.adapters.TextViewBindingAdapter.d_2','androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged')
    if s!=o: open(p,'w').write(s); print('changed',p)
