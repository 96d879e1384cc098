#!/bin/sh
# Starts the game's current (Unity) version under Robolectric and reads Unity's calls on standard input.
set -e
cd "$(dirname "$0")"
sh ./setup.sh >&2
mvn -q -B test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Djava.security.manager=allow \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" com.zalvirex.billionaire.GameSession
