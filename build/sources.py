#!/usr/bin/env python3
"""Copies the sources that the build compiles into OUT: src/main/java less the files that
LIST names (paths from the project's top, one a line, '#' starts a comment).

usage: sources.py TOP LIST OUT
"""
import os, shutil, sys

def main(top, listing, out):
    left_out = set()
    for line in open(listing, encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            left_out.add(os.path.normpath(line))
    shutil.rmtree(out, ignore_errors=True)
    src = os.path.join(top, "src", "main", "java")
    for root, _, files in os.walk(src):
        for name in files:
            path = os.path.join(root, name)
            if os.path.relpath(path, top) in left_out:
                continue
            target = os.path.join(out, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            shutil.copy2(path, target)

if __name__ == "__main__":
    main(*sys.argv[1:4])
