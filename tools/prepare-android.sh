#!/usr/bin/env bash
# Unpacks the AAR dependencies, puts their classes on the compile classpath,
# and runs Debian's aapt over the app's and the libraries' resources: it makes
# R for com.edudrive.exampur and each library package, and the resources apk
# that Robolectric loads (named in com/android/tools/test_config.properties).
set -euo pipefail
base="$(cd "$(dirname "$0")/.." && pwd)"
t="${1:-$base/target}"
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aars-unpacked" "$t/generated-sources/r"
mkdir -p "$t/aars-unpacked" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/robolectric"

unpack() { # aar dir, classes dir
  local aar="$1" out="$2" d
  d="$t/aars-unpacked/$(basename "$aar" .aar)"
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*' 2>/dev/null || true; unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || true; }
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*' 2>/dev/null || true; done
  true
}
for a in "$t"/aars/*.aar; do [ -f "$a" ] && unpack "$a" "$t/classes"; done
for a in "$t"/aars-test/*.aar; do [ -f "$a" ] && unpack "$a" "$t/test-classes"; done

# aapt v1 (Android 10 framework) reads aapt2-era resources once patched.
res_args=()
pkgs=()
for d in "$t"/aars-unpacked/*/; do
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's/(<attr name="android:[A-Za-z_]+") format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" (name="android:[A-Za-z_]+")/<attr \1/g' \
      -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/' \
      -e 's/<id name="([^"]+)"\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<id name="([^"]+)"><\/id>/<item type="id" name="\1"\/>/g'
    find "$d/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -E \
      -e 's/"@id\//"@+id\//g' -e 's/ android:lStar="[^"]*"//g'
    res_args+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
pkgs+=(com.razorpay com.karumi.dexter)
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f --auto-add-overlay --no-version-vectors -m \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  --custom-package com.edudrive.exampur --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/robolectric/resources.apk"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/robolectric/resources.apk
android_custom_package=com.edudrive.exampur
EOF
