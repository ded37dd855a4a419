#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. Unpacks each AAR's classes.jar and libs/*.jar into target/classes (Maven puts no AAR on a
   class path).
2. Copies each AAR's res/ and rewrites what Debian's aapt (v1) cannot read.
3. Builds a tiny extra package named `android` that holds the framework resources newer than the
   framework-res.apk of API 29, each with its real id from android-all's android.R classes.
4. Links src/main/res with the AARs' resources into target/resources.ap_ and writes R.java for the
   app (com.tunecho.music), the libraries and the extra packages the code names.
5. Writes the test_config.properties that Robolectric's default resource mode reads.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

TARGET = os.path.abspath(sys.argv[1])
ANDROID_ALL = sys.argv[2]
BASE = os.path.dirname(TARGET)
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.tunecho.music"
EXTRA_PACKAGES = ["com.mbridge.msdk", "com.vungle.ads"]
AARS = os.path.join(TARGET, "aars")
WORK = os.path.join(TARGET, "android")
GEN = os.path.join(TARGET, "generated-sources", "r")
CLASSES = os.path.join(TARGET, "classes")
MANIFEST = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(BASE, "src", "main", "res")
APP_ASSETS = os.path.join(BASE, "src", "main", "assets")


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        raise SystemExit("failed: " + " ".join(cmd[:3]))
    return r.stdout


def stamp():
    h = hashlib.sha1()
    for root in (AARS, APP_RES, os.path.join(BASE, "build")):
        for d, _, fs in sorted(os.walk(root)):
            for f in sorted(fs):
                p = os.path.join(d, f)
                h.update(("%s %d %d\n" % (p, os.path.getsize(p), os.path.getmtime(p))).encode())
    if os.path.exists(MANIFEST):
        h.update(open(MANIFEST, "rb").read())
    return h.hexdigest()


def unpack_aars():
    """Returns [(package, res dir)] for every AAR that carries resources."""
    libs = []
    for name in sorted(os.listdir(AARS)):
        if not name.endswith(".aar"):
            continue
        out = os.path.join(WORK, "aar", name[:-4])
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(AARS, name)) as z:
            z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + [
                os.path.join(out, "libs", j) for j in sorted(os.listdir(os.path.join(out, "libs")))
                if j.endswith(".jar")] if os.path.isdir(os.path.join(out, "libs")) else [
                os.path.join(out, "classes.jar")]:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if member.endswith("module-info.class"):
                            continue
                        z.extract(member, CLASSES)
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, "res")
        rtxt = os.path.join(out, "R.txt")
        if os.path.isdir(res) and os.listdir(res):
            patch_res(res)
            libs.append((package, res, os.path.exists(rtxt) and os.path.getsize(rtxt) > 0))
    return libs


