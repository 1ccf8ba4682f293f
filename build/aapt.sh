#!/bin/sh
# Unpacks each AAR that Maven copied, copies its classes to the class output (Maven puts no AAR on
# a class path), and links the app's resources with the AARs' by Debian's aapt, writing R for the
# app and each library package, and the resource APK that Robolectric reads.
# Usage: aapt.sh <aar dir> <R source dir> <class dir> <resource apk>
set -e
AARS=$1; GEN=$2; CLASSES=$3; APK=$4
mkdir -p "$GEN" "$CLASSES"
RES=""; PKGS=""
for aar in "$AARS"/*.aar; do
    d="${aar%.aar}-aar/"
    if [ ! -d "$d" ]; then
        unzip -qo "$aar" -d "$d"
        for jar in "$d"classes.jar "$d"libs/*.jar; do
            if [ -f "$jar" ]; then (cd "$CLASSES" && unzip -qo "$jar"); fi
        done
    fi
    if [ -d "$d"res ]; then RES="$RES -S ${d}res"; fi
    if [ -s "$d"R.txt ]; then
        PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)
        PKGS="${PKGS:+$PKGS:}$PKG"
    fi
done
aapt package -f -m -J "$GEN" -M src/main/AndroidManifest.xml -S src/main/res $RES --auto-add-overlay \
    ${PKGS:+--extra-packages $PKGS} -I /usr/share/android-framework-res/framework-res.apk \
    -A src/main/assets -F "$APK"
