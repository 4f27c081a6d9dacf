#!/usr/bin/env bash
# Android part of the Maven build: puts each unpacked AAR's classes on the class path and links
# the app's resources with the AARs' by Debian's aapt, generating com.branodex.R, the AARs' R
# classes and the resource package Robolectric loads.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
classes="$target/classes"
mkdir -p "$classes" "$target/generated-sources/r"
res_args=(-S "$base/src/main/res")
packages=()
for file in "$target"/aar/*.aar; do
    aar="${file%.aar}/"
    [ "$aar" -nt "$file" ] || { rm -rf "$aar"; unzip -qo "$file" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$aar" 2>/dev/null || true
        # aapt 1 knows <item type="id">, not the newer <id> tag
        find "$aar" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +; }
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ] && res_args+=(-S "${aar}res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(printf '%s:' "${packages[@]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" --extra-packages "${extra%:}" \
    -F "$target/resources.ap_"
mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.branodex
PROPS
