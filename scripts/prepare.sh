#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class path and compiles the resources with aapt into R
# classes (the app's and each library package's) and the resource package Robolectric reads.
set -euo pipefail
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aar-x
pkgs="com.aliyun.demo:io.rong.imkit"
res_args=()
for aar in $T/aar/*.aar $T/aar-test/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar-x/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    fi
    dest=$T/classes
    case "$aar" in $T/aar-test/*) [ -e "$T/aar/$name.aar" ] && continue; dest=$T/test-classes;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] || continue
        unzip -qqo "$jar" -d "$dest" -x 'META-INF/*' || [ $? -eq 11 ]
    done
    case "$aar" in $T/aar-test/*) continue;; esac
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        pkgs="$pkgs:$p"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
    -A src/main/assets -J $T/generated-sources/r -F $T/resources.ap_
