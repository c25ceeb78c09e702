#!/usr/bin/env bash
# Fast compile check (no Maven): compiles every src/main/java file that is NOT on the pom's exclude list,
# plus stubs/java, plus R from BUILD_DIR, plus the candidate files you name (paths relative to
# src/main/java, or absolute), and prints javac's errors. Exit 0 = all compiled.
# usage: /work/main/build/dev/check.sh BUILD_DIR [candidate ...]
#   BUILD_DIR: your own Maven build dir (e.g. /tmp/names-target). Prepare it once (and again after
#   res/ or pom dependency changes) with:
#     cd /work/main && mvn -q -B -Dbuild.dir=BUILD_DIR compile   (or generate-sources if compile fails)
set -u
REPO=/work/main
B=$(cd "$1" && pwd); shift
if [ ! -s "$B/cp.txt" ] || [ "$REPO/pom.xml" -nt "$B/cp.txt" ]; then
  (cd $REPO && mvn -q -B -Dbuild.dir="$B" dependency:build-classpath -Dmdep.outputFile="$B/cp.txt" -Dmdep.includeScope=compile >/dev/null 2>&1)
fi
# library classes only (no stale app classes), plus the classes kotlinc made from the .kt files in the build
KT=$(mktemp -d)
for kt in $(cd "$B/kt-src" 2>/dev/null && find . -name '*.kt'); do
  d=$(dirname "$kt"); for c in $(grep -ohE '^(data |abstract |open )?(class|object|interface) [A-Za-z0-9_]+' "$B/kt-src/$kt" | awk '{print $NF}'); do
    mkdir -p "$KT/$d"; cp "$B/classes/$d/$c".class "$B/classes/$d/$c"\$*.class "$KT/$d/" 2>/dev/null; done; done
[ -d "$B/aar-classes" ] || { echo "run: mvn -q -B -Dbuild.dir=$B generate-sources (aar-classes missing)"; exit 2; }
CP=$(tr ':' '\n' < "$B/cp.txt" | grep -v '\.aar$' | paste -sd:):$B/aar-classes:$KT
LIST=$(mktemp)
python3 - "$REPO" "$LIST" "$@" <<'PY'
import sys, re, os, glob
repo, out, cands = sys.argv[1], sys.argv[2], sys.argv[3:]
src = f'{repo}/src/main/java'
ex = set(re.findall(r'<exclude>([^<]+)</exclude>', open(f'{repo}/pom.xml').read()))
files = [f for f in glob.glob(f'{src}/**/*.java', recursive=True) if os.path.relpath(f, src) not in ex]
files += glob.glob(f'{repo}/stubs/java/**/*.java', recursive=True)
files += [os.path.abspath(c) if c.startswith('/') else f'{src}/{c}' for c in cands]
files = sorted(set(files))
open(out, 'w').write('\n'.join(files) + '\n')
PY
find "$B/generated-sources/r" -name '*.java' >> "$LIST"
OUT=$(mktemp -d)
javac -nowarn -Xmaxerrs 100000 -proc:none -encoding UTF-8 -d "$OUT" -cp "$CP" @"$LIST" 2>&1 | grep -v '^Note:'
rc=${PIPESTATUS[0]}
rm -rf "$OUT" "$LIST" "$KT"
exit $rc
