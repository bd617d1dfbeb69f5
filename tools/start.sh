#!/usr/bin/env bash
# Starts the app in its host (Robolectric) with the stub backend and plays a steps file.
# usage: tools/start.sh STEPS_FILE [SEED_FILE]   (the stub backend's seed; screenshots go to target/screenshots)
set -euo pipefail
steps=$(realpath "$1")
seed=$(realpath "${2:-$(dirname "$0")/../stubs/backend/seed.json}")
cd "$(dirname "$0")/.."
mvn -B -q test-compile
mvn -B -q org.apache.maven.plugins:maven-dependency-plugin:3.6.1:build-classpath \
  -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens=java.base/java.io=ALL-UNNAMED -Dsteps="$steps" -Dseed="$seed" ${JAVA_OPTS:-} \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" org.junit.runner.JUnitCore com.callavo.host.AppHost
