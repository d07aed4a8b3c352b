#!/usr/bin/env bash
# Toothpick's factories and member injectors for the app's classes that have @Inject members and none
# in the tree: Toothpick's annotation processor (toothpick-compiler, copied by Maven into
# target/toothpick-compiler) runs over the compiled classes, and what it writes is compiled into
# target/classes. Run by Maven in process-classes, with the compile class path as its argument.
set -euo pipefail
cd "$(dirname "$0")/.."
classes=target/classes; gen=target/generated-factories
rm -rf "$gen"; mkdir -p "$gen/src" "$gen/none"
grep -rl --include='*.class' 'Ljavax/inject/Inject;' "$classes" | sed "s|^$classes/||; s|\.class$||" | sort |
  while read -r b; do
    top=${b%%\$*}
    case "$b" in *__Factory|*__MemberInjector|*\$[0-9]*) continue ;; esac
    [ -f "target/kotlin-classes/$b.class" ] || [ -f "target/src/$top.java" ] || continue
    [ -f "$classes/${b}__Factory.class" ] && [ -f "$classes/${b}__MemberInjector.class" ] && continue
    echo "$b" | tr '/$' '..'
  done > "$gen/names.txt"
[ -s "$gen/names.txt" ] || exit 0
javac -proc:only -implicit:none -nowarn -processor toothpick.compiler.factory.FactoryProcessor,toothpick.compiler.memberinjector.MemberInjectorProcessor \
  -processorpath "$(ls target/toothpick-compiler/*.jar | paste -sd:)" -cp "$classes:$1" -s "$gen/src" -d "$gen/none" @"$gen/names.txt"
find "$gen/src" -name '*.java' | while read -r f; do
  c=${f#$gen/src/}; if [ -f "$classes/${c%.java}.class" ]; then rm "$f"; fi
done
find "$gen/src" -name '*.java' > "$gen/files.txt"
[ ! -s "$gen/files.txt" ] || javac -nowarn -encoding UTF-8 --release 17 -proc:none -implicit:none -cp "$classes:$1" -d "$classes" @"$gen/files.txt"
echo "toothpick factories: $(wc -l < "$gen/files.txt") written for $(wc -l < "$gen/names.txt") classes"
