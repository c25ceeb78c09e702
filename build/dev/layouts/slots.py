import os,sys,re;sys.path.insert(0,os.path.dirname(os.path.abspath(__file__)))
from parse import *; from fields import slot_fields
pairs=dict(mapper_pairs())
def slotinfo(l):
    f=class_file(pairs[l]); i=parse(f); sf=slot_fields(f)
    t=strip_comments(open(f).read())
    for m in re.finditer(r'this\.(\w+)\s*=\s*\(\s*[\w.]+\s*\)\s*\(?\s*\w+\s*\[\s*(\d+)\s*\]',t):
        sf.setdefault(int(m.group(2)),m.group(1))
    clk=set(re.findall(r'(?:this\.)?(\w+)\.setOn(?:Click|CheckedChange|LongClick|Touch)Listener\(',t))
    clk|=set(re.findall(r'setOnClickListener\(\s*(?:this\.)?(\w+)\s*,',t))  # adapters style
    rows=[]
    inc={x[2]:x[3] for x in i['incs']}
    for k in range(i['count']):
        c=(i['casts'].get(k) or ['?'])[0]
        rows.append((k,c,i['ids'].get(k),sf.get(k),inc.get(k),sf.get(k) in clk))
    return rows
if __name__=='__main__':
    for l in sys.argv[1:]:
        print('==',l,pairs[l])
        for r in slotinfo(l):
            k,c,idn,fn,inc,ck=r
            print('   %3d %-28s %-22s %-24s %s %s'%(k,c.split('.')[-1],idn or '',fn or '',inc or '', 'CLICK' if ck else ''))
