#!/usr/bin/env bash
# Compiles the app's resources with the libraries' (unpacked by android-libs) using Debian's aapt (v1):
# <target>/resources.ap_ for Robolectric, the app's R.java, and one R.java per library package holding the
# symbols of that library's R.txt with the ids of this build. Also writes Robolectric's test_config.properties.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$1
libs="$root/android-libs/target/aar"
out="$target/generated-sources/r"
libout="$target/generated-sources/lib-r"
rm -rf "$out" "$libout"
mkdir -p "$out" "$libout"
args=()
for dir in "$libs"/*/; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out" -F "$target/resources.ap_"
python3 "$root/build/library-r.py" "$out/com/sytebex/topview/R.java" "$libs" "$libout"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.sytebex.topview
PROPS
