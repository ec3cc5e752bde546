#!/usr/bin/env bash
# Starts the e-learning server's stand-in (stubs/) and the program pointed at it through the
# setting elearning.server, from this folder (where media/ is); stops the stand-in when the
# program ends. The port is ZENRITRA_PORT, 8080 by default.
set -euo pipefail
cd "$(dirname "$0")"
port=${ZENRITRA_PORT:-8080}
# ALSA's null device stands in for a sound card where the machine has none.
if ! grep -q '[0-9]' /proc/asound/cards 2>/dev/null && [ ! -e ~/.asoundrc ]; then
    echo 'pcm.!default { type null }' > ~/.asoundrc
fi
mvn -q -B test-compile
mvn -q -B exec:java -Dexec.classpathScope=test -Dexec.mainClass=standin.StandIn -Dstandin.port="$port" &
standin=$!
trap 'kill $standin 2>/dev/null' EXIT
until (exec 3<>"/dev/tcp/localhost/$port") 2>/dev/null; do sleep 1; done
mvn -q -B exec:java -Dexec.mainClass=zenritra.ZenriTra -Delearning.server="localhost:$port"
