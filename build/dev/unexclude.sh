#!/usr/bin/env bash
# Removes files from the pom's exclude list, under a lock (several agents edit the pom). Exact matches only.
# usage: /work/main/build/dev/unexclude.sh path/relative/to/src/main/java.java ...
cd /work/main
exec 9>/tmp/sasr-pom.lock
flock 9
python3 - "$@" <<'PY'
import sys
p = '/work/main/pom.xml'
lines = open(p).read().split('\n')
for f in sys.argv[1:]:
    tag = f'<exclude>{f}</exclude>'
    n = [l for l in lines if l.strip() == tag]
    if not n: print(f'not on the list: {f}', file=sys.stderr); continue
    lines = [l for l in lines if l.strip() != tag]
open(p, 'w').write('\n'.join(lines))
PY
