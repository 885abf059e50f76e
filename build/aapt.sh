#!/usr/bin/env bash
# Android build steps Maven has no plugin for (run by maven-antrun-plugin at generate-sources):
#  1. unzip each AAR copied by dependency:copy-dependencies (target/aar-files, target/aar-files-test)
#  2. put its classes.jar (+ libs/*.jar) on the class path: main AARs -> target/classes,
#     test-only AARs -> target/test-classes
#  3. Debian's aapt: R.java for the app package and for every AAR package (same ids), and a binary
#     resources.ap_ with the app's + all AARs' res/, linked against framework-res.apk
#     (the app's ids keep the numbers app/base/ViewIds.java gives them)
#  4. com/android/tools/test_config.properties, which tells Robolectric where that .ap_ and the
#     manifest are (the file AGP writes for includeAndroidResources)
# usage: aapt.sh <basedir> <builddir>
set -euo pipefail
base=$1; out=$2
fw=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml
gen=$out/generated-sources/r

# AAR values.xml files are written for aapt2; Debian's aapt (aapt1) rejects two things in them:
#  <id name="x"/>  -> <item type="id" name="x"/>
#  the same <attr> twice in one <declare-styleable> (constraintlayout) -> keep the first
#  <attr format=".." name="android:x"/> in a styleable (redefines a framework attr) -> drop format
fix_values() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>}{<attr name="$1"/>}g;
    s{(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)}{
      my ($o, $b, $c) = ($1, $2, $3); my %seen;
      $b =~ s{<attr\b([^>]*?)\bname="([^"]+)"([^>]*?)(/>|>.*?</attr>)}{$seen{$2}++ ? "" : "<attr$1name=\"$2\"$3$4"}gse;
      "$o$b$c" }gse;'
}

unpack() { # $1 = dir of .aar files, $2 = dir for unpacked AARs, $3 = classes dir
  mkdir -p "$2" "$3"
  [ -d "$1" ] || return 0
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d=$2/$(basename "$f" .aar)
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -e "$j" ]; then unzip -qo "$j" -d "$3"; fi
      done
      fix_values "$d/res"
      touch "$d"
    fi
  done
}
unpack "$out/aar-files" "$out/aars" "$out/classes"
unpack "$out/aar-files-test" "$out/aars-test" "$out/test-classes"

rm -rf "$gen"; mkdir -p "$gen" "$out/test-classes/com/android/tools"
# the app's res/ plus every id of app/base/ViewIds.java, pinned to its number there (public.xml)
res=$out/app-res
rm -rf "$res"; mkdir -p "$res/values"
[ -d "$base/src/main/res" ] && cp -r "$base/src/main/res/." "$res/"
awk '/public static final int [A-Za-z_0-9]+ = 0x7f/ { n = $5; v = $7; sub(/;/, "", v)
       ids = ids "  <item type=\"id\" name=\"" n "\"/>\n"; pub = pub "  <public type=\"id\" name=\"" n "\" id=\"" v "\"/>\n" }
     END { printf "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n%s%s</resources>\n", ids, pub }' \
  "$base/src/main/java/app/base/ViewIds.java" > "$res/values/public.xml"
args=(package -f -m --auto-add-overlay -M "$manifest" -I "$fw" -J "$gen" -F "$out/resources.ap_"
      --output-text-symbols "$out" -S "$res")
assets=$base/src/main/assets
[ -d "$assets" ] && args+=(-A "$assets")
for d in "$out"/aars/*/; do
  d=${d%/}
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
done
# aapt1 wants an id declared before a layout says @id/x (aapt2 doesn't): declare every id that
# the AARs' R.txt list, in a lowest-priority overlay
ids=$out/generated-res/ids/values
mkdir -p "$ids"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  cat "$out"/aars/*/R.txt 2>/dev/null | awk '$2=="id"{print "  <item type=\"id\" name=\""$3"\"/>"}' | sort -u
  echo '</resources>'; } > "$ids/aar_ids.xml"
args+=(-S "$out/generated-res/ids")
aapt "${args[@]}"

# R class of each AAR package, with only that AAR's symbols (its R.txt) and the ids aapt gave them
# in $out/R.txt (aapt --extra-packages would copy all ~10k symbols into every package: 100 MB)
declare -A rtxt=()
for d in "$out"/aars/*/; do
  d=${d%/}
  [ -s "$d/R.txt" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && rtxt[$p]+=" $d/R.txt"
done
for p in "${!rtxt[@]}"; do
  f=$gen/${p//.//}/R.java
  mkdir -p "$(dirname "$f")"
  # shellcheck disable=SC2086
  awk -v pkg="$p" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; kind[k] = $1; next }
    { k = $2 " " $3; if (seen[k]++) next
      if (!($2 in body)) order[n++] = $2
      # a symbol the merged table lacks (stale R.txt entry) gets 0 / {}: links, never resolves
      if (!(k in val)) { kind[k] = $1; val[k] = ($1 == "int[]") ? "{ }" : "0" }
      t = (kind[k] == "int[]") ? "int[]" : "int"; v = val[k]
      if (t == "int[]") { gsub(/[{}]/, "", v); v = "{" v "}" }
      body[$2] = body[$2] "    public static final " t " " $3 " = " v ";\n" }
    END { print "package " pkg ";\n\npublic final class R {\n  private R() {}"
      for (i = 0; i < n; i++) print "  public static final class " order[i] " {\n    private " order[i] "() {}\n" body[order[i]] "  }"
      print "}" }' "$out/R.txt" ${rtxt[$p]} > "$f"
done

cat > "$out/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$manifest
android_merged_assets=$assets
android_resource_apk=$out/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
P
