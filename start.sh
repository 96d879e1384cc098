#!/bin/sh
# Starts one of the project's parts (README):
#   ./start.sh game                          the game under Robolectric, Unity's calls on standard input
#   ./start.sh engine                        the older Cocos2d-x version, the engine's calls on standard input
#   ./start.sh appengine [SETTINGS]          App Engine's services on this machine
#   ./start.sh cloudsql INSTANCE DATABASE    SQL lines on standard input through the Cloud SQL JDBC classes
set -e
cd "$(dirname "$0")"
part=$1
shift
case "$part" in
  game) main=com.zalvirex.billionaire.GameSession ;;
  engine) main=com.zalvirex.billionaire.EngineSession ;;
  appengine) main=com.google.appengine.host.AppEngineHost ;;
  cloudsql) main=com.google.appengine.host.CloudSqlShell ;;
  *) echo "usage: ./start.sh game | engine | appengine [SETTINGS] | cloudsql INSTANCE DATABASE" >&2; exit 2 ;;
esac
sh ./setup.sh >&2
mvn -q -B test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Djava.security.manager=allow \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" "$main" "$@"
