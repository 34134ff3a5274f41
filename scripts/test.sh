#!/usr/bin/env bash
# Builds the library and runs all its tests. The KAFKA tests need a broker: a single-node Kafka
# (org.apache.kafka:kafka_2.13 from Maven Central, KRaft mode) is started on localhost first and
# stopped at the end.
set -euo pipefail
cd "$(dirname "$0")/.."
work=$(mktemp -d)
mvn -q -B -f scripts/kafka/pom.xml dependency:build-classpath -Dmdep.outputFile="$work/classpath"
cp=$(cat "$work/classpath")
sed "s#@DATA@#$work/data#" scripts/kafka/server.properties > "$work/server.properties"
java -cp "$cp" kafka.tools.StorageTool format -t "$(java -cp "$cp" kafka.tools.StorageTool random-uuid)" \
  -c "$work/server.properties" > "$work/format.log"
java -cp "$cp" kafka.Kafka "$work/server.properties" > "$work/kafka.log" 2>&1 &
kafka=$!
trap 'kill $kafka 2>/dev/null; wait $kafka 2>/dev/null || true; rm -rf "$work"' EXIT
mvn -B verify
