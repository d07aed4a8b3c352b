#!/usr/bin/env bash
# Recomputes build/left-out.txt: leaves out what kotlinc or javac refuse, with every file that depends
# on it (build/closure.py), and repeats until the rest compiles (javac's errors count once Kotlin
# compiles), then leaves out the tests of what is left out (build/left-out-tests.txt). Starts from the
# current list, or from nothing with --fresh.
#   bash build/left-out.sh [--fresh]
set -uo pipefail
cd "$(dirname "$0")/.."
list=build/left-out.txt
header='# Files of src/main/java and stubs/src/main/java (paths below them) left out of the build: they do not compile yet.'
[ "${1:-}" = --fresh ] && echo "$header" > "$list"
mvn -q generate-sources >/dev/null || exit 1
for round in $(seq 1 40); do
  bash build/prepare.sh >/dev/null 2>&1
  bash build/check.sh --build
  if [ -s target/check/kotlin-errors.txt ]; then failing=target/check/kotlin-errors.txt; else failing=target/check/java-errors.txt; fi
  [ -s "$failing" ] || { echo "round $round: compiles"; break; }
  { grep -v '^#' "$list"; sed -E 's|^([^:]*):.*|\1|' "$failing" | grep -v '/R\.java$'; } | sort -u > target/left-out.seed
  rm -rf target/all-src; mkdir -p target/all-src; cp -r src/main/java/. target/all-src/
  [ -d stubs/src/main/java ] && cp -r stubs/src/main/java/. target/all-src/
  (cd target/all-src && grep -v '^#' ../../build/duplicates.txt | xargs -r rm -f)
  { echo "$header"; python3 build/closure.py target/all-src target/left-out.seed; } > "$list"
  echo "round $round: $(($(wc -l < "$list") - 1)) left out"
done
# the tests of what is left out stay out with it
rm -rf target/with-tests; mkdir -p target/with-tests; cp -r src/main/java/. src/test/java/. target/with-tests/
[ -d stubs/src/main/java ] && cp -r stubs/src/main/java/. target/with-tests/
{ echo '# Tests (paths below src/test/java) left out with the files of build/left-out.txt that they use.'
  python3 build/closure.py target/with-tests <(grep -v '^#' "$list") | grep -Fxf <(cd src/test/java && find . -type f | sed 's|^\./||'); } > build/left-out-tests.txt
