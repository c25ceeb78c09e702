import re,os,glob,json,sys
ROOT='/work/main/src/main/java'
def mapper_pairs():
    s=open(ROOT+'/com/dortato/DataBinderMapperImpl.java').read()
    return re.findall(r'"layout/(\w+)_0"\.equals\(tag\)\)\s*\{\s*(?://[^\n]*\n\s*)*return new (\w+)\(component, view\)',s)
ALIAS={'ConfirmDialogBinding':'ConfirmDialogBinding2'}
def class_file(c):
    c=ALIAS.get(c,c)
    for d in ['app/databinding','app/app/databinding']:
        f='%s/%s/%s.java'%(ROOT,d,c)
        if os.path.exists(f): return f
def strip_comments(t):
    t=re.sub(r'/\*.*?\*/','',t,flags=re.S)
    t=re.sub(r'//[^\n]*','',t)
    return t
def parse(f):
    t=strip_comments(open(f).read())
    info={'file':f}
    m=re.search(r'this\(\s*\w+\s*,\s*\w+\s*,\s*(?:[\w.]+\s*\.\s*)?\w+\(\s*\w+\s*,\s*\w+\s*,\s*(\d+)\s*,\s*(?:\w+\.)?(\w+)\s*,\s*(?:\w+\.)?(\w+)\s*\)\s*\)',t)
    if not m:
        info['err']='no mapBindings'; return info
    info['count']=int(m.group(1)); incv=m.group(2); idv=m.group(3)
    ids={}
    for mm in re.finditer(r'\.put\(\s*(?:[\w.]*\.)?R\s*\.\s*id\s*\.\s*(\w+)\s*,\s*(\d+)\s*\)',t):
        ids[int(mm.group(2))]=mm.group(1)
    info['ids']=ids
    incs=[]
    for mm in re.finditer(r'\.setIncludes\(\s*(\d+)\s*,\s*new\s+String\s*\[\]\s*\{([^}]*)\}\s*,\s*new\s+int\s*\[\]\s*\{([^}]*)\}\s*,\s*new\s+int\s*\[\]\s*\{([^}]*)\}\s*\)',t):
        names=re.findall(r'"(\w+)"',mm.group(2)); idx=[int(x) for x in re.findall(r'\d+',mm.group(3))]
        lays=re.findall(r'R\s*\.\s*layout\s*\.\s*(\w+)',mm.group(4))
        for n,i,l in zip(names,idx,lays): incs.append((int(mm.group(1)),n,i,l))
    info['incs']=incs
    if 'setIncludes' in t and not incs: info['err']='includes unparsed'
    m2=re.search(r'\w+\s*\([^()]*Object\s*(?:\[\]\s*(\w+)|(\w+)\s*\[\])\s*\)\s*\{',t)
    if not m2:
        info['err']='no private ctor'; return info
    bv=m2.group(1) or m2.group(2)
    casts={}
    for mm in re.finditer(r'\(\s*([A-Za-z_][\w.]*)\s*\)\s*\(?\s*'+re.escape(bv)+r'\s*\[\s*(\d+)\s*\]',t):
        i=int(mm.group(2)); ty=mm.group(1)
        casts.setdefault(i,set()).add(ty)
    info['casts']={k:sorted(v) for k,v in casts.items()}
    # imports for resolving simple names
    imps={}
    for mm in re.finditer(r'import\s+([\w.]+)\.(\w+)\s*;',t): imps[mm.group(2)]=mm.group(1)+'.'+mm.group(2)
    info['imports']=imps
    info['pkg']=re.search(r'package\s+([\w.]+)',t).group(1)
    return info
if __name__=='__main__':
    out={}
    for l,c in mapper_pairs():
        f=class_file(c)
        if not f: out[l]={'cls':c,'err':'missing'}; continue
        i=parse(f); i['cls']=c; out[l]=i
    json.dump(out,open(os.path.join(os.path.dirname(os.path.abspath(__file__)),'parsed.json'),'w'),indent=1,default=list)
    for l,i in out.items():
        if 'err' in i: print('ERR',l,i['cls'],i['err']); continue
        n=i['count']
        probs=[]
        for k in range(n):
            inc=[x for x in i['incs'] if x[2]==k]
            if k not in i['casts'] and not inc: probs.append('nocast%d'%k)
            if k in i['casts'] and len(i['casts'][k])>1: probs.append('multi%d:%s'%(k,i['casts'][k]))
            if k in i['ids'] and inc: probs.append('idinc%d'%k)
        for k in i['casts']:
            if k>=n: probs.append('oob%d'%k)
        if 0 in i['ids']: probs.append('rootid')
        if probs: print(l,i['cls'],n,probs)
