#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, from the module's base directory, after
# maven-dependency-plugin has copied every AAR of the dependency graph to target/aar/*.aar.
#   $1  framework for aapt -I (an android-all jar or framework-res.apk)
#   $2  extra app packages that get an R class, colon-separated (may be empty)
#   $3  the build directory (default target)
# Needs: bash, perl, unzip, aapt (Debian packages aapt, unzip).
set -euo pipefail
FW=$1; APP_EXTRA=${2:-}
T=${3:-$PWD/target}; AAR=$T/aar-unpacked; OUT=$T/android; GEN=$T/generated-sources/r
mkdir -p "$AAR" "$OUT/assets" "$T/classes" "$T/test-classes/com/android/tools"

# 1. Unpack each AAR once; its classes.jar (+ libs/*.jar) go into target/classes, which is on
#    javac's, kotlinc's and surefire's class path.
for a in "$T"/aar/*.aar; do
  d=$AAR/$(basename "$a" .aar); [ -d "$d" ] && continue
  unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d.tmp" 2>/dev/null || [ $? -eq 11 ]  # 11: a name absent
  for j in "$d.tmp"/classes.jar "$d.tmp"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
  done
  mv "$d.tmp" "$d"
done

# 2. Make AAR resources digestible for aapt v1 (idempotent, edits the unpacked copies only).
find "$AAR" -path '*/res/*' -name '*.xml' -print0 | perl -0 -e '
  my @files = <STDIN>; chomp @files; my (%m, %txt);
  for my $f (@files) { local $/; open my $h, "<", $f or die; $txt{$f} = <$h>;
    if ($f =~ m{/res/values[^/]*/}) { $m{$1} = $2 while $txt{$f} =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs } }
  for my $f (@files) { my $s = $txt{$f}; my $o = $s;
    if ($f =~ m{/res/values[^/]*/}) {
      $s =~ s{\s*<macro\s[^>]*>.*?</macro>}{}gs;                          # aapt2-only <macro>: inlined below
      $s =~ s{<id(\s[^>]*?)\s*/>}{<item type="id"$1/>}g;                  # <id name="x"/> unknown to aapt1
      $s =~ s{<id(\s[^>]*?)>\s*</id>}{<item type="id"$1/>}g;
      $s =~ s{<dimen(\s+name="[^"]+")\s*>\s*([-0-9.]+%p?)\s*</dimen>}{<item type="dimen" format="fraction"$1>$2</item>}g;
      $s =~ s{(<attr\s[^>]*name="android:[^"]*"[^>]*>)}{(my $t = $1) =~ s/\s+format="[^"]*"//; $t}ge;  # "already defined"
    } else {
      $s =~ s{"\@id/}{"\@+id/}g;                                           # forward id references
    }
    for (1..5) { last unless $s =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge }
    if ($s ne $o) { open my $h, ">", $f or die; print $h $s; close $h } }'

# 3. aapt: one resource table for app + AARs; R.java for the app package, APP_EXTRA and every AAR with resources.
S=(); P=()
for d in "$AAR"/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1) || true
  case $pkg in android.support.*) continue;; esac   # support-lib classes only (ARouter, older libraries); androidx holds their resources
  [ -d "$d/res" ] && S+=(-S "$d/res")
  [ -s "$d/R.txt" ] && [ -n "$pkg" ] && P+=("$pkg")
done
EXTRA=$(IFS=:; echo "${P[*]}${APP_EXTRA:+:$APP_EXTRA}")
ASSETS=$PWD/src/main/assets; [ -d "$ASSETS" ] || ASSETS=$OUT/assets
rm -rf "$OUT/r"; mkdir -p "$OUT/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" -A "$ASSETS" -I "$FW" \
  -J "$OUT/r" --extra-packages "$EXTRA" --output-text-symbols "$OUT" -F "$OUT/resources.ap_"
# copy only changed R.java files, so an unchanged build stays incremental
(cd "$OUT/r" && find . -name '*.java' | while read -r f; do
   cmp -s "$f" "$GEN/$f" || { mkdir -p "$(dirname "$GEN/$f")"; cp "$f" "$GEN/$f"; }; done)

# 4. Robolectric's build-system API: binary resources from the aapt output
cat > "$OUT/test_config.properties" <<EOF
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
EOF
cmp -s "$OUT/test_config.properties" "$T/test-classes/com/android/tools/test_config.properties" ||
  cp "$OUT/test_config.properties" "$T/test-classes/com/android/tools/"
