#!/bin/sh
# Explodes the AARs that maven-dependency-plugin copied to target/aar/{main,test}, unzips their
# classes into target/classes (test AARs: target/test-classes), rewrites the few AAPT2-only
# resource forms that Debian's aapt (AAPT1) rejects, then lets aapt write R.java for the app and
# each library package, and the resources APK target/resources.ap_ that Robolectric loads.
# Usage, from the project root: sh aar-res.sh FRAMEWORK_RES_APK
set -eu
T=target; FW=$1
S=""; PKGS=""
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  mkdir -p "$out"
  for aar in "$T"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}; rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && jar xf "$OLDPWD/$aar")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then (cd "$out" && jar xf "$OLDPWD/$j" && rm -rf META-INF); fi
    done
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
    find "$d/res" -name '*.xml' -exec sed -i -e 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' -e 's|"@id/|"@+id/|g' {} +
    S="$S -S $d/res"
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"
  done
done
rm -rf $T/generated-sources/r $T/resources.ap_; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I "$FW" -J $T/generated-sources/r --extra-packages "${PKGS#:}" -F $T/resources.ap_
