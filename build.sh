#!/bin/sh
# Run by Maven before compiling: unpacks the AARs that Maven copied to target/aars, puts their classes
# in target/classes, compiles the resources with Debian's aapt into target/app.ap_ (read by Robolectric)
# with the libraries' R classes, and makes the key that serves the stub's HTTPS.
set -e
cd target
rm -rf aar gen pins && mkdir -p aar gen classes pins/values
# Pins each resource of src/main/res to the number that the committed R.java holds for it.
awk '/final class/ {type = $5} /final int/ {print type, $5, $7 + 0}' ../src/main/java/com/obrilor/bisesba/R.java | while read -r type name id; do
    if [ -f "../src/main/res/$type/$name.xml" ] || grep -rqs -e "@id/$name\"" -e "<$type name=\"$name\"" ../src/main/res; then
        printf '<public type="%s" name="%s" id="0x%x"/>\n' "$type" "$name" "$id"
        [ "$type" != id ] || printf '<item type="id" name="%s"/>\n' "$name"
    fi
done | { echo '<resources>'; cat; echo '</resources>'; } > pins/values/public.xml
res= packages=
for f in aars/*.aar; do
    d=aar/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d classes; done
    [ ! -d "$d/res" ] || res="$res -S $d/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -S ../src/main/res -S pins $res --extra-packages "${packages#:}" -J gen -F app.ap_
rm gen/com/obrilor/bisesba/R.java
javac -nowarn -d classes $(find gen -name R.java)
[ -f stub.p12 ] || keytool -genkeypair -keystore stub.p12 -storepass portal -alias stub -keyalg RSA -validity 3650 \
    -dname CN=api.school-portal.example -ext SAN=dns:api.school-portal.example
