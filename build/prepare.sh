#!/usr/bin/env bash
# Build step before compiling: unpacks each AAR (classes into target/classes), links the app's and
# the AARs' resources with aapt (R.java for every package, and the resource apk Robolectric loads),
# and copies src/main/java less the files that README.md lists under "Left out of the build".
set -euo pipefail
cd "$(dirname "$0")/.."
T=target GEN=target/generated-sources
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$GEN/app" "$GEN/r"
mkdir -p "$GEN/app" "$GEN/r" "$T/aar-x" "$T/classes"

pkgs=() res=()
rm -f "$T/aar-ids.txt"
for aar in "$T"/aars/*.aar; do
  d="$T/aar-x/$(basename "$aar" .aar)"
  if [ ! -e "$d/.done" ]; then
    rm -rf "$d"; unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true
      # Kotlin finds top-level functions (core-ktx's TypedArray.use, ...) through the module files
      [ -f "$jar" ] && unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || true
    done
    # aapt v1 reads ids only as <item type="id" .../>
    [ -f "$d/res/values/values.xml" ] && sed -i -E 's|<id name="([^"]+)"\s*/>|<item type="id" name="\1"/>|g' "$d/res/values/values.xml"
    touch "$d/.done"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  elif grep -q '^int id ' "$d/R.txt" 2>/dev/null; then
    # an AAR whose only resources are ids named in R.txt (data binding's R.id.dataBinding): declared
    # here so that its package gets an R
    pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    sed -n -E 's/^int id (\w+) .*/    <item type="id" name="\1"\/>/p' "$d/R.txt" >> "$T/aar-ids.txt"
  fi
done
if [ -s "$T/aar-ids.txt" ]; then
  mkdir -p "$T/aar-ids/values"
  { echo '<resources>'; sort -u "$T/aar-ids.txt"; echo '</resources>'; } > "$T/aar-ids/values/ids.xml"
  res+=(-S "$T/aar-ids")
fi

# R classes the code reads under SDK packages that hold no resources here: com.facebook (8.x splits it
# into com.facebook.core/common/login) and com.tapjoy.sdk (the Tapjoy stand-in in stubs/java).
pkgs+=(com.facebook com.tapjoy.sdk)

rm -f "$T/resources.ap_"
# aapt v1 knows no navigation resources: the graphs in res/navigation are linked as xml resources
# and named in R.navigation too, under the same numbers (NavInflater reads them with getXml).
nav=(); rm -rf "$T/nav-res"
if [ -d src/main/res/navigation ]; then
  mkdir -p "$T/nav-res/xml" && cp src/main/res/navigation/*.xml "$T/nav-res/xml/" && nav=(-S "$T/nav-res")
fi
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  --ignore-assets '!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:<dir>navigation' \
  -S src/main/res "${nav[@]}" "${res[@]}" "${assets[@]}" -J "$GEN/r" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" 2>&1 | grep -v -E 'warning|^\s*$|^Ignoring|mipmap' >&2 || true
[ -f "$T/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }
rm -rf "$T/aars"  # Maven copies the current ones again on the next build
if [ ${#nav[@]} -gt 0 ]; then
  r="$GEN/r/com/brinofen/R.java"
  ids=$(for f in src/main/res/navigation/*.xml; do awk '/class xml \{/{x=1} x && /}/{x=0} x' "$r" | grep -E " int $(basename "$f" .xml)="; done)
  sed -i '$d' "$r" && printf '    public static final class navigation {\n%s\n    }\n}\n' "$ids" >> "$r"
fi

# Left-out files: the lines "- `src/main/java/...`" of README.md's section "Left out of the build".
awk '/^## /{s=($0 ~ /Left out of the build/)} s && /^- `src\/main\/java\//' README.md \
  | sed -E 's/^- `src\/main\/java\/([^`]+)`.*/\1/' > "$T/left-out.txt"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) > "$T/all-sources.txt"
grep -vxF -f "$T/left-out.txt" "$T/all-sources.txt" > "$T/built-sources.txt" || true
(cd src/main/java && xargs -a "../../../$T/built-sources.txt" -d '\n' cp --parents -t "../../../$GEN/app")

first=$(git rev-list --max-parents=0 HEAD 2>/dev/null | tail -1 || true)
if [ -n "$first" ]; then
  git ls-tree -r --name-only "$first" src/main/java | sed 's|^src/main/java/||' | grep -E '\.(kt|java)$' | sort > "$T/first-commit-sources.txt"
  n=$(comm -12 "$T/first-commit-sources.txt" "$T/built-sources.txt" | wc -l)
  echo "First-commit source files compiled: $n of $(wc -l < "$T/first-commit-sources.txt") (the rest: README.md, Left out of the build)"
fi
