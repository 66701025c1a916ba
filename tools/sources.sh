#!/usr/bin/env bash
# The sources the build compiles: src/main/java less what excluded-sources.txt names.
# Called by exec-maven-plugin in generate-sources:  sources.sh BASEDIR OUTDIR
# excluded-sources.txt: one path a line, relative to src/main/java; a path ending in "/" names a
# whole folder; "#" starts a comment. The README says why each entry is out.
set -euo pipefail
BASEDIR=$(cd "$1" && pwd)
OUT=$2
SRC=$BASEDIR/src/main/java
LIST=$BASEDIR/excluded-sources.txt

rm -rf "$OUT"
mkdir -p "$OUT"
patterns=$(sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$LIST" 2>/dev/null || true)
cd "$SRC"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort | awk -v pats="$patterns" '
  BEGIN { n = split(pats, p, "\n") }
  { for (i = 1; i <= n; i++) {
      if (p[i] ~ /\/$/) { if (index($0, p[i]) == 1) next }
      else if ($0 == p[i]) next
    }
    print }' | while IFS= read -r f; do
  mkdir -p "$OUT/$(dirname "$f")"
  ln "$f" "$OUT/$f" 2>/dev/null || cp "$f" "$OUT/$f"
done
echo "sources.sh: $(find "$OUT" -type f | wc -l) source files in the build"
