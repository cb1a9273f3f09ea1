#!/usr/bin/env bash
# Puts the AARs' classes on Maven's class paths and makes the R classes and the resource apk with
# Debian's aapt (packages aapt and android-framework-res), as the Android Gradle plugin would.
# Run by Maven (antrun, generate-sources) from the project root.
set -euo pipefail
T=target
U=$T/aar-unpacked
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# A previous build's Hilt classes left in target/classes make Hilt skip generating its component.
rm -rf "$T/classes" "$U" "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/test-classes" "$U" "$T/generated-sources/r" "$T/assets"

res_args=()
packages=()
unpack() { # aar, classes folder
  local name dir jar
  name=$(basename "$1" .aar)
  dir=$U/$name
  mkdir -p "$dir"
  unzip -qo "$1" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 reads neither <id name="x"/> nor the API 31 attribute android:lStar.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr name="android:lStar"\s*\/>/d' {} +
    res_args+=(-S "$dir/res")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
}

for aar in "$T"/aars/main/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/aars/test/*.aar; do
  [ -f "$T/aars/main/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"
done

extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com.valtator.creepyone$' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" --min-sdk-version 21 --target-sdk-version 34 \
  -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"

# Library code still names the dropped lStar attribute's styleable index.
grep -rl 'ColorStateListItem_lStar' "$T/generated-sources/r" | xargs -r sed -i \
  's#^\(\s*\)public static \(final \)\?int ColorStateListItem_lStar\s*=\s*\([0-9]*\);#&\n\1public static \2int ColorStateListItem_android_lStar=\3;#'

# Robolectric finds the app's manifest and resources through this file on the test class path.
mkdir -p "$T/test-classes/com/android/tools"
root=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/$T/assets
android_resource_apk=$root/$T/resources.ap_
EOF
