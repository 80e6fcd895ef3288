#!/usr/bin/env bash
# Links the app's and the libraries' resources with Debian's aapt against Android 10's framework-res.apk:
# makes the R classes (com.themekit.widgets.themes.R and the other packages the code imports, one set of
# ids) under target/generated-sources/r, the resource APK, and Robolectric's test_config.properties.
# First it unpacks each AAR that Maven copied to target/aar-files, and puts its classes in target/classes.
set -euo pipefail
cd "$(dirname "$0")/.."
t=${1:-target}
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
for a in $t/aar-files/*.aar; do
  n=$(basename "$a" .aar); d=$t/aar/$n
  mkdir -p $t/classes
  if [ ! -f $t/classes/.aar-$n ] || [ "$a" -nt $t/classes/.aar-$n ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qo "$j" -x 'META-INF/*' -d $t/classes 2>/dev/null || true
      unzip -qo "$j" 'META-INF/*.kotlin_module' -d $t/classes 2>/dev/null || true  # Kotlin finds top-level functions through these
    done
    touch $t/classes/.aar-$n
  fi
done
# one run at a time on a build folder; R is made aside and swapped in, for readers of target/generated-sources
exec 9>$t/.resources.lock; flock 9
r=$t/r.new
rm -rf $t/lib-res $r; mkdir -p $t/lib-res $r $t/test-classes/com/android/tools
pkgs=com.live.wallpaper.theme.background.launcher.free:adsdk:mediation
args=()
for d in $t/aar/*/; do
  n=$(basename "$d")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs=$pkgs:$p
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  cp -r "$d/res" $t/lib-res/$n
  python3 build/fixres.py $t/lib-res/$n
  args+=(-S $t/lib-res/$n)
done
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" -A src/main/assets \
  -I $fw -J $r -F $t/resources.ap_ \
  --extra-packages "$(echo "$pkgs" | tr ':' '\n' | grep -vx com.themekit.widgets.themes | sort -u | paste -sd:)"
rm -rf $t/r.old; [ -d $t/generated-sources/r ] && mv $t/generated-sources/r $t/r.old
mkdir -p $t/generated-sources; mv $r $t/generated-sources/r; rm -rf $t/r.old
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(readlink -f $t/resources.ap_)
android_merged_manifest=$(readlink -f src/main/AndroidManifest.xml)
android_merged_assets=$(readlink -f src/main/assets)
android_custom_package=com.themekit.widgets.themes
P
