#!/usr/bin/env bash
# Called by Maven in generate-sources with the Jetifier's class path as its one argument.
# Unpacks the AARs that the dependency plugin copied (target/aars for the app, target/test-aars for
# the tests), jetifies the pre-AndroidX ones, puts their classes on the class paths, runs aapt on
# the app's resources with every AAR's res to make the R classes and target/resources.ap_, and
# writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

res=()
packages=()
for aar in $T/aars/*.aar $T/test-aars/*.aar; do
    name=$(basename "$aar" .aar)
    dest=$T/classes
    [[ $aar == $T/test-aars/* ]] && dest=$T/test-classes
    case "$name" in
        adapterdelegates3-*|picasso-*)
            java -cp "$1" tools/Jetify.java "$aar" "$T/aar/$name.aar"
            aar=$T/aar/$name.aar ;;
    esac
    unzip -q -o "$aar" -d "$T/aar/$name"
    for jar in "$T/aar/$name"/classes.jar "$T/aar/$name"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
    done
    [ -d "$T/aar/$name/res" ] && res+=(-S "$T/aar/$name/res")
    # A library whose code reads its own R gets an R class in its package.
    if [ -s "$T/aar/$name/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/aar/$name/AndroidManifest.xml" | head -n 1)")
    fi
done

app=()
[ -d src/main/res ] && app+=(-S src/main/res)
[ -d src/main/assets ] && app+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK \
    "${app[@]}" "${res[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J $T/generated-sources/r -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
PROPS
