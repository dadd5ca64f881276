#!/bin/bash
# Run by Maven (generate-sources) after the AARs are copied to target/aar: puts their classes in target/classes,
# links all resources with Debian's aapt into target/resources.ap_ and R.java, and writes Robolectric's test config.
set -euo pipefail
T=target FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt unzip >/dev/null && [ -f $FW ] || { echo "need: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
x() { mkdir -p "$2"; unzip -qo "$1" -d "$2"; }
trap "rm -rf $T/aar" EXIT
rm -rf $T/aar-x $T/generated-sources/r && mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES=() PKGS=()
for aar in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar); x "$aar" "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && x "$j" $T/classes; done
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -rf $T/classes/META-INF
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" -I $FW \
  --extra-packages "$(printf '%s\n' "${PKGS[@]}" | grep . | sort -u | paste -sd:)" \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.dradaro.net
P
