#!/usr/bin/env bash
# Copies src/main/java into <target>/generated-sources/app-src, leaving out the files that
# build/not-yet-compiling.txt and build/stays-out.txt name (paths under src/main/java; # starts a comment).
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
dest=$1/generated-sources/app-src
rm -rf "$dest"
mkdir -p "$dest"
cp -r "$root/src/main/java/." "$dest/"
grep -h -v -e '^#' -e '^[[:space:]]*$' "$root/build/not-yet-compiling.txt" "$root/build/stays-out.txt" |
  while IFS= read -r path; do
    rm -f "$dest/$path"
  done
