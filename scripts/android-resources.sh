#!/usr/bin/env bash
# Run by Maven (generate-sources). Maven puts no AAR on a class path, so this unpacks the Android
# libraries that it copied into target/aars: their classes go into target/classes, and their
# resources are compiled and linked with the app's by Debian's aapt2 into target/app.ap_, with the
# R classes of the app and of every library package. Robolectric finds the linked resources through
# com/android/tools/test_config.properties on the test class path.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
mkdir -p "$T/aar" "$T/flat" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

packages=()
for aar in "$T"/aars/*.aar "$T"/aars-test/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  case "$aar" in */aars-test/*) classes=$T/test-classes ;; *) classes=$T/classes ;; esac
  if [ ! -e "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o "$T/flat/$name.zip"
    fi
    touch "$dir/.unpacked"
  fi
  if [ -e "$T/flat/$name.zip" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.ixnonor.crafts
PROPS

# Nothing to link when the app's resources, assets and manifest are older than the last link.
if [ -e "$T/app-rc.ap_" ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml -newer "$T/app.ap_" 2>/dev/null | head -n 1)" ]; then
  exit 0
fi
rm -f "$T/flat/app.zip"
aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
overlays=()
for f in "$T"/flat/*.zip; do [ "$f" = "$T/flat/app.zip" ] || overlays+=(-R "$f"); done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'com.ixnonor.crafts' | paste -sd: -)
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt2 link -o "$T/app.ap_" -I "$T/link-platform.jar" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --no-version-vectors --java "$T/generated-sources/r" --extra-packages "$extra" \
  "${overlays[@]}" -R "$T/flat/app.zip" "${assets[@]}"
# The same app as built for a RevenueCat package (AppConfig): another application id, the same R
# package. RevenueCatTest runs the app from it.
aapt2 link -o "$T/app-rc.ap_" -I "$T/link-platform.jar" --manifest src/main/AndroidManifest.xml \
  --rename-manifest-package dance.weight.loss.workout --auto-add-overlay --no-version-vectors \
  "${overlays[@]}" -R "$T/flat/app.zip" "${assets[@]}"
