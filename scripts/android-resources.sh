#!/usr/bin/env bash
# Android libraries and resources for a Maven build, without the Android SDK. Run by
# exec-maven-plugin in the generate-sources phase, after maven-dependency-plugin has copied every AAR
# file into target/aar-files/main (compile/runtime scope) and target/aar-files/test (test only).
#
#  - unzips each AAR into target/aar/<group.artifact-version>/ and the classes of its classes.jar
#    (and libs/*.jar) into target/classes (test-only AARs: into target/test-classes), so that
#    kotlinc, javac and surefire see them: Maven itself puts no AAR on a class path;
#  - links src/main/res plus every AAR's res/ with Debian's aapt against Debian's framework-res.apk
#    (API 29), app resources first so they win over library ones (--auto-add-overlay, as Eclipse ADT
#    did for library projects);
#  - writes R.java for the app package (aapt) and EXTRA_APP_PACKAGES (all symbols), and for every
#    library package whose code uses R (non-empty R.txt in its AAR: that R.txt's symbols, with the
#    app's ids, as AGP does), into target/generated-sources/r;
#  - packs the compiled resources, the binary manifest and the assets (src/main/assets, then each
#    AAR's assets/) into target/resources.ap_;
#  - writes com/android/tools/test_config.properties into target/test-classes, which is what
#    Robolectric reads to find the manifest, the resource apk and the R package (binary resources).
#
# Usage: android-resources.sh BASEDIR TARGETDIR
set -euo pipefail

basedir=$(cd "$1" && pwd)
target=$(mkdir -p "$2" && cd "$2" && pwd)

AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PACKAGE=com.mimevia.androidjs
# Packages of the app's own code that import an R class of their own, sharing the app's ids.
EXTRA_APP_PACKAGES=(com.mimevia.editor com.huawei.hms.videoeditor.screenrecord)

if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-resources.sh: needs Debian's aapt and framework-res.apk:" >&2
  echo "  apt-get update && apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

# unzip if there, else the JDK's jar tool (slower: one JVM per archive)
extract() { # ARCHIVE DEST
  mkdir -p "$2"
  if command -v unzip >/dev/null 2>&1; then
    unzip -q -o "$1" -d "$2"
  else
    (cd "$2" && jar xf "$1")
  fi
}

