#!/usr/bin/env python3
"""Error-driven rename of obfuscated library members. Reads javac output (file arg), rewrites at caret positions."""
import re, sys
from collections import defaultdict
OBS = {'i':'get','j':'set','setValue':'set','getValue':'get'}
def mapname(loc, kind, name, args, srcline):
    base = re.sub(r'<.*','',loc)
    if kind=='method':
        if re.fullmatch(r'Observable(Boolean|Int|Double|Float|Long|Field|Short|Byte|Char)|ObservableField', base) and name in OBS:
            return OBS[name]
        T={'ActionBar':{'s':'setDisplayHomeAsUpEnabled','t':'setDisplayShowTitleEnabled','u':'setHomeAsUpIndicator','v':'setHomeButtonEnabled'},
           'DrawerLayout':{'C':'isDrawerOpen','d':'closeDrawer','J':'openDrawer','a':'addDrawerListener'},
           'RecyclerView':{'e0':'getChildAdapterPosition','j':'addOnItemTouchListener','k':'addOnScrollListener','k1':'scrollToPosition'},
           'LinearLayoutManager':{'D2':'setReverseLayout','e2':'findLastVisibleItemPosition'},
           'Snackbar':{'H':'getView','X':'show','p0':'setActionTextColor','s':'addCallback','y':'dismiss'},
           'TabLayout':{'O':'setTabTextColors'},
           'SwipeRefreshLayout':{'h':'isRefreshing'},
           'NestedScrollView':{'V':'smoothScrollTo'},
           'FragmentManager':{'j1':'popBackStack','t0':'getBackStackEntryCount','r':'beginTransaction'},
           'FragmentTransaction':{'q':'replace','g':'addToBackStack','i':'commit','j':'commitAllowingStateLoss','m':'detach','h':'attach'},
           'DateTimeFormatter':{'h':'ofPattern','o':'withLocale'},
           'LocationRequest':{'v':'setFastestInterval','w':'setInterval','x':'setNumUpdates','y':'setPriority'},
           'GoogleSignInAccount':{'k':'getId','m':'getIdToken'},
           'GraphRequest':{'i':'executeAsync'},
           'LoginManager':{'e':'getInstance','k':'logOut','j':'logInWithReadPermissions'},
           'LoginResult':{'a':'getAccessToken'},
           'MutableLiveData':{'h':'observe','l':'setValue'},
           'LiveData':{'h':'observe'},
           'DataBindingUtil':{'a':'bind'},
           'ViewDataBinding':{'I':'mapBindings','O':'safeUnbox','T':'unbind','u':'executePendingBindings','z':'getRoot','N':'requestRebind','S':'setRootTag','V':'updateRegistration'},
           'ViewPager':{'e':'addOnPageChangeListener'},
          }
        if base in T and name in T[base]: return T[base][name]
        # subclasses by name pattern
        if re.search(r'Binding\w*$', base) and name in T['ViewDataBinding']: return T['ViewDataBinding'][name]
        if re.search(r'(Activity|Home|OTP|Form|Detail|Main)\w*$', base) and not re.search(r'ViewModel|Binding|Adapter|Holder', base):
            A={'C0':'getSupportActionBar','M0':'setSupportActionBar','q0':'getSupportFragmentManager'}
            if name in A: return A[name]
        if re.search(r'(ViewHolder|Holder|TextWatcher)$', base) and name=='k' and args=='()': return 'getAdapterPosition'
        if re.search(r'Adapter$', base):
            AD={'j':'notifyDataSetChanged','k':'notifyItemChanged','m':'notifyItemInserted','e':'getItemCount'}
            if name in AD and ((name in 'je' and args=='()') or (name!='j' and args=='(int)')): return AD[name]
        if re.search(r'(Dialog|DialogFragment)$', base) and name=='F' and args=='()': return 'getDialog'
    if kind=='variable':
        if re.search(r'(ViewHolder|Holder)$', base) and name=='a': return 'itemView'
    return None

def run(errfile, dry=False):
    t=open(errfile).read()
    blocks=re.split(r'\n(?=/work/main/)', t)
    edits=defaultdict(list); unmapped=defaultdict(int)
    for b in blocks:
        m=re.match(r'(/\S+\.java):(\d+): error: cannot find symbol\n(.*)\n([ \t]*\^)\n\s*symbol:\s+(method|variable) (\w+)(\(.*\))?\n\s*location: (.*)', b)
        if not m: continue
        f,ln,src,caret,kind,name,args,loc=m.groups(); args=args or ''
        loc=re.sub(r'variable \w+ of type ','',loc.strip()); loc=re.sub(r'^(class|interface) ','',loc)
        new=mapname(loc.split('.')[-1] if '.' in loc and not loc.startswith('android') else loc, kind, name, args, src)
        if new is None:
            new=mapname(loc.split('.')[-1], kind, name, args, src)
        if new is None: unmapped[(loc,kind,name+args)]+=1; continue
        col=len(caret)-1
        edits[f].append((int(ln), col, name, new, src))
    nchg=0
    for f,es in edits.items():
        lines=open(f).read().split('\n')
        # apply right-to-left per line
        for ln,col,name,new,src in sorted(es, key=lambda e:(e[0],-e[1])):
            L=lines[ln-1]
            if L!=src and L.rstrip()!=src.rstrip():
                pass
            i=col
            if i<len(L) and L[i]=='.': i+=1
            if L[i:i+len(name)]==name and not (i+len(name)<len(L) and (L[i+len(name)].isalnum() or L[i+len(name)]=='_')):
                lines[ln-1]=L[:i]+new+L[i+len(name):]; nchg+=1
            else:
                print('MISMATCH',f,ln,col,name,repr(L[max(0,col-5):col+10]), file=sys.stderr)
        if not dry: open(f,'w').write('\n'.join(lines))
    print('changed',nchg,'in',len(edits),'files', file=sys.stderr)
    for k,v in sorted(unmapped.items(), key=lambda x:-x[1]): print(v,*k)
if __name__=='__main__': run(sys.argv[1], dry=len(sys.argv)>2)
