#!/bin/bash
# Compiles src/main/res and the unpacked AARs' res/ with aapt2, links them into target/resources.apk
# and writes the R classes into target/generated-sources/r; then tells Robolectric where they are.
set -euo pipefail
T=target
OUT=$T/res-compiled
mkdir -p "$OUT" "$T/generated-sources/r" "$T/test-config/com/android/tools" "$T/assets"
LINK=(-I "$T/link/android-link.jar")
for f in "$T"/aar-files/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"; fi
done
pkgs=()
for d in "$T"/aar/*/; do
  name=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1 || true)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    if [ ! -f "$OUT/$name.zip" ] || [ "$d/res" -nt "$OUT/$name.zip" ]; then
      aapt2 compile --dir "$d/res" -o "$OUT/$name.zip"
    fi
    LINK+=(-R "$OUT/$name.zip")
  fi
done
if [ -d src/main/res ]; then
  rm -f "$OUT/app.zip"
  aapt2 compile --dir src/main/res -o "$OUT/app.zip"
  LINK+=(-R "$OUT/app.zip")
fi
while read -r p; do [ -n "$p" ] && pkgs+=("$p"); done < <(grep -v '^#' build/r-packages.txt 2>/dev/null || true)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^unnamed$' | paste -sd:)
[ -f src/main/stable-ids.txt ] && LINK+=(--stable-ids src/main/stable-ids.txt)
[ -d src/main/assets ] && LINK+=(-A src/main/assets)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt2 link "${LINK[@]}" --auto-add-overlay --no-version-vectors \
  --manifest src/main/AndroidManifest.xml --custom-package unnamed --extra-packages "$extra" \
  --java "$T/generated-sources/r" -o "$T/resources.apk"
cat > "$T/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$( [ -d src/main/assets ] && echo src/main/assets || echo $T/assets )
PROPS
