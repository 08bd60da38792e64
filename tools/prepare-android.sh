#!/usr/bin/env bash
# Build step run by Maven in generate-sources:
#  1. copies src/main/java to target/src-filtered, less the files named in excluded-sources.txt;
#  2. unpacks the AARs' classes onto the class path (jetified where named in JETIFY), rewrites their resources for aapt v1;
#  3. runs Debian's aapt over src/main/res plus the AAR res: R classes and target/resources.ap_;
#  and builds the native stand-ins in stubs/native with gcc into target/native.
# Usage: prepare-android.sh <basedir> <app-package>
set -euo pipefail
BASE=$1; APP_PKG=$2
T=$BASE/target
AAPT=${AAPT:-/usr/bin/aapt}
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# AARs built against the support library: the Android build jetifies them, so tools/Jetify.java rewrites them to androidx here too
JETIFY="com.alibaba.arouter-api io.github.scwang90.refresh-layout-kernel"
# module R packages that the code imports (they all share the one merged resource table)
MODULE_PKGS=com.dornenex.searchfood:com.dortevex.eufyhome.commonmodule:com.dranetor.account:com.galbenor.baselibrary:com.galbenor.loginandsignuplibrary:com.galnolor.deviceconfignet:com.selmetro.smarthome.notification:com.weldelia.deviceshare:com.dortevex.basiccomp:com.weldelia.eufycommon:com.example.anker.lib_smartrefresh:com.galnolor.component.loadingview:com.galnolor.countdown:com.galnolor.erroredit

# --- 1. sources ---
rm -rf "$T/src-filtered"; mkdir -p "$T"
cp -r "$BASE/src/main/java" "$T/src-filtered"
sed -e '/^\s*#/d' -e '/^\s*$/d' "$BASE/excluded-sources.txt" | while IFS= read -r f; do rm -f "$T/src-filtered/$f"; done

# --- native stand-ins: each stubs/native/X.c becomes target/native/libX.so for this machine ---
JDK=${JAVA_HOME:-}
[ -f "$JDK/include/jni.h" ] || JDK=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$T/native"
for c in "$BASE"/stubs/native/*.c; do
  so=$T/native/lib$(basename "$c" .c).so
  if [ ! -f "$so" ] || [ -n "$(find "$BASE/stubs/native" -newer "$so" -print -quit)" ]; then
    gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" -o "$so" "$c" -lm
  fi
done

# --- 2./3. android resources; up to date when no AAR, resource, manifest or this script changed ---
STAMP=$T/.android-prepared
if [ -f "$STAMP" ] && [ -f "$T/resources.ap_" ] && [ -d "$T/classes/androidx" ] && [ -d "$T/generated-sources/r" ] \
   && [ -z "$(find "$T/aars" "$BASE/src/main/res" "$BASE/src/main/assets" "$BASE/src/main/AndroidManifest.xml" "$0" -newer "$STAMP" -print -quit)" ] \
   && [ "$(ls "$T"/aars/*/*.aar | sort | md5sum)" = "$(cat "$STAMP")" ]; then
  echo "android resources up to date"; exit 0
fi
rm -f "$STAMP"
rm -rf "$T/aar-x" "$T/aar-res" "$T/generated-sources/r" "$T/generated-sources/r-app"
mkdir -p "$T/aar-x" "$T/aar-res" "$T/generated-sources/r" "$T/classes" "$T/test-classes" "$T/merged-assets"

unpack_classes() { # aar-dir dest
  local x=$1 dest=$2
  if [ -f "$x/classes.jar" ]; then unzip -q -o "$x/classes.jar" -d "$dest" ; fi
  if [ -d "$x/libs" ]; then for j in "$x"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest" ; done; fi
  rm -f "$dest/META-INF/MANIFEST.MF"
  return 0
}

pkgs=(); resargs=()
for aar in "$T"/aars/main/*.aar; do
  name=$(basename "$aar" .aar)
  x=$T/aar-x/$name
  if [[ " $JETIFY " == *" $name "* ]]; then
    java -cp "$T/jetifier/*" "$BASE/tools/Jetify.java" "$aar" "$T/aar-x/$name.aar"; aar=$T/aar-x/$name.aar
  fi
  unzip -q -o "$aar" -d "$x"
  unpack_classes "$x" "$T/classes"
  pkg=$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -s "$x/R.txt" ]; then pkgs+=("$pkg"); fi
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    mkdir -p "$T/aar-res/$name"
    cp -r "$x/res" "$T/aar-res/$name/res"
    resargs+=(-S "$T/aar-res/$name/res")
  fi
done
# test-only AARs (androidx.test:monitor): classes onto the test class path
for aar in "$T"/aars/test/*.aar; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar); x=$T/aar-x/test-$name
  unzip -q -o "$aar" -d "$x"; unpack_classes "$x" "$T/test-classes"
done

# rewrite AAR resources for aapt v1
find "$T/aar-res" -name '*.xml' -print0 | xargs -0 -r perl -0777 -pi -e '
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
  s{<macro\b[^>]*/>}{}g;
  s{<macro\b[^>]*>.*?</macro>}{}gs;
  s{(<attr\s+name="android:[^"]+")\s+format="[^"]*"}{$1}g;
  s{<attr\s+format="[^"]*"\s+(name="android:[^"]+")}{<attr $1}g;
  s{\s+android:lStar="[^"]*"}{}g;
  s{<attr\s+name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;
'
find "$T/aar-res" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'

extra=$( (printf '%s\n' "${pkgs[@]}"; echo "$MODULE_PKGS" | tr ':' '\n') | grep -v -x "$APP_PKG" | sort -u | paste -sd: -)
"$AAPT" package -f -m \
  -J "$T/generated-sources/r" \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${resargs[@]}" \
  -A "$BASE/src/main/assets" \
  --auto-add-overlay \
  -I "$FW" \
  -F "$T/resources.ap_" \
  --extra-packages "$extra"
# The app's and the modules' R go to a source root that kotlinc reads too; the AARs' R only to javac
mkdir -p "$T/generated-sources/r-app"
for p in $APP_PKG $(echo "$MODULE_PKGS" | tr ':' ' '); do
  d=${p//.//}
  mkdir -p "$T/generated-sources/r-app/$d"
  mv "$T/generated-sources/r/$d/R.java" "$T/generated-sources/r-app/$d/R.java"
done
cp -r "$BASE/src/main/assets/." "$T/merged-assets/"
echo "aapt: $(find "$T/generated-sources/r" "$T/generated-sources/r-app" -name R.java | wc -l) R classes, $(du -h "$T/resources.ap_" | cut -f1) resources.ap_"
ls "$T"/aars/*/*.aar | sort | md5sum > "$STAMP"