def patch_res(res):
    macros = {}
    for d in os.listdir(res):
        if not d.startswith("values"):
            continue
        for f in os.listdir(os.path.join(res, d)):
            text = open(os.path.join(res, d, f), encoding="utf-8").read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
    for d in os.listdir(res):
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            if not f.endswith(".xml"):
                continue
            text = open(p, encoding="utf-8").read()
            new = re.sub(r"<id\s+name=", '<item type="id" name=', text)
            new = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", new)
            new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", new)
            for _ in range(3):
                new = re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros.get(m.group(1), m.group(0)), new)
            if d.startswith("values"):
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
                new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
                new = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%p?)</dimen>',
                             r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
                new = re.sub(r'<item name="([^"]+)" type="dimen">(-?[0-9.]+%p?)</item>',
                             r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
            else:
                new = re.sub(r'"@id/', '"@+id/', new)
            if new != text:
                open(p, "w", encoding="utf-8").write(new)


def framework_names():
    out = run(["aapt", "dump", "resources", FRAMEWORK])
    names = set()
    for m in re.finditer(r"spec resource 0x[0-9a-f]+ android:([a-z]+)/([A-Za-z0-9_.]+)", out):
        names.add((m.group(1), m.group(2)))
    return names


def platform_ids():
    ids = {}
    for kind in ("attr", "color", "dimen", "style", "drawable", "string", "id", "integer", "bool"):
        out = subprocess.run(["javap", "-constants", "-classpath", ANDROID_ALL, "android.R$" + kind],
                             capture_output=True, text=True).stdout
        for m in re.finditer(r"public static final int (\w+) = (-?\d+);", out):
            ids[(kind, m.group(1))] = int(m.group(2)) & 0xffffffff
    return ids


def extra_android_package(res_dirs):
    """The framework resources newer than API 29 that the libraries name."""
    have = framework_names()
    ids = platform_ids()
    wanted = set()
    for res in res_dirs:
        for d, _, fs in os.walk(res):
            for f in fs:
                if not f.endswith(".xml"):
                    continue
                text = open(os.path.join(d, f), encoding="utf-8").read()
                for m in re.finditer(r'android:([A-Za-z_][A-Za-z0-9_]*)', text):
                    wanted.add(("attr", m.group(1)))
                for m in re.finditer(r'[@?]android:(?:(attr|color|dimen|style|drawable|string|integer|bool)/)'
                                     r'([A-Za-z0-9_.]+)', text):
                    wanted.add((m.group(1), m.group(2)))
    missing = sorted(k for k in wanted if k not in have and k in ids and k[0] != "style")
    root = os.path.join(WORK, "extra-android")
    shutil.rmtree(root, ignore_errors=True)
    os.makedirs(os.path.join(root, "res", "values"))
    open(os.path.join(root, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    body, public = [], []
    for kind, name in missing:
        public.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, ids[(kind, name)]))
        if kind == "attr":
            body.append('<attr name="%s" format="float|dimension|color|reference|integer|boolean|string|enum|flags"/>' % name
                        if False else '<attr name="%s"/>' % name)
        elif kind == "color":
            body.append('<color name="%s">#ff808080</color>' % name)
        elif kind == "dimen":
            body.append('<dimen name="%s">0dp</dimen>' % name)
        elif kind == "integer":
            body.append('<integer name="%s">0</integer>' % name)
        elif kind == "bool":
            body.append('<bool name="%s">false</bool>' % name)
        elif kind == "string":
            body.append('<string name="%s">%s</string>' % (name, name))
        else:
            body.append('<item type="%s" name="%s"/>' % (kind, name))
    open(os.path.join(root, "res", "values", "values.xml"), "w").write(
        "<resources>\n" + "\n".join(body) + "\n</resources>\n")
    open(os.path.join(root, "res", "values", "public.xml"), "w").write(
        "<resources>\n" + "\n".join(public) + "\n</resources>\n")
    apk = os.path.join(WORK, "extra-android.apk")
    run(["aapt", "package", "-f", "-x", "-M", os.path.join(root, "AndroidManifest.xml"),
         "-S", os.path.join(root, "res"), "-I", FRAMEWORK, "-F", apk])
    return apk


def main():
    os.makedirs(WORK, exist_ok=True)
    os.makedirs(CLASSES, exist_ok=True)
    marker = os.path.join(WORK, "stamp")
    digest = stamp()
    unpacked = os.path.join(CLASSES, ".aar-classes")
    if (os.path.exists(marker) and open(marker).read() == digest and os.path.isdir(GEN)
            and os.path.exists(unpacked)):
        write_test_config()
        return
    libs = unpack_aars()
    extra = extra_android_package([r for _, r, _ in libs] + [APP_RES])
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", extra, "-I", FRAMEWORK]
    if os.path.isdir(APP_RES):
        cmd += ["-S", APP_RES]
    for _, res, _ in libs:
        cmd += ["-S", res]
    if os.path.isdir(APP_ASSETS):
        cmd += ["-A", APP_ASSETS]
    cmd += ["-J", GEN, "-F", os.path.join(TARGET, "resources.ap_")]
    run(cmd)
    write_r_classes([(p, os.path.join(WORK, "aar", d)) for p, d in
                     [(p, os.path.basename(os.path.dirname(r))) for p, r, has_r in libs if has_r]])
    open(marker, "w").write(digest)
    open(unpacked, "w").write(digest)
    write_test_config()


def write_r_classes(libs):
    """R classes of the libraries and of the extra packages the code names, each holding the
    symbols of its own R.txt with the ids of the one merged table, compiled into target/classes."""
    app_r = os.path.join(GEN, *APP_PACKAGE.split("."), "R.java")
    text = open(app_r, encoding="utf-8").read()
    table = {}
    for m in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", text, re.S):
        fields = {}
        for f in re.finditer(r"public static final (int(?:\[\])?) (\w+)\s*=\s*([^;]+);", m.group(2)):
            fields[f.group(2)] = (f.group(1), " ".join(f.group(3).split()))
        table[m.group(1)] = fields
    sources = [app_r]
    for package in EXTRA_PACKAGES:
        path = os.path.join(GEN, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w", encoding="utf-8").write(text.replace("package %s;" % APP_PACKAGE, "package %s;" % package, 1))
        sources.append(path)
    for package, folder in libs:
        if package == APP_PACKAGE:
            continue
        wanted = {}
        for line in open(os.path.join(folder, "R.txt"), encoding="utf-8"):
            parts = line.split()
            if len(parts) >= 3:
                wanted.setdefault(parts[1], []).append(parts[2])
        out = ["package %s;" % package, "public final class R {"]
        for kind in sorted(wanted):
            out.append("  public static final class %s {" % kind)
            for name in wanted[kind]:
                if name in table.get(kind, {}):
                    t, v = table[kind][name]
                    out.append("    public static final %s %s = %s;" % (t, name, v))
            out.append("  }")
        out.append("}")
        path = os.path.join(GEN, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w", encoding="utf-8").write("\n".join(out) + "\n")
        sources.append(path)
    listing = os.path.join(WORK, "r-sources.txt")
    open(listing, "w").write("\n".join(sources) + "\n")
    run(["javac", "-nowarn", "-encoding", "UTF-8", "--release", "17", "-d", CLASSES, "@" + listing])


def write_test_config():
    d = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_merged_assets=%s\n" % APP_ASSETS)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
