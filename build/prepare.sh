#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin):
#  1. copies src/main/java less the files named in build/excluded-sources.txt to target/src-in,
#     which both compilers read;
#  2. unpacks the .aar libraries that dependency:copy-dependencies put in target/aar
#     (classes into target/classes, res/ for aapt);
#  3. runs Debian's aapt over src/main/res and the .aar resources to make the R classes;
#  4. writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
T=$ROOT/target
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

# 1. the filtered source tree
python3 - "$ROOT" <<'PY'
import os, shutil, sys
root = sys.argv[1]
src = os.path.join(root, "src/main/java")
dst = os.path.join(root, "target/src-in")
out = set()
for line in open(os.path.join(root, "build/excluded-sources.txt")):
    line = line.strip()
    if line and not line.startswith("#"):
        out.add(line.rstrip("/"))
def excluded(rel):
    parts = rel.split("/")
    return any("/".join(parts[:i]) in out for i in range(1, len(parts) + 1))
want = set()
for d, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), src)
        if not excluded(rel):
            want.add(rel)
have = set()
if os.path.isdir(dst):
    for d, _, files in os.walk(dst):
        for f in files:
            have.add(os.path.relpath(os.path.join(d, f), dst))
for rel in have - want:
    os.remove(os.path.join(dst, rel))
for rel in want:
    s, t = os.path.join(src, rel), os.path.join(dst, rel)
    if rel in have and os.path.samefile(s, t):
        continue
    if rel in have:
        os.remove(t)
    os.makedirs(os.path.dirname(t), exist_ok=True)
    os.link(s, t)
print(f"prepare: {len(want)} sources in the build, {len(out)} entries excluded")
PY

# 2. the .aar libraries
RES_ARGS=()
PKGS=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.version' 'META-INF/proguard/*'; fi
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.unpacked"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
  fi
  pkg=$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
done
while read -r p; do
  case "$p" in ''|'#'*) continue;; esac
  PKGS+=("$p")
done < build/r-packages.txt
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

# 3. aapt
mkdir -p src/main/assets
STAMP=$T/aapt.stamp
if [ ! -f "$STAMP" ] || [ -n "$(find src/main/res src/main/assets src/main/AndroidManifest.xml build/r-packages.txt -newer "$STAMP" | head -1)" ]; then
  rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
    -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" -F "$T/resources.ap_" \
    --extra-packages "$EXTRA"
  touch "$STAMP"
fi

# 4. Robolectric's settings
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_custom_package=com.tencent.bbg
PROPS
