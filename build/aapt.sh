#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar-deps: its classes go to target/classes, its
# resources and package name to one aapt call that makes R for the app and for each AAR.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/aar
rm -rf "$out" && mkdir -p "$out" target/classes target/generated-sources/r
res_args=() packages=()
for aar in target/aar-deps/*.aar; do
  dir="$out/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d target/classes
  if [ -d "$dir/res" ]; then
    # Debian's aapt rejects <id name="x"/>; the same declaration as an item is accepted.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -F target/resources.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"
