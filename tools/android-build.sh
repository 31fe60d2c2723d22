#!/usr/bin/env bash
# Android build steps that Maven has no plugin for. Run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin has copied every AAR into target/aar/{main,test}/.
#
#  1. Each AAR is unzipped beside itself; its classes (classes.jar, libs/*.jar) go into target/classes (main AARs)
#     or target/test-classes (test AARs, e.g. androidx.test:monitor). Maven puts its output
#     directories on the compile and test class paths, so javac and Robolectric see them.
#  2. aapt (v1, Debian's) compiles src/main/res plus the res/ of every AAR into a resource APK
#     (target/app-res.apk, read by Robolectric through test_config.properties) and writes R.java
#     for the app package and for the package of every AAR that has resources.
#
# Usage: android-build.sh <project basedir> <project build directory>
# Environment: AAPT (default aapt), FRAMEWORK_RES (default Debian's framework-res.apk).
set -euo pipefail

BASE=${1:?basedir}
OUT=${2:?build directory}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
GEN=$OUT/generated-sources/r
APK=$OUT/app-res.apk

command -v "$AAPT" >/dev/null || { echo "android-build.sh: '$AAPT' not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-build.sh: $FRAMEWORK_RES not found (apt-get install -y android-framework-res)" >&2; exit 1; }

mkdir -p "$OUT/classes" "$OUT/test-classes"

# --- 1. AARs: unpack, classes onto the class paths ----------------------------------------------
# target/aar/main/x-1.0.aar -> target/aar/main/x-1.0/ ; its classes.jar and libs/*.jar are then
# extracted into target/classes (main) or target/test-classes (test). Done once per AAR file: a
# stamp newer than the .aar, kept in the class directory itself (<dest>/.aar/), skips it, so a
# deleted target/classes is refilled.
unpack_aars() {  # <dir with .aar files> <class destination>
  local root=$1 dest=$2 aar dir stamp jar
  [ -d "$root" ] || return 0
  for aar in "$root"/*.aar; do
    [ -f "$aar" ] || continue
    dir=${aar%.aar}
    stamp=$dest/.aar/$(basename "$dir")
    [ -f "$stamp" ] && [ "$stamp" -nt "$aar" ] && continue
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qo "$jar" -d "$dest"
    done
    mkdir -p "$dest/.aar"
    touch "$stamp"
  done
}
unpack_aars "$OUT/aar/main" "$OUT/classes"
unpack_aars "$OUT/aar/test" "$OUT/test-classes"

# --- 2. resources --------------------------------------------------------------------------------
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
res_args=()
[ -d "$APP_RES" ] && res_args+=(-S "$APP_RES")   # first -S wins over later ones
pkgs=()
for d in "$OUT"/aar/main/*/; do
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then
    res_args+=(-S "${d}res")
  fi
  # an R class is needed for every AAR that declares resources (R.txt not empty)
  if [ -s "${d}R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && pkgs+=("$p")
  fi
done
# the maker's library tc.android.databinding reads its own R (DialogManager: R.color), built from the app's resources
pkgs+=(tc.android.databinding)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# skip aapt when no input is newer than the APK (a newly unpacked AAR directory is newer too)
inputs=("$MANIFEST" "$BASE/pom.xml" "$OUT/aar/main")
[ -d "$APP_RES" ] && inputs+=("$APP_RES")
[ -d "$APP_ASSETS" ] && inputs+=("$APP_ASSETS")
if [ -f "$APK" ] && [ -d "$GEN" ] && [ -z "$(find "${inputs[@]}" -newer "$APK" -print -quit)" ]; then
  echo "android-build.sh: resources up to date"
  exit 0
fi

rm -rf "$GEN" "$APK"
mkdir -p "$GEN"
asset_args=()
[ -d "$APP_ASSETS" ] && asset_args+=(-A "$APP_ASSETS")

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${asset_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$GEN" \
  -F "$APK"
