#!/usr/bin/env bash
# Does for Maven what Android's Gradle plugin would: unpacks the AARs that Maven copied to
# target/aar, links all resources with Debian's aapt and writes the R classes, then tells
# Robolectric where the manifest and the resource package are. Maven runs it in generate-sources.
set -euo pipefail
T=target
G=$T/generated-sources/r
mkdir -p $T/classes $T/test-classes/com/android/tools $T/lib $G
libs=()
for aar in $T/aar/*.aar; do
  d=$T/lib/$(basename "$aar" .aar)
  rm -rf "$d"
  unzip -q -o "$aar" -d "$d"
  # Test-only AARs (androidx.test) go on the test class path.
  case $d in */monitor-*|*/espresso-*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $out
  done
  [ -d "$d/res" ] || continue
  # Debian's aapt reads neither aapt2's <id name=..>, nor framework attributes re-declared with a
  # format, nor forward "@id/" references in layouts.
  find "$d/res" -name '*.xml' -path '*values*' -exec perl -pi -e \
    's/<id name=/<item type="id" name=/g; s/(<attr[^>]*name="android:[^"]*"[^>]*?) format="[^"]*"/$1/g; s/(<attr) format="[^"]*"( name="android:)/$1$2/g' {} +
  find "$d/res" -name '*.xml' -path '*layout*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
  libs+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${libs[@]}" \
  -J $G --output-text-symbols $T -F $T/resources.ap_

# Each library's own R class, from its R.txt with the ids of the merged R.txt.
python3 - "$T" <<'EOF'
import glob, os, re, sys
t = sys.argv[1]
merged = {}
for line in open(t + '/R.txt'):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    merged[(typ, name)] = (kind, value)
packages = {}
for d in glob.glob(t + '/lib/*'):
    if not os.path.exists(d + '/R.txt'):
        continue
    package = re.search(r'package="([^"]+)"', open(d + '/AndroidManifest.xml').read()).group(1)
    types = packages.setdefault(package, {})
    for line in open(d + '/R.txt'):
        typ, name = line.split(' ')[1:3]
        if (typ, name) in merged:
            types.setdefault(typ, set()).add(name)
for package, types in packages.items():
    out = os.path.join(t, 'generated-sources/r', *package.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(out + '/R.java', 'w') as f:
        f.write('package %s;\npublic final class R {\n' % package)
        for typ, names in sorted(types.items()):
            f.write(' public static final class %s {\n' % typ)
            for name in sorted(names):
                kind, value = merged[(typ, name)]
                f.write('  public static %s %s = %s;\n' % (kind, name, value.replace('{', 'new int[]{')))
            f.write(' }\n')
        f.write('}\n')
EOF

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.zenvebex.papersplash
EOF
