#!/usr/bin/env bash
# Android resource + AAR step of the Maven build (generate-sources phase, run by exec-maven-plugin).
#
#   android-resources.sh <basedir> <builddir> <namespace> <applicationId> [<R packages, colon-separated>]
#
# Reads  <builddir>/android/aars-main.txt  class-path list of the compile/runtime AARs, in Maven's order
#        <builddir>/android/aars-all.txt   the same for all scopes (adds test-only AARs such as androidx.test:monitor)
#        <basedir>/src/main/AndroidManifest.xml, <basedir>/src/main/res, <basedir>/src/main/assets (optional)
# Writes <builddir>/android/jetified/       AARs built against android.support, rewritten to androidx (step 0)
#        <builddir>/android/aar/NNN-name/  each AAR's classes.jar, libs/, res/ (patched for aapt v1), manifest, R.txt
#        <builddir>/android/aar-classes/   classes of the compile/runtime AARs (classes.jar + libs/*.jar);
#                                          the Kotlin main compile reads them from here (see the pom)
#        <builddir>/classes/               a copy of aar-classes/ plus the test-only AARs' classes, so that javac,
#                                          surefire and exec:exec find them without any class-path tricks
#        <builddir>/android/res/values/build_time.xml  string build_time: the day of the build (yyyyMMdd), as
#                                          the app's own build writes it
#        <builddir>/android/AndroidManifest.xml  "merged" manifest: package = applicationId, class names absolute
#        <builddir>/android/resources.ap_  compiled binary resources (resources.arsc + binary XML + manifest)
#        <builddir>/android/R.txt          all resource symbols with their final ids
#        <builddir>/generated-sources/r/   R.java: full for <namespace> and <applicationId> (same ids);
#                                          for each AAR package only the symbols of its R.txt (as AGP does)
#        <builddir>/test-classes/com/android/tools/test_config.properties  where Robolectric finds the above
# Env:   AAPT (default aapt), FRAMEWORK_RES (default /usr/share/android-framework-res/framework-res.apk)
set -euo pipefail
BASEDIR=$(cd "$1" && pwd); BUILD=$(mkdir -p "$2" && cd "$2" && pwd); NAMESPACE=$3; APP_ID=$4; R_PACKAGES=${5:-$4}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
OUT=$BUILD/android; GEN=$BUILD/generated-sources/r
command -v "$AAPT" >/dev/null || { echo "ERROR: $AAPT not found: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
command -v unzip >/dev/null || { echo "ERROR: unzip not found: apt-get install unzip" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "ERROR: $FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$OUT/aar" "$OUT/aar-classes" "$OUT/aar-test-classes" "$GEN"
mkdir -p "$OUT/aar" "$OUT/aar-classes" "$OUT/aar-test-classes" "$GEN" "$BUILD/classes" \
         "$BUILD/test-classes/com/android/tools"
aars() { tr ':' '\n' < "$1" | grep '\.aar$' || true; }
MAIN_AARS=$(aars "$OUT/aars-main.txt"); ALL_AARS=$(aars "$OUT/aars-all.txt")

# 0. jetify: an AAR compiled against the old support library (android.support.* and no androidx.* in its
#    classes, e.g. SmartRefreshLayout 2.x) is rewritten to androidx by the served jetifier, as AGP's
#    android.enableJetifier does (build-tools/jetifier/Jetify.java). Its jars are test-scope dependencies in
#    the pom, read from the local repository (found from the AAR paths). Results are kept in android/jetified.
class_refs() {  # $1 = aar, $2 = pattern: how many class files of its jars contain the pattern
  local t n=0 j; t=$(mktemp -d)
  unzip -q -o "$1" 'classes.jar' 'libs/*.jar' -d "$t" 2>/dev/null || true
  for j in "$t"/classes.jar "$t"/libs/*.jar; do
    if [ -f "$j" ]; then n=$((n + $(unzip -p "$j" '*.class' 2>/dev/null | grep -ca "$2" || true))); fi
  done
  rm -rf "$t"; echo $n
}
repo_jar() {  # $1 = group path, $2 = artifact: its newest jar in the local repository
  ls "$REPO/$1/$2"/*/"$2"-*.jar 2>/dev/null | grep -v -e '-sources\.jar$' -e '-javadoc\.jar$' | sort -V | tail -1 || true
}
JET=$OUT/jetified; mkdir -p "$JET"; JET_ARGS=(); declare -A JETIFIED=()
for aar in $ALL_AARS; do
  out=$JET/$(basename "$aar")
  if [ "$out" -nt "$aar" ]; then JETIFIED[$aar]=$out; continue; fi
  if [ "$(class_refs "$aar" 'android/support/')" -gt 0 ] && [ "$(class_refs "$aar" 'androidx/')" -eq 0 ]; then
    JETIFIED[$aar]=$out; JET_ARGS+=("$aar" "$out")
  fi
done
if [ ${#JET_ARGS[@]} -gt 0 ]; then
  for a in $ALL_AARS; do case $a in */androidx/*) REPO=${a%%/androidx/*}; break;; esac; done
  JCP=""
  for ga in com/android/tools/build/jetifier:jetifier-processor com/android/tools/build/jetifier:jetifier-core \
            org/jetbrains/kotlin:kotlin-stdlib com/google/code/gson:gson org/ow2/asm:asm org/ow2/asm:asm-commons \
            org/ow2/asm:asm-tree org/jdom:jdom2; do
    j=$(repo_jar "${ga%%:*}" "${ga#*:}")
    [ -n "$j" ] || { echo "ERROR: jetifier: no ${ga#*:} jar in $REPO (see the pom's jetifier dependencies)" >&2; exit 1; }
    JCP+=${JCP:+:}$j
  done
  "${JAVA_HOME:+$JAVA_HOME/bin/}java" -cp "$JCP" "$BASEDIR/build-tools/jetifier/Jetify.java" "${JET_ARGS[@]}"
  echo "android-resources: jetified $(( ${#JET_ARGS[@]} / 2 )) AARs"
fi

# 1. unpack every AAR in Maven's order (direct dependencies first, which is also the overlay priority)
n=0; RES_ARGS=(); declare -A PKG_RTXT=()
for aar in $ALL_AARS; do
  n=$((n+1)); d="$OUT/aar/$(printf %03d $n)-$(basename "$aar" .aar)"; mkdir -p "$d"
  unzip -q -o "${JETIFIED[$aar]:-$aar}" -d "$d" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
  main=false; grep -qxF "$aar" <<<"$MAIN_AARS" && main=true
  if $main; then dest=$OUT/aar-classes; else dest=$OUT/aar-test-classes; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
  done
  $main || continue                                         # test-only AARs: classes only
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ] && [ "$pkg" != "$NAMESPACE" ] && [ "$pkg" != "$APP_ID" ]; then
    PKG_RTXT[$pkg]+="$d/R.txt"$'\n'
  fi
  if [ -d "$d/res" ]; then
    # make AAR resources acceptable to the old aapt (v1) that Debian ships:
    #   <id name="x"/>                      -> <item type="id" name="x"/>      (aapt v1 knows no <id> tag)
    #   <attr format=".." name="android:x"/> -> <attr name="android:x"/>      ("already defined" otherwise)
    #   "@id/x" in layouts etc.             -> "@+id/x"                       (forward references)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:([^"]*)"#<attr name="android:\1"#g' \
      -e 's#<attr name="android:([^"]*)" format="[^"]*"#<attr name="android:\1"#g' {} +
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    RES_ARGS+=(-S "$d/res")
  fi
done
rm -f "$OUT/aar-classes/META-INF/MANIFEST.MF" "$OUT/aar-test-classes/META-INF/MANIFEST.MF"
# Kotlin 1.9 cannot resolve nested classes (AppCompatActivity's supertypes...) that lie only in its own output
# dir, so the Kotlin main compile reads aar-classes/; everything else finds the copy in target/classes.
cp -a "$OUT/aar-classes/." "$OUT/aar-test-classes/." "$BUILD/classes/"

# 2. the "merged" manifest: package = applicationId (as AGP writes it), relative class names made absolute.
#    AAR manifests are NOT merged: add any provider/activity/service an AAR declares to src/main by hand.
sed -E -e "s#(android:name=\")\.#\1$NAMESPACE.#g" -e "0,/package=\"[^\"]*\"/s##package=\"$APP_ID\"#" \
  "$BASEDIR/src/main/AndroidManifest.xml" > "$OUT/AndroidManifest.xml"

# 3. link. App res first (highest priority), then the AARs. The resource table gets the applicationId as
#    package name (like AGP); R.java goes to the namespace (--custom-package) and, same ids, to the applicationId.
APP_RES=(); [ -d "$BASEDIR/src/main/res" ] && APP_RES=(-S "$BASEDIR/src/main/res")
mkdir -p "$OUT/res/values"
printf '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n    <string name="build_time">%s</string>\n</resources>\n' \
  "$(date +%Y%m%d)" > "$OUT/res/values/build_time.xml"
APP_RES+=(-S "$OUT/res")
ASSETS=(); [ -d "$BASEDIR/src/main/assets" ] && ASSETS=(-A "$BASEDIR/src/main/assets")
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$OUT/AndroidManifest.xml" -I "$FRAMEWORK_RES" "${APP_RES[@]}" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -J "$GEN" --custom-package "$NAMESPACE" --extra-packages "$R_PACKAGES" \
  --output-text-symbols "$OUT" -F "$OUT/resources.ap_"

# 4. one R class per AAR package with the symbols of its R.txt and the app's final ids (AARs that share a
#    package get the union). Library code reads these fields at run time (AARs ship no R classes).
#    (Simpler but heavier: put every AAR package into --extra-packages; 90 MB of R.java here instead of 5 MB.)
for pkg in "${!PKG_RTXT[@]}"; do
  mapfile -t rtxts < <(printf '%s' "${PKG_RTXT[$pkg]}")
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    { k = $2 " " $3
      if (k in done) next
      done[k] = 1
      if (!(k in val)) { missing++; next }
      if (!($2 in body)) order[++nt] = $2
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[k] ";\n" }
    END {
      printf "package %s;\n\n/** Generated from the AAR R.txt with the app ids. */\npublic final class R {\n  private R() {}\n", pkg
      for (i = 1; i <= nt; i++) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", order[i], order[i], body[order[i]]
      print "}"
      if (missing) printf "android-resources: %s: %d symbols of its R.txt are not in the app (dropped)\n", pkg, missing > "/dev/stderr"
    }' "$OUT/R.txt" "${rtxts[@]}" > "$GEN/${pkg//.//}/R.java"
done

# 5. tell Robolectric (binary resources mode) where the manifest and the compiled resources are
cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$NAMESPACE
PROPS
echo "android-resources: $n AARs, $(find "$GEN" -name R.java | wc -l) R classes, $(du -k "$OUT/resources.ap_" | cut -f1) KiB resources.ap_"
