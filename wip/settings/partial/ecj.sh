#!/bin/bash
cd /tmp/settings-partial
B=/tmp/settings-target
CP=$(tr ':' '\n' < $B/cp.txt | grep -v '\.aar$' | grep -v android-all | paste -sd:):/tmp/settings-partial/aa.jar:$B/aar-classes:$B/classes
rm -rf classes && mkdir classes
java -jar ~/.m2/repository/org/eclipse/jdt/ecj/3.37.0/ecj-3.37.0.jar -17 -nowarn -proceedOnError -encoding UTF-8 -proc:none -d classes -cp "$CP" @srcs.txt > ecj.log 2>&1
tail -1 ecj.log
CP2=$(tr ':' '\n' < $B/cp.txt | grep -v '\.aar$' | paste -sd:):$B/aar-classes:/tmp/settings-partial/classes:$B/classes
javac -nowarn -proc:none -d classes -cp "$CP2" patch/com/dortato/timeclock/activity/SettingsActivity.java 2>&1 | grep error
