#!/bin/sh
# Run by Maven (exec-maven-plugin, generate-sources) from the project dir, with the build dir
# (target unless -Dbuilddir says otherwise) as its argument.
# Needs the Debian packages aapt, android-framework-res and unzip.
#  1. unzips every AAR that maven-dependency-plugin copied to T/aar/<scope>/ and puts its
#     classes.jar (+ libs/*.jar) into T/classes (test-scope AARs: T/test-classes);
#  2. patches the aapt2-only constructs that aapt1 rejects in AAR resources;
#  3. pins each layout of R$layout.java that a res folder holds to the table's number;
#  4. runs aapt1: T/resources.ap_ plus R.java for the app, com.eltalia.android and every AAR
#     whose code uses its own R class, into T/generated-sources/r;
#  5. writes Robolectric's com/android/tools/test_config.properties.
set -eu
T=${1:-target}
X=$T/aar-x S= P=com.eltalia.android
rm -rf "$X" "$T/generated-sources/r" "$T/pins"
mkdir -p "$X" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/pins/values"
for aar in "$T"/aar/*/*.aar; do
  d="$X/$(basename "$aar" .aar)"; unzip -qo "$aar" -d "$d"
  case "$aar" in "$T"/aar/test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  [ "$out" = "$T/classes" ] || continue
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && S="$S -S $d/res"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  unzip -p "$d/classes.jar" | grep -aq "$(echo "$pkg" | tr . /)/R\\$" && P="$P:$pkg"
done
# aapt1 rejects: <id name=".."/> (needs <item type="id">); android:lStar (API 31, framework-res is
# API 29; the stand-in keeps androidx.core.R.styleable.ColorStateListItem_android_lStar); a format=
# on an android: attr inside a declare-styleable; forward @id/ references in layouts.
find "$X" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
find "$X" -path '*/res/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
# Pins: every layout named in R$layout.java that exists in a res folder keeps the table's number.
R="src/main/res stubs/res $(echo $S | sed 's/-S //g')"
{ echo '<resources>'
  sed -n 's/.*int \([a-z_0-9]*\) = \(0x7f0c[0-9a-f]*\);.*/\1 \2/p' 'src/main/java/com/jalbero/ccadfree/R$layout.java' |
  while read n id; do
    for r in $R; do
      if [ -f "$r/layout/$n.xml" ]; then echo "  <public type=\"layout\" name=\"$n\" id=\"$id\"/>"; break; fi
    done
  done
  echo '</resources>'; } > "$T/pins/values/pins.xml"
A=; [ -d src/main/assets ] && A="-A src/main/assets"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S "$T/pins" -S src/main/res -S stubs/res $S $A \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$P" -J "$T/generated-sources/r" -F "$T/resources.ap_"
B=$(pwd)
case "$T" in /*) TA=$T ;; *) TA=$B/$T ;; esac
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$B/src/main/AndroidManifest.xml" "$TA/resources.ap_" com.jalbero.ccadfree \
  > "$T/test-classes/com/android/tools/test_config.properties"
