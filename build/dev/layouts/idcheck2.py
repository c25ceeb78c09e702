import re,os,subprocess,sys
sys.path.insert(0,os.path.dirname(os.path.abspath(__file__)))
from parse import mapper_pairs, class_file, strip_comments
from idcheck_lib import ids_of
os.chdir('/work/main/src/main/java')
RES='/work/main/src/main/res/layout'
b2l={}
for l,c in mapper_pairs():
    b2l.setdefault(c,set()).add(l)
    f=class_file(c)
    if f:
        m=re.search(r'class\s+\w+\s+extends\s+([\w.]+)',open(f).read())
        if m: b2l.setdefault(m.group(1).split('.')[-1],set()).add(l)
b2l.setdefault('LoginBinding',set()).add('activity_login')
b2l.setdefault('ChatBinding',set()).add('activity_chat_temp')
files=subprocess.run("grep -rlE 'R\\.id\\.' --include=*.java --include=*.kt . | grep -v '^./app/databinding' | grep -v DataBinderMapperImpl",shell=True,capture_output=True,text=True).stdout.split()
for f in files:
    t=strip_comments(open(f).read())
    lays=set(re.findall(r'R\.layout\.(\w+)',t))
    for m in re.findall(r'\b(\w+Binding\w*)\b',t):
        lays|=b2l.get(m,set())
    lays={l for l in lays if os.path.exists(os.path.join(RES,l+'.xml'))}
    if not lays: continue
    have=set()
    for l in lays: have|=ids_of(l)
    used=set(re.findall(r'(?:case\s+|==\s*)(?:com\.dortato\.sasr\.)?R\.id\.(\w+)',t))
    used|=set(re.findall(r'(?:findViewById|\.q|\.replace|\.add|\.b|\.s|\.r)\(\s*(?:com\.dortato\.sasr\.)?R\.id\.(\w+)',t))
    miss=used-have-{'snackbar_action','design_bottom_sheet','rootLayout'}
    if miss: print(f, sorted(lays)[:5], 'missing', sorted(miss))
