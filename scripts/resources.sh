#!/usr/bin/env bash
# Build step run by Maven at `initialize` (see pom.xml): unpacks the AARs that
# maven-dependency-plugin copied, makes the sample databases from src/main/sql,
# runs Debian's aapt over the app's and the libraries' resources, and writes the
# config through which Robolectric finds the app.
set -euo pipefail
target=$1
base=$(pwd)
aars="$target/aar"
rm -rf "$aars" "$target/generated-sources/r" "$target/assets"
mkdir -p "$aars" "$target/classes" "$target/generated-sources/r" "$target/assets" \
         "$target/test-classes/com/android/tools"

resdirs=()
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  name=${name%-*}
  dir="$aars/$name"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # Debian's aapt (aapt 1) reads neither <id name=".."/> nor android:lStar.
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i \
      -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
      -e '/<attr name="android:lStar"\s*\/>/d' {} +
    resdirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

cp -r src/main/assets/. "$target/assets/"
for sql in src/main/sql/*.sql; do
  python3 - "$sql" "$target/assets/$(basename "$sql" .sql).db" <<'EOF'
import sqlite3, sys, os
sql, db = sys.argv[1], sys.argv[2]
if os.path.exists(db):
    os.remove(db)
con = sqlite3.connect(db)
con.executescript(open(sql, encoding="utf-8").read())
con.commit()
con.close()
EOF
done

aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  --auto-add-overlay --custom-package dict \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" -A "$target/assets"

# core reads R.styleable.ColorStateListItem_android_lStar, which aapt 1 cannot make.
grep -rl 'ColorStateListItem_lStar' "$target/generated-sources/r" | while read -r r; do
  sed -i 's|\(public static final int ColorStateListItem_lStar\s*=\s*\([0-9]*\);\)|\1\n        public static final int ColorStateListItem_android_lStar = \2;|' "$r"
done

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_resource_apk=$target/resources.ap_
android_custom_package=dict
EOF