# Newer AGP writes values XML that Debian's aapt (v1) rejects; rewrite it to the old equivalents:
#  <id name="x"/>                          -> <item type="id" name="x"/>
#  <attr format="f" name="android:x"/>     -> <attr name="android:x"/>  (a framework attr's format
#                                             is the framework's; aapt v1 takes it as a redefinition)
#  ="@id/x" in layouts and other XML files -> ="@+id/x"  (aapt v1 wants an id declared before its
#                                             first use in a file; aapt2 does not)
sanitize_res() { # RES_DIR
  find "$1" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr[^>]*name="android:/ s# format="[^"]*"##'
  find "$1" -name '*.xml' -type f -not -path '*/values*/*' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'
}

shopt -s nullglob
unpack_aars() { # FROM_DIR CLASSES_DIR
  local from=$1 classes=$2 aar dir jar
  for aar in "$from"/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    # an AAR is unpacked again only when its file is newer than the folder
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"
      extract "$aar" "$dir"
      if [ -d "$dir/res" ]; then sanitize_res "$dir/res"; fi
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then extract "$jar" "$classes"; fi
    done
  done
}
mkdir -p "$target/classes" "$target/test-classes"
unpack_aars "$target/aar-files/main" "$target/classes"
# a few old AARs were compiled against the support library: give their classes the androidx names
jetify_dirs=()
for d in com/afollestad me/zhanghai com/jrummyapps com/makeramen; do
  [ -d "$target/classes/$d" ] && jetify_dirs+=("$target/classes/$d")
done
if [ ${#jetify_dirs[@]} -gt 0 ]; then java "$basedir/scripts/Jetify.java" "${jetify_dirs[@]}"; fi
unpack_aars "$target/aar-files/test" "$target/test-classes"

manifest=$basedir/src/main/AndroidManifest.xml
gen=$target/generated-sources/r
apk=$target/resources.ap_
rm -rf "$gen"
mkdir -p "$gen"

res_args=(-S "$basedir/src/main/res")
asset_args=()
[ -d "$basedir/src/main/assets" ] && asset_args+=(-A "$basedir/src/main/assets")
lib_rtxt=() # "package R.txt" of each library whose code uses R
for aarfile in "$target"/aar-files/main/*.aar; do
  aar=$target/aar/$(basename "$aarfile" .aar)
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
  fi
  if [ -d "$aar/assets" ]; then asset_args+=(-A "$aar/assets"); fi
  if [ -s "$aar/R.txt" ] && [ -f "$aar/AndroidManifest.xml" ]; then
    pkg=$(tr '\n' ' ' < "$aar/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    if [ -n "$pkg" ]; then lib_rtxt+=("$pkg $aar/R.txt"); fi
  fi
done

"$AAPT" package -f -m --auto-add-overlay \
  -M "$manifest" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  -J "$gen" \
  --output-text-symbols "$target" \
  -F "$apk"

# R classes from R.txt files: for each library package only the symbols of its own R.txt (as AGP
# does), with the ids aapt gave them in the app's R.txt. (aapt's --extra-packages would write all
# ~5,000 symbols, with long comments, into every package: ~25 R.java files of 45,000 lines each,
# which cost about 10 s of aapt and 10 s of javac.)
rtxt_to_java() { # PACKAGE LIB_R.txt
  awk -v pkg="$1" -v verbose="${ANDROID_RES_VERBOSE:-}" '
    FNR == NR { k = $2 " " $3; full[k] = $0; next }           # first file: the app R.txt
    {
      k = $2 " " $3
      if (!(k in full)) { missing++; next }  # a symbol of an older dependency version: AGP drops it too
      if (k in seen) next
      seen[k] = 1
      split(full[k], f, " ")
      if (f[1] == "int[]") {
        v = full[k]; sub(/^[^{]*/, "", v)
        decl = "        public static final int[] " f[3] " = " v ";"
      } else {
        decl = "        public static final int " f[3] " = " f[4] ";"
      }
      if (!(f[2] in body)) order[++n] = f[2]
      body[f[2]] = body[f[2]] decl "\n"
    }
    END {
      if (missing && verbose) print "android-resources.sh: " pkg ": " missing " symbols of its R.txt are in no linked resource (left out)" > "/dev/stderr"
      print "/* Generated by android-resources.sh from R.txt. */"
      print "package " pkg ";"
      print ""
      print "public final class R {"
      for (i = 1; i <= n; i++) {
        print "    public static final class " order[i] " {"
        printf "%s", body[order[i]]
        print "    }"
      }
      print "}"
    }' "$target/R.txt" "$2"
}
for pkg in "${EXTRA_APP_PACKAGES[@]}"; do
  mkdir -p "$gen/${pkg//.//}"
  rtxt_to_java "$pkg" "$target/R.txt" > "$gen/${pkg//.//}/R.java"   # all of the app's symbols
done
for entry in "${lib_rtxt[@]}"; do
  pkg=${entry%% *}
  [ "$pkg" = "$APP_PACKAGE" ] && continue
  dir=$gen/${pkg//.//}
  mkdir -p "$dir"
  if [ -f "$dir/R.java" ]; then
    # two AARs with one package (rare): merge their symbol lists
    cat "$dir/R.txt.in" "${entry#* }" > "$dir/R.txt.tmp" && mv "$dir/R.txt.tmp" "$dir/R.txt.in"
  else
    cp "${entry#* }" "$dir/R.txt.in"
  fi
  rtxt_to_java "$pkg" "$dir/R.txt.in" > "$dir/R.java"
done
find "$gen" -name R.txt.in -delete

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=$APP_PACKAGE
EOF
