#!/usr/bin/env bash
# Lays out what the compilers read: the sources and the stand-ins of stubs/, less build/left-out.txt and
# build/duplicates.txt, in target/src
# (the tests less build/left-out-tests.txt in target/test-src), the classes
# of each AAR in target/classes, and R (app, other named packages, libraries) made by aapt from
# src/main/res, stubs/src/main/res and the AARs' res, packaged as target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$target/src" "$target/aar-unpacked" "$target/kotlin-classes" "$target/maven-status"
mkdir -p "$target/src" "$target/classes/com/android/tools" "$target/aar-unpacked"
cat build/left-out.txt build/duplicates.txt | { grep -v '^\s*#' || true; } | sed '/^\s*$/d' | sort -u > "$target/left-out.sorted"
for tree in src/main/java stubs/src/main/java; do
  [ -d "$tree" ] || continue
  (cd "$tree" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) |
    comm -23 - "$target/left-out.sorted" | (cd "$tree" && cpio -pdm --quiet "$OLDPWD/$target/src")
done
# kotlinc finds a Java class by its folder: Java files whose folder is not their package are named to it one by one
(cd "$target/src" && grep -rl --include='*.java' '^package ' . | while read -r f; do
  pkg=$(sed -n 's/^package \([^;]*\);.*/\1/p' "$f" | head -1 | tr . /); dir=$(dirname "${f#./}")
  if [ -n "$pkg" ] && [ "$pkg" != "$dir" ]; then echo "$PWD/${f#./}"; fi
done) > "$target/kotlin-java-sources.args"
rm -rf "$target/test-src"; mkdir -p "$target/test-src"
if [ -d src/test/java ]; then
  (cd src/test/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) |
    comm -23 - <({ grep -v '^\s*#' build/left-out-tests.txt 2>/dev/null || true; } | sort -u) |
    (cd src/test/java && cpio -pdm --quiet "../../../$target/test-src")
fi

packages=(com.privovik.entities com.stripe.android com.google.firebase)
res_dirs=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-unpacked/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" (name="android:[^"]*")|<attr \1|g' \
      -e 's|<attr (name="android:[^"]*") format="[^"]*"|<attr \1|g' {} +
    find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
    [ "$name" = core-splashscreen-1.0.0 ] && rm -rf "$dir/res/values-v31"
    res_dirs+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res -S stubs/src/main/res "${res_dirs[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J "$target/src" -F "$target/resources.ap_"

cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.privovik.SquireDapper
PROPS
