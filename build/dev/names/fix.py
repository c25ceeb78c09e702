#!/usr/bin/env python3
"""usage: fix.py cand1 cand2 ... -> iterates check.sh dropping failing candidates; prints compiling ones & errors"""
import subprocess, sys, re, os
src='/work/main/src/main/java/'
cands=[c[len(src):] if c.startswith(src) else c.lstrip('./') for c in sys.argv[1:]]
ex=set(re.findall(r'<exclude>([^<]+)</exclude>', open('/work/main/pom.xml').read()))
cands=[c for c in cands if c in ex]
bad={}
while True:
    good=[c for c in cands if c not in bad]
    r=subprocess.run(['/work/main/build/dev/check.sh','/tmp/names-target']+good,capture_output=True,text=True)
    out=r.stdout+r.stderr
    errs={}
    for m in re.finditer(r'^(/\S+\.java):(\d+): error: (.*)\n(?:.*\n.*\n)?(?:\s*(symbol: .*)\n)?', out, re.M):
        f=m.group(1); f=f[len(src):] if f.startswith(src) else f
        errs.setdefault(f,[]).append(m.group(2)+': '+m.group(3)+' '+(m.group(4) or ''))
    if not errs: break
    stray=[e for e in errs if e not in good]
    if stray:
        print('ERRORS IN NON-CANDIDATES:', stray); print(out[:int(os.environ.get('S','1500'))]); 
        for e in stray: errs.pop(e)
        if not errs: break
    for f,e in errs.items(): bad[f]=e
open('/tmp/names/good.txt','w').write('\n'.join(good)+'\n')
print('COMPILE:', ' '.join(good))
for f,e in bad.items():
    print(f'--- {f} ({len(e)})'); print("\n".join(e[:int(os.environ.get("N","8"))]))
