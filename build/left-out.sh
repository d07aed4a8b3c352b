#!/usr/bin/env bash
# Recomputes build/left-out.txt: leaves out what kotlinc or javac refuse, with every file that depends
# on it (build/closure.py), and repeats until the rest compiles (javac's errors count once Kotlin
# compiles). Starts from the current list, or from nothing with --fresh.
#   bash build/left-out.sh [--fresh]
set -uo pipefail
cd "$(dirname "$0")/.."
list=build/left-out.txt
header='# Files of src/main/java (paths below it) left out of the build: they do not compile yet.'
[ "${1:-}" = --fresh ] && echo "$header" > "$list"
mvn -q generate-sources >/dev/null || exit 1
for round in $(seq 1 40); do
  bash build/prepare.sh >/dev/null 2>&1
  bash build/check.sh --build
  if [ -s target/check/kotlin-errors.txt ]; then failing=target/check/kotlin-errors.txt; else failing=target/check/java-errors.txt; fi
  [ -s "$failing" ] || { echo "round $round: compiles"; break; }
  { grep -v '^#' "$list"; sed -E 's|^([^:]*):.*|\1|' "$failing" | grep -v '/R\.java$'; } | sort -u > target/left-out.seed
  { echo "$header"; python3 build/closure.py src/main/java target/left-out.seed; } > "$list"
  echo "round $round: $(($(wc -l < "$list") - 1)) left out"
done
