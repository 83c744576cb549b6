#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources): kotlin-maven-plugin has no source
# excludes, so the sources that are built are copied into one folder: src/main/java less the paths
# in build/pending.txt (a path ending in / leaves out a whole folder), plus stubs/.
# Usage: sources.sh BASEDIR DEST
set -euo pipefail
BASE=$1; DEST=$2
list=$(mktemp)
sed 's/#.*//; s/[[:space:]]*$//; /^$/d; s|^src/main/java/||' "$BASE/build/pending.txt" > "$list"
rm -rf "$DEST"; mkdir -p "$DEST"
(cd "$BASE/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort |
  awk -v L="$list" 'BEGIN { while ((getline p < L) > 0) if (p ~ /\/$/) dirs[p] = 1; else files[p] = 1 }
    { if ($0 in files) next; for (d in dirs) if (index($0, d) == 1) next; print }' |
  tar -cf - -T - | tar -xf - -C "$DEST")
[ -d "$BASE/stubs" ] && cp -r "$BASE/stubs/." "$DEST/"
rm -f "$list"
echo "sources: $(find "$DEST" -type f | wc -l) files to build"
