#!/bin/bash
cd /tmp/settings-partial
B=/tmp/settings-target; TCP=$(cat $B/cp-test.txt | tr ':' '\n' | grep -v '\.aar$' | paste -sd:)
find /work/main/src/test/java/testsupport /work/main/stubs/backend/java /work/main/wip/settings/test -name '*.java' > tsrcs.txt
javac -nowarn -proc:none -encoding UTF-8 -d tclasses -cp "$TCP:$B/aar-classes:/tmp/settings-partial/classes:$B/classes" @tsrcs.txt 2>&1 | grep -v "^Note"
