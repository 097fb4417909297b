#!/bin/sh
# Run by Maven (generate-sources): unpacks the AARs Maven copied, puts their classes in target/classes,
# links the resources with Debian's aapt into target/silent.ap_ with an R for each library, and tells
# Robolectric where the resource table and the manifest are.
set -e
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=""; pkgs=""
for a in $T/aars/*.aar; do
    d=$T/aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
    if [ -n "$(ls "$d/res" 2>/dev/null)" ]; then
        res="$res -S $d/res"
        pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${pkgs#:}" \
    -J $T/generated-sources/r -F $T/silent.ap_
# The project's own R is the one in src/main/java.
rm $T/generated-sources/r/com/n/silent/R.java
cat > $T/test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/$T/silent.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.n.silent
END
