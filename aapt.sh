#!/bin/sh
# Unpacks the AndroidX, Volley and Glide AARs that Maven copied into $1/aars, puts their classes
# into $1/classes and makes R for the app and each library with Debian's aapt ($2: framework-res.apk).
# The test-only AARs in $1/test-aars (Robolectric's androidx.test) give their classes to the tests.
set -e
target=$1
cd "$(dirname "$0")"
mkdir -p "$target/classes" "$target/generated-sources/r"
res="-S src/main/res"
packages=""
for aar in "$target"/aars/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$target/classes"
    fi
    if [ -d "$dir/res" ]; then
        res="$res -S $dir/res"
    fi
    if [ -s "$dir/R.txt" ]; then
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        packages="$packages${packages:+:}$package"
    fi
done
rm -rf "$target/classes/META-INF"
mkdir -p "$target/test-classes"
for aar in "$target"/test-aars/*.aar; do
    if [ ! -f "$target/aars/${aar##*/}" ]; then
        unzip -q -o "$aar" classes.jar -d "${aar%.aar}"
        unzip -q -o "${aar%.aar}/classes.jar" -d "$target/test-classes"
    fi
done
rm -rf "$target/test-classes/META-INF"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res -I "$2" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$packages"
