#!/usr/bin/env bash
# Developer check: compiles the whole tree (src/main/java as it stands, left-out files included unless
# --build is given) with kotlinc and javac outside Maven, and writes each compiler's errors by file:
#   target/check/kotlin-errors.txt, target/check/java-errors.txt, target/check/failing.txt
# Run `mvn -q generate-sources` once first (it unpacks the AARs and makes R).
#   bash build/check.sh [--build]
set -uo pipefail
cd "$(dirname "$0")/.."
out=target/check; rm -rf "$out"; mkdir -p "$out/kotlin" "$out/java" "$out/src"
[ target/cp.txt -nt pom.xml ] || mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt -DincludeScope=compile >/dev/null
[ -f target/kc-cp.txt ] || mvn -q -f build/kotlinc.xml dependency:build-classpath -Dmdep.outputFile="$PWD/target/kc-cp.txt" >/dev/null
if [ "${1:-}" = --build ]; then src=target/src; else
  src="$out/src"; cp -r src/main/java/. "$src"; [ -d stubs/src/main/java ] && cp -r stubs/src/main/java/. "$src"; grep -v '^#' build/duplicates.txt | sed 's|^src/main/java/||' | while read -r f; do [ -n "$f" ] && rm -f "$src/$f"; done; find target/src -name R.java | while read -r f; do mkdir -p "$src/$(dirname "${f#target/src/}")"; cp "$f" "$src/${f#target/src/}"; done
fi
# at most three whole-tree compiles at once on this machine
locked() {
  while true; do
    for slot in ${CHECK_SLOTS:-1 2 3}; do
      exec {fd}>"/tmp/squire-compile.$slot.lock"
      if flock -n "$fd"; then "$@"; local rc=$?; flock -u "$fd"; return $rc; fi
      exec {fd}>&-
    done
    sleep 5
  done
}
cp_all="target/classes:$(cat target/cp.txt)"
parcelize=$(tr ':' '\n' < target/kc-cp.txt | grep parcelize-compiler)
locked java -Xmx${KOTLINC_HEAP:-6g} -cp "$(cat target/kc-cp.txt)" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -language-version 1.9 -api-version 1.9 -jvm-target 17 -nowarn -Xsuppress-version-warnings -Xnullability-annotations=@android.annotation:warn \
  -Xplugin="$parcelize" -cp "$cp_all" -d "$out/kotlin" "$src" $(for f in $(grep -rl --include='*.java' '^package ' "$src"); do
    pkg=$(sed -n 's/^package \([^;]*\);.*/\1/p' "$f" | head -1 | tr . /); rel=${f#$src/}; [ -n "$pkg" ] && [ "$pkg" != "$(dirname "$rel")" ] && echo "$f"; done) > "$out/kotlin.log" 2>&1
grep -E '^[^ ]*\.kt:[0-9]+:[0-9]+: error: ' "$out/kotlin.log" | sed "s|^$src/||" > "$out/kotlin-errors.txt"
# a class whose supertypes kotlinc can't resolve stops it with no file named: name the file that declares it
sed -n 's/^    class \([^,]*\), unresolved supertypes: .*/\1/p' "$out/kotlin.log" | while read -r cls; do
  f=$(echo "$cls" | tr . /); while [ -n "$f" ] && ! ls "$src/$f".java "$src/$f".kt >/dev/null 2>&1; do [ "${f%/*}" = "$f" ] && f= || f=${f%/*}; done
  [ -n "$f" ] && for g in "$src/$f".java "$src/$f".kt; do [ -f "$g" ] && echo "${g#$src/}:1:1: error: unresolved supertypes of $cls"; done
done >> "$out/kotlin-errors.txt"
find "$src" -name '*.java' > "$out/java-files.txt"
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 --release 17 -proc:none -implicit:none -cp "$out/kotlin:$cp_all" \
  -d "$out/java" @"$out/java-files.txt" > "$out/java.log" 2>&1
grep -E '^[^ ].*\.java:[0-9]+: error:' "$out/java.log" | sed "s|^$src/||" > "$out/java-errors.txt"
cat "$out/kotlin-errors.txt" "$out/java-errors.txt" | sed -E 's|^([^:]*):.*|\1|' | sort -u > "$out/failing.txt"
echo "kotlin errors: $(wc -l < "$out/kotlin-errors.txt"), java errors: $(wc -l < "$out/java-errors.txt"), failing files: $(wc -l < "$out/failing.txt")"
