#!/usr/bin/env bash
# Unpacks every AAR that maven-dependency-plugin copied to <target>/aars: its classes (classes.jar and
# libs/*.jar) go into <target>/classes, which becomes this module's jar; its res/, R.txt and manifest go to
# <target>/aar/<name>/ for aapt. Rewrites let Debian's aapt (v1, API 29) read the libraries' res/:
# no format on android: attrs inside declare-styleable, @+id/ for @id/ in layouts, no android:lStar attr;
# and <id name="x"/> written as <item name="x" type="id"/>.
set -euo pipefail
target=$1
rm -rf "$target/aar"
mkdir -p "$target/aar" "$target/classes"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class'
  done
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#(<attr name="android:[A-Za-z]+")[^/>]*format="[^"]*"#\1#g' \
      -e '/<attr name="android:lStar"/d' -e '/<attr format="[^"]*" name="android:lStar"/d' \
      -e 's#<attr format="[^"]*" (name="android:[A-Za-z]+")#<attr \1#g' \
      -e 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g'
    find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
  fi
done
