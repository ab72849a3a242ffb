#!/usr/bin/env bash
# Android pre-step for a Maven build (no Gradle, no SDK). Called by maven-antrun-plugin in generate-sources.
# Args: <basedir> <build dir> <app package> [<own R packages, colon-separated>]
#  1. unpacks every AAR that maven-dependency-plugin copied to target/aar-files/{main,test}
#  2. puts their classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test)
#  3. aapt v1 (Debian) builds R.java for the app package and every AAR package, plus target/android/resources.ap_
#  4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE="$1"; OUT="$2"; APP_PKG="$3"; OWN_PKGS="${4:-}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
unz() { if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2" || [ $? -eq 1 ]; else python3 -m zipfile -e "$1" "$2"; fi; }
# AARs built by AAPT2 use syntax that aapt v1 rejects; rewrite the copies in target/aars:
#  <id name="x"/>  -> <item type="id" name="x"/>         ("Found tag id where item is expected")
#  <attr format=".." name="android:x"/> -> no format      ("Attribute android:x has already been defined")
sanitize_res() {
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  #  <dimen name="x">30%</dimen>  -> <item type="dimen" format="fraction">  ("Fraction types not allowed", material 1.6)
  find "$1/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  #  res/*-v31 .. -v99 dirs need framework resources newer than Debian's API 29 framework-res.apk
  #  (e.g. @android:color/system_neutral1_1000 in material 1.6 values-v31): drop them (runtime falls back to older qualifiers)
  find "$1/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
  #  "@id/x" forward references in layouts/xml  -> "@+id/x" ("No resource found that matches the given name")
  find "$1/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

for scope in main test; do
  cls="$OUT/classes"; [ $scope = test ] && cls="$OUT/test-classes"
  mkdir -p "$cls" "$OUT/aars/$scope"
  for aar in "$OUT/aar-files/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    [ $scope = test ] && [ -e "$OUT/aar-files/main/$(basename "$aar")" ] && continue   # already on the main class path
    d="$OUT/aars/$scope/$(basename "$aar" .aar)"
    if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"; unz "$aar" "$d"
      sanitize_res "$d"
      # AARs still compiled against android.support: rewrite their references to AndroidX (Jetifier's job)
      case "$(basename "$aar")" in io.github.scwang90.refresh-*|com.alibaba.arouter-api-*)
        java -cp "$(ls "$OUT"/jarjar/*.jar | paste -sd: -)" org.pantsbuild.jarjar.Main process "$BASE/tools/jetify.rules" \
          "$d/classes.jar" "$d/classes-jetified.jar" && mv "$d/classes-jetified.jar" "$d/classes.jar" ;;
      esac
      [ -f "$d/classes.jar" ] && unz "$d/classes.jar" "$cls"
      for j in "$d"/libs/*.jar; do [ -e "$j" ] && unz "$j" "$cls"; done
      touch "$d/.done"
    fi
  done
done

# arouter-compiler, with AndroidX's Fragment where it names the support library's
AC="$OUT/arouter-compiler"; mkdir -p "$AC/jetified" "$AC/lib"
mv -f "$AC"/*.jar "$AC/lib/" 2>/dev/null || true
python3 "$BASE/tools/jetify-processor.py" "$AC/lib/arouter-compiler.jar" "$AC/jetified/arouter-compiler.jar" && rm -f "$AC/lib/arouter-compiler.jar"

AARS="$OUT/aars/main"; GEN="$OUT/generated-sources/aapt"; AND="$OUT/android"
rm -rf "$GEN" "$AND"; mkdir -p "$GEN" "$AND/assets"
# Resource priority (first wins): app res, then AARs (alphabetical groupId.artifactId-version).
res_args=(-S "$BASE/src/main/res"); pkgs=()
for d in "$AARS"/*/; do
  d="${d%/}"
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$AND/assets/"
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && pkgs+=("$p")
  fi
done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$AND/assets/"
pkgs+=(${OWN_PKGS//:/ })
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
cp "$BASE/src/main/AndroidManifest.xml" "$AND/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$AND/AndroidManifest.xml" "${res_args[@]}" -A "$AND/assets" \
  -I "$FRAMEWORK" -J "$GEN" --custom-package "$APP_PKG" ${extra:+--extra-packages "$extra"} \
  -F "$AND/resources.ap_"
# aapt writes a full copy of R.java (same ids) into every extra package (~2.4 MB each here). Replace each copy with
# subclasses of the app's R nested classes: a library's getstatic androidx/appcompat/R$id.x resolves through the
# superclass at run time, and javac/kotlinc parse 1 big R instead of 45.
APP_R="$GEN/${APP_PKG//.//}/R.java"
sed -i -E 's/^(    public static) final (class [A-Za-z_]+ \{)/\1 \2/' "$APP_R"
types=$(grep -oE '^    public static class [A-Za-z_]+' "$APP_R" | awk '{print $4}')
for p in ${extra//:/ }; do
  f="$GEN/${p//.//}/R.java"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "    public static final class $t extends $APP_PKG.R.$t {}"; done; echo "}"; } > "$f"
done
echo "aapt: $(( ${#res_args[@]} / 2 )) res dirs, R for $APP_PKG + ${extra//:/ }"


mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$AND/AndroidManifest.xml
android_resource_apk=$AND/resources.ap_
android_custom_package=$APP_PKG
PROPS
