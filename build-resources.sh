#!/usr/bin/env bash
# Resource step of the Maven build (run by exec-maven-plugin in generate-sources):
# unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes into
# target/classes, runs Debian's aapt (v1, against API 29 framework-res.apk) to make the resources
# apk Robolectric loads and R.java for the app, writes R.java for each library package from its
# R.txt with the app's final ids, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FW=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f "$FW" ] || ! command -v unzip >/dev/null; then
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi

stamp=$T/resources.stamp
if [ -f "$stamp" ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml $T/aars $T/test-aars pom.xml build-resources.sh \
        -newer "$stamp" -print -quit)" ]; then
    exit 0
fi

rm -rf $T/aar $T/aar-test $T/generated-sources/r
mkdir -p $T/aar $T/generated-sources/r $T/classes $T/test-config/com/android/tools
res=(-S src/main/res)
for aar in $T/aars/*.aar; do
    d=$T/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # aapt v1 rejects <id name=..>, re-declared framework attrs with a format, and forward @id refs
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[^/>]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr name="android:([^"]*)" format="[^"]*"#<attr name="android:\1"#g' \
            -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
        find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        res+=(-S "$d/res")
    fi
done

# AARs only the tests need (androidx.test) go to the test classes
for aar in $T/test-aars/*.aar; do
    [ -f "$T/aars/$(basename "$aar")" ] && continue
    d=$T/aar-test/$(basename "$aar" .aar); mkdir -p "$d"
    unzip -qo "$aar" classes.jar -d "$d" && unzip -qo "$d/classes.jar" -d $T/test-classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I "$FW" -F $T/resources.ap_ -J $T/generated-sources/r --output-text-symbols $T

python3 - "$T" <<'EOF'
import glob, os, re, sys
t = sys.argv[1]
ids = {}
for line in open(os.path.join(t, "R.txt")):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    ids[(typ, name)] = (kind, value)
packages = {}
for d in sorted(glob.glob(os.path.join(t, "aar", "*"))):
    rtxt = os.path.join(d, "R.txt")
    if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0:
        continue
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read()).group(1)
    types = packages.setdefault(pkg, {})
    for line in open(rtxt):
        parts = line.split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in ids:
            types.setdefault(parts[1], {})[parts[2]] = ids[(parts[1], parts[2])]
for pkg, types in packages.items():
    out = os.path.join(t, "generated-sources", "r", *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % pkg)
        for typ, names in sorted(types.items()):
            f.write("    public static final class %s {\n" % typ)
            for name, (kind, value) in sorted(names.items()):
                if kind == "int[]":
                    value = "{" + value.strip(" {}") + "}"
                f.write("        public static %s %s = %s;\n" % (kind, name, value))
            f.write("    }\n")
        f.write("}\n")
EOF

top=$(pwd)
cat > $T/test-config/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_resource_apk=$top/$T/resources.ap_
android_custom_package=com.garvatec.faru
EOF
touch "$stamp"
