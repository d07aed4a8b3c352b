#!/usr/bin/env bash
# Recomputes build/left-out.txt: from every source file, leaves out what kotlinc or javac refuse, and
# repeats until the rest compiles (javac's errors count once Kotlin compiles).
#   bash build/left-out.sh
set -uo pipefail
cd "$(dirname "$0")/.."
list=build/left-out.txt
echo '# Files of src/main/java (paths below it) left out of the build: they do not compile yet.' > "$list"
mvn -q generate-sources >/dev/null || exit 1
for round in $(seq 1 40); do
  bash build/prepare.sh >/dev/null 2>&1
  bash build/check.sh --build
  if [ -s target/check/kotlin-errors.txt ]; then failing=target/check/kotlin-errors.txt; else failing=target/check/java-errors.txt; fi
  [ -s "$failing" ] || { echo "round $round: compiles"; break; }
  sed -E 's|^([^:]*):.*|\1|' "$failing" | sort -u | grep -v '^com/privovik/SquireDapper/R.java$' >> "$list"
  echo "round $round: $(($(wc -l < "$list") - 1)) left out"
done
