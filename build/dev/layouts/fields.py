"""slot -> base-class field name, from the super(...) call of each binding's constructor and the
parameter list of the base class constructor."""
import re,os,sys
sys.path.insert(0,os.path.dirname(os.path.abspath(__file__)))
from parse import strip_comments, class_file, ROOT
def split_args(s):
    out=[];d=0;cur=''
    for ch in s:
        if ch in '([{<': d+=1
        elif ch in ')]}>': d-=1
        if ch==',' and d==0: out.append(cur.strip()); cur=''
        else: cur+=ch
    if cur.strip(): out.append(cur.strip())
    return out
def call_args(t,start):
    # t[start]=='('
    d=0
    for j in range(start,len(t)):
        if t[j]=='(': d+=1
        elif t[j]==')':
            d-=1
            if d==0: return t[start+1:j]
def slot_fields(f):
    t=strip_comments(open(f).read())
    m=re.search(r'class\s+\w+\s+extends\s+([\w.]+)',t)
    if not m: return {}
    base=m.group(1).split('.')[-1]
    bf=None
    for d in ['app/databinding','app/app/databinding']:
        p='%s/%s/%s.java'%(ROOT,d,base)
        if os.path.exists(p): bf=p
    if not bf: return {'__nobase__':base}
    bt=strip_comments(open(bf).read())
    mc=re.search(r'(?:protected|public)\s+%s\s*\('%base,bt)
    if not mc: return {'__noctor__':base}
    params=split_args(call_args(bt,mc.end()-1))
    m2=re.search(r'\bsuper\s*\(',t)
    if not m2: return {}
    args=split_args(call_args(t,m2.end()-1))
    res={}
    for a,p in zip(args,params):
        mm=re.search(r'\w+\s*\[\s*(\d+)\s*\]',a)
        if mm:
            res[int(mm.group(1))]=p.split()[-1]
    return res
