#!/usr/bin/env bash
# Called by the build (maven-antrun-plugin, generate-sources) with the framework APK and the resolved AARs:
# unpacks each AAR (its classes go into target/classes, so both class paths hold them), compiles its res/ and the
# project's with Debian's aapt2, links them into the APK that Robolectric reads and writes each package's R.
set -e
fw=$1; shift
t=target
rm -rf $t/aar $t/flat
mkdir -p $t/aar $t/flat $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=()
pkgs=com.sdk.address:com.sdk.poibase:com.didi.sdk.foundation.permission
for a in "$@"; do
  n=$(basename "$a" .aar); d=$t/aar/$n
  mkdir -p $d; (cd $d && jar xf "$a")
  if [ -f $d/classes.jar ]; then (cd $t/classes && jar xf ../../$d/classes.jar); fi
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  if [ -d $d/res ]; then aapt2 compile --dir $d/res -o $t/flat/$n.zip; res+=(-R $t/flat/$n.zip); fi
done
aapt2 compile --dir src/main/res -o $t/flat/project.zip
aapt2 link --auto-add-overlay -I "$fw" --manifest src/main/AndroidManifest.xml "${res[@]}" -R $t/flat/project.zip \
  --extra-packages $pkgs --java $t/generated-sources/r -o $t/resources.ap_
echo "android_resource_apk=$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
