#!/bin/sh
# Builds the app with Maven in two steps: the first fetches and unpacks the AARs and runs aapt,
# the second (with the AARs' classes now on the classpath) runs the given goals.
set -e
cd "$(dirname "$0")/.."
mvn -B -q generate-sources -P '!aar-classes'
exec mvn -B "$@"
