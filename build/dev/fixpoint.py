#!/usr/bin/env python3
"""Computes which src/main/java files compile: javac everything, drop files with errors, repeat.
Usage: fixpoint.py REPO [OUTDIR]  -> prints the failing files (relative to src/main/java), one a line.
Uses REPO/target/cp.txt (mvn dependency:build-classpath) + REPO/target/classes (AAR classes)."""
import subprocess, sys, os, re, glob
repo = os.path.abspath(sys.argv[1]); B = sys.argv[2]; out = '/tmp/fixpoint-out'
cp = ':'.join(p for p in open(f'{B}/cp.txt').read().strip().split(':') if not p.endswith('.aar'))
cp += f':{B}/aar-classes'
import shutil, tempfile
kt = tempfile.mkdtemp()
for f in glob.glob(f'{B}/kt-src/**/*.kt', recursive=True):
    d = os.path.dirname(os.path.relpath(f, f'{B}/kt-src'))
    for c in re.findall(r'^(?:data |abstract |open )?(?:class|object|interface) ([A-Za-z0-9_]+)', open(f).read(), re.M):
        for cf in glob.glob(f'{B}/classes/{d}/{c}.class') + glob.glob(f'{B}/classes/{d}/{c}$*.class'):
            os.makedirs(f'{kt}/{d}', exist_ok=True); shutil.copy(cf, f'{kt}/{d}/')
cp += f':{kt}'
src = f'{repo}/src/main/java'
files = [f for f in glob.glob(f'{src}/**/*.java', recursive=True) if not f.endswith('.2.java')]
extra = glob.glob(f'{B}/generated-sources/r/**/*.java', recursive=True) + glob.glob(f'{repo}/stubs/java/**/*.java', recursive=True)
bad = set()
while True:
    good = [f for f in files if f not in bad]
    open('/tmp/fixpoint-files.txt', 'w').write('\n'.join(good + extra))
    os.makedirs(out, exist_ok=True)
    r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '-d', out, '-cp', cp, '@/tmp/fixpoint-files.txt'], capture_output=True, text=True)
    errs = set(m.group(1) for m in re.finditer(r'^(/\S+\.java):\d+: error', r.stderr, re.M))
    if not errs: break
    stray = [e for e in errs if e not in good]
    if stray: print('errors outside src/main/java:', *stray, sep='\n', file=sys.stderr); print(r.stderr[:5000], file=sys.stderr); sys.exit(1)
    bad |= errs
    print(f'round: {len(errs)} failing, {len(bad)} in all', file=sys.stderr)
for f in sorted(bad): print(os.path.relpath(f, src))
