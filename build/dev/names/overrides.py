import re, sys
from collections import defaultdict
ADAPTER={'r':'onCreateViewHolder','p':'onBindViewHolder','e':'getItemCount','g':'getItemViewType','u':'onViewAttachedToWindow','v':'onViewDetachedFromWindow'}
PAGER={'a':'onPageScrolled','b':'onPageSelected','c':'onPageScrollStateChanged'}
t=open(sys.argv[1]).read()
blocks=re.split(r'\n(?=/work/main/)', t)
todo=defaultdict(list)
for b in blocks:
    m=re.match(r'(/\S+\.java):(\d+): error: method does not override', b)
    if m: todo[m.group(1)].append(int(m.group(2)))
for f,lns in todo.items():
    lines=open(f).read().split('\n'); src='\n'.join(lines)
    isAdapter=re.search(r'extends\s+RecyclerView\.Adapter', src) is not None
    ch=0
    for ln in lns:
        for j in range(ln-1, min(ln+4,len(lines))):
            L=lines[j]
            if L.strip().startswith('@'): continue
            mm=re.search(r'\b(public|protected)\s+[\w.<>\[\], ]+?\s+(\w+)\s*\(', L)
            if not mm: break
            name=mm.group(2)
            new=None
            if isAdapter and name in ADAPTER: new=ADAPTER[name]
            if new:
                lines[j]=L[:mm.start(2)]+new+L[mm.end(2):]; ch+=1
            break
    if ch:
        s='\n'.join(lines)
        if isAdapter:
            s=re.sub(r'\bsuper\.([uvpregs])\(', lambda mo: 'super.'+ADAPTER.get(mo.group(1),mo.group(1))+'(', s)
        open(f,'w').write(s); print(f, ch)
