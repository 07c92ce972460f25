#!/bin/sh
# Unpack the AARs Maven resolved and compile Android resources with Debian's aapt (v1).
# Run by exec-maven-plugin in generate-sources, from ${basedir}. Inputs (dependency:build-classpath):
#   target/aars-main.txt, target/aars-test.txt  (':'-separated .aar paths, Maven class path order)
# Outputs:
#   target/classes, target/test-classes   classes.jar (+ libs/*.jar) of main / test-only AARs
#   target/generated-sources/r            R.java of the app + one R.java per library (from its R.txt)
#   target/resources.ap_                  compiled resources + manifest, read by Robolectric
set -eu
T=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk   # Debian android-framework-res (API 29)
command -v aapt >/dev/null && [ -f $FW ] || { echo "aapt.sh: run setup.sh first (aapt, android-framework-res)" >&2; exit 1; }
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n 1)
rm -rf $T/aar $T/aapt $T/generated-sources/r
mkdir -p $T/aar $T/aapt/ids/values $T/aapt/rtxt $T/classes $T/test-classes $T/generated-sources/r
RES="-S src/main/res"   # first -S wins; later ones are overlays (--auto-add-overlay)
ASSETS=""; [ -d src/main/assets ] && ASSETS="-A src/main/assets"
n=0
unpack() {  # $1 = AAR list file, $2 = where their classes go
  for aar in $(tr ':' ' ' < "$1"); do
    n=$((n + 1))
    d=$T/aar/$(printf %03d $n)-$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt2-era values XML that aapt v1 rejects: <id/> tags, format= on android: attrs
      find "$d/res" -path '*/values*/*.xml' -exec sed -i \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
        -e 's/<attr name="\(android:[^"]*\)" format="[^"]*"/<attr name="\1"/g' {} +
      RES="$RES -S $d/res"
    fi
    if [ -d "$d/assets" ]; then ASSETS="$ASSETS -A $d/assets"; fi
    if [ -s "$d/R.txt" ]; then  # symbols of the library's R class, keyed by its package
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
      { cat "$d/R.txt"; echo; } >> "$T/aapt/rtxt/$pkg"
    fi
  done
}
unpack $T/aars-main.txt $T/classes
unpack $T/aars-test.txt $T/test-classes

# aapt v1 cannot resolve "@id/x" used before "@+id/x" (aapt2 can): declare every @+id up front
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res $T/aar/*/res 2>/dev/null | sort -u | sed 's#@+id/\(.*\)#<item type="id" name="\1"/>#'
  echo '</resources>'; } > $T/aapt/ids/values/ids.xml

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I $FW $RES -S $T/aapt/ids $ASSETS \
  -J $T/generated-sources/r --output-text-symbols $T/aapt \
  -F $T/resources.ap_

# Library R classes (what --extra-packages would give, but only each library's own symbols,
# as AGP does): the app's final IDs (target/aapt/R.txt) filtered by the library's R.txt.
for f in $T/aapt/rtxt/*; do
  pkg=$(basename "$f")
  [ -f "$f" ] && [ "$pkg" != "$APP_PKG" ] || continue
  out=$T/generated-sources/r/$(echo "$pkg" | tr . /)/R.java
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    NR == FNR { want[$2 " " $3] = 1; next }
    FNR == 1 { print "package " pkg ";\n\npublic final class R {" }
    ($2 " " $3) in want {
      if ($2 != type) { if (type != "") print "  }"; type = $2; print "  public static final class " type " {" }
      v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
      print "    public static final " $1 " " $3 " = " v ";"
    }
    END { if (type != "") print "  }"; print "}" }' "$f" $T/aapt/R.txt > "$out"
done
