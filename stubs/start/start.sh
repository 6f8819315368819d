#!/usr/bin/env bash
# Start command (see README): starts the stand-in home-control server (stubs/server) on 127.0.0.1 as its own
# process, then launches app.App + MainActivity under Robolectric (stubs/start/StartApp.kt), logs in with
# the fixture user, lets the main looper run until the app settles, and prints the destination reached and
# the texts on the screen.
set -euo pipefail
cd "$(dirname "$0")/../.."
mvn -B -q test-compile
mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt
out=target/stand-in.out
java -cp "target/test-classes:$(cat target/test-classpath.txt)" stubs.home.Main > "$out" 2>target/stand-in.err &
server=$!
trap 'kill $server 2>/dev/null || true' EXIT
for _ in $(seq 1 100); do grep -q '^user_password=' "$out" 2>/dev/null && break; sleep 0.2; done
val() { sed -n "s/^$1=//p" "$out"; }
echo "stand-in server: $(val rest_api)"
mvn -B -q surefire:test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.restApi="$(val rest_api)" -Dstart.email="$(val user_email)" -Dstart.password="$(val user_password)" \
  -Djavax.net.ssl.trustStore="$(val truststore)" -Djavax.net.ssl.trustStorePassword="$(val truststore_password)" \
  -Djavax.net.ssl.trustStoreType=PKCS12 "$@"
