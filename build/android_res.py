#!/usr/bin/env python3
"""Compiles the app's resources with those of its AARs, as Debian's aapt (v1) reads them.

usage: android_res.py MANIFEST APP_RES AAR_DIR OUT TEST_CONFIG
  OUT/res/<aar>/      each AAR's res, rewritten where aapt v1 can't read it
  OUT/gen/            R.java of the app (nested classes left open), and an R for each library
                      package whose nested classes extend the app's, so library code finds its ids
  OUT/resources.ap_   the resource APK that Robolectric loads
  TEST_CONFIG         where Robolectric looks for the manifest, that APK and the R package
"""
import os, re, shutil, subprocess, sys

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
NEW_API = re.compile(r"-v(3\d|[4-9]\d)\b")

def rewrite(path):
    with open(path, encoding="utf-8") as f:
        text = f.read()
    new = re.sub(r"<id name=", '<item type="id" name=', text)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"\s*/>', r'<attr name="\1"/>', new)
    new = re.sub(r'<attr name="(android:[^"]*)" format="[^"]*"\s*/>', r'<attr name="\1"/>', new)
    if "/layout" in path:
        new = re.sub(r'"@id/', '"@+id/', new)
    if new != text:
        with open(path, "w", encoding="utf-8") as f:
            f.write(new)

def library_res(aar_dir, out):
    """Copies each AAR's res that aapt can read; returns [(res dir, package)]."""
    libs = []
    for name in sorted(os.listdir(aar_dir)):
        manifest = os.path.join(aar_dir, name, "AndroidManifest.xml")
        if not os.path.exists(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        src = os.path.join(aar_dir, name, "res")
        res = os.path.join(out, "res", name)
        if os.path.isdir(src):
            for folder in os.listdir(src):
                if NEW_API.search(folder):
                    continue
                shutil.copytree(os.path.join(src, folder), os.path.join(res, folder))
            for root, _, files in os.walk(res):
                for f in files:
                    if f.endswith(".xml"):
                        rewrite(os.path.join(root, f))
        libs.append((res if os.path.isdir(res) else None, package))
    return libs

def main(manifest, app_res, aar_dir, out, test_config):
    shutil.rmtree(out, ignore_errors=True)
    gen = os.path.join(out, "gen")
    os.makedirs(gen)
    libs = library_res(aar_dir, out)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-S", app_res]
    for res, _ in libs:
        if res:
            cmd += ["-S", res]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(out, "resources.ap_")]
    subprocess.run(cmd, check=True)
    app_package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
    r_java = os.path.join(gen, *app_package.split("."), "R.java")
    text = open(r_java, encoding="utf-8").read()
    text = text.replace("public static final class", "public static class")
    with open(r_java, "w", encoding="utf-8") as f:
        f.write(text)
    kinds = re.findall(r"public static class (\w+) \{", text)
    for package in sorted({p for _, p in libs} - {app_package}):
        folder = os.path.join(gen, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        body = "".join(f"    public static class {k} extends {app_package}.R.{k} {{}}\n" for k in kinds)
        with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
            f.write(f"package {package};\n\npublic final class R {{\n{body}}}\n")
    os.makedirs(os.path.dirname(test_config), exist_ok=True)
    with open(test_config, "w", encoding="utf-8") as f:
        f.write(f"android_merged_manifest={os.path.abspath(manifest)}\n"
                f"android_resource_apk={os.path.abspath(os.path.join(out, 'resources.ap_'))}\n"
                f"android_custom_package={app_package}\n")

if __name__ == "__main__":
    main(*sys.argv[1:6])
