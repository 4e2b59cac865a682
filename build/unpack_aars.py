#!/usr/bin/env python3
"""Unpacks each AAR into OUT/<name>/ and merges its classes.jar and libs/*.jar into CLASSES
(with their Kotlin module files, which tell kotlinc where the top-level functions are).

usage: unpack_aars.py AAR_DIR OUT CLASSES
"""
import io, os, shutil, sys, zipfile

def merge_jar(data, classes):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            name = entry.filename
            kept = name.startswith("META-INF/services/") or name.endswith(".kotlin_module")
            if entry.is_dir() or name.startswith("META-INF/") and not kept or name.endswith("module-info.class"):
                continue
            target = os.path.join(classes, name)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as f:
                f.write(jar.read(entry))

def main(aar_dir, out, classes):
    shutil.rmtree(out, ignore_errors=True)
    for aar in sorted(os.listdir(aar_dir)):
        if not aar.endswith(".aar"):
            continue
        dest = os.path.join(out, aar[:-4])
        with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
            z.extractall(dest)
            for name in z.namelist():
                if name == "classes.jar" or name.startswith("libs/") and name.endswith(".jar"):
                    merge_jar(z.read(name), classes)

if __name__ == "__main__":
    main(*sys.argv[1:4])
