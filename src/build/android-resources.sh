#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (target/aar for the app, target/aar-test for tests only), puts
# their classes into target/classes or target/test-classes, then has Debian's aapt make R for the
# app and for each AAR with resources, and the resources.ap_ that Robolectric loads.
set -eu
cd "$(dirname "$0")/../../target"
res=(-S ../src/main/res)
packages=()
for kind in aar aar-test; do
  classes=classes
  [ "$kind" = aar-test ] && classes=test-classes
  mkdir -p "$classes"
  for aar in "$kind"/*/*.aar; do
    [ -f "$aar" ] || continue
    dir=unpacked/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    if [ "$kind" = aar ] && [ -d "$dir/res" ]; then
      res+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -M ../src/main/AndroidManifest.xml "${res[@]}" -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_
