#!/usr/bin/env python3
"""Finds which of the listed files compile now, and takes them off build/not-yet-built.txt.

usage: python3 build/fixpoint.py        (after `mvn -B -ntp install -DskipTests` has run once)

1. applies the pending mends (build/pending/*.tsv, a stage per first letter, in order) to the listed files;
2. compiles every file of src/main/java (Kotlin, then Java) as the build does, and drops the files that
   fail, again and again, until what is left compiles;
3. puts each file that still fails back as it was, keeps only its pending mends, and writes the list
   anew. New classes waiting in build/pending/new are tried with the rest; a new file that fails goes
   (back) there. A file of the build that fails now is named: mend it. Each round's errors stay in
   build/app/target/fixpoint/errors-*.txt.
"""
import glob, itertools, os, re, shutil, subprocess, sys

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
WORK = os.path.join(TOP, "build", "app", "target", "fixpoint")
LISTING = os.path.join(TOP, "build", "not-yet-built.txt")
M2 = os.path.expanduser("~/.m2/repository")
KOTLIN = "1.7.22"
HEADER = ("# The first commit's files not yet in the build: each needs a class or member that doesn't exist yet.\n"
          "# Paths from the project's top; this list only shrinks.\n")

def kotlin_compiler():
    k = f"{M2}/org/jetbrains/kotlin"
    jars = [f"{k}/kotlin-compiler/{KOTLIN}/kotlin-compiler-{KOTLIN}.jar", f"{k}/kotlin-stdlib/{KOTLIN}/kotlin-stdlib-{KOTLIN}.jar",
            f"{k}/kotlin-script-runtime/{KOTLIN}/kotlin-script-runtime-{KOTLIN}.jar", f"{k}/kotlin-reflect/{KOTLIN}/kotlin-reflect-{KOTLIN}.jar",
            f"{M2}/org/jetbrains/annotations/13.0/annotations-13.0.jar"]
    jars += glob.glob(f"{M2}/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar")[:1]
    return ":".join(jars)

def run(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)

def stage(files, excluded, src):
    shutil.rmtree(src, ignore_errors=True)
    for path in files:
        if path not in excluded:
            target = os.path.join(src, os.path.relpath(path, "src/main/java"))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            os.link(os.path.join(TOP, path), target)

def failing(output, src):
    bad = set()
    for m in re.finditer(r"^(?:e: )?(\S+?\.(?:kt|java))(?::\d+:\d+: error:|: \(\d+, \d+\)|:\d+: error:)", output, re.M):
        path = os.path.realpath(m.group(1))
        if path.startswith(src + os.sep):
            bad.add("src/main/java/" + os.path.relpath(path, src))
    return bad

def main():
    os.chdir(TOP)
    shutil.rmtree(WORK, ignore_errors=True)
    os.makedirs(WORK)
    cp_file = os.path.join(WORK, "classpath.txt")
    run(["mvn", "-B", "-q", "-f", "build/app/pom.xml", "dependency:build-classpath", f"-Dmdep.outputFile={cp_file}"], check=True)
    classpath = open(cp_file).read().strip()
    res = os.path.join(WORK, "res")
    run(["python3", "build/android_res.py", "src/main/AndroidManifest.xml", "src/main/res", "build/android-libs/target/aar",
         res, os.path.join(WORK, "test_config.properties")], check=True)
    gen = os.path.join(res, "gen")
    stubs = os.path.join(TOP, "stubs", "java")
    listed = [l.split("#", 1)[0].strip() for l in open(LISTING)]
    listed = [l for l in listed if l]
    snapshot = {path: open(path, encoding="utf-8").read() for path in listed}
    pending = sorted(glob.glob("build/pending/*.tsv"))
    for _, group in itertools.groupby(pending, key=lambda p: os.path.basename(p)[0]):
        print(run(["python3", "build/pending/apply.py", *group]).stdout.strip().splitlines()[-1])
    first = set(run(["git", "ls-files", "src/main/java"]).stdout.split())
    waiting = os.path.join(TOP, "build", "pending", "new")
    for d, _, fs in os.walk(waiting):
        for f in fs:
            target = os.path.join("src/main/java", os.path.relpath(os.path.join(d, f), waiting))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            os.replace(os.path.join(d, f), target)
    files = sorted(os.path.relpath(os.path.join(r, f), TOP) for r, _, fs in os.walk("src/main/java") for f in fs)
    src, kout, jout = (os.path.join(WORK, d) for d in ("src", "kotlin", "java"))
    excluded = set()
    while True:
        stage(files, excluded, src)
        shutil.rmtree(kout, ignore_errors=True)
        r = run(["java", "-Xmx6g", "-cp", kotlin_compiler(), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-d", kout,
                 "-cp", classpath, "-jvm-target", "17", "-no-stdlib", "-no-reflect", "-nowarn", "-Xskip-metadata-version-check",
                 "-Xnullability-annotations=@android.annotation:ignore",
                 f"-Xplugin={TOP}/build/kotlin-plugins/target/kotlin-plugins-1.0.jar",
                 "-P", "plugin:org.jetbrains.kotlin.android:package=com.quaderel.wire",
                 "-P", f"plugin:org.jetbrains.kotlin.android:variant=main;{TOP}/src/main/res",
                 "-P", "plugin:org.jetbrains.kotlin.android:features=views", src, stubs, gen])
        bad = failing(r.stdout + r.stderr, src)
        if r.returncode and not bad:
            sys.exit("kotlinc failed on no file:\n" + (r.stdout + r.stderr)[-3000:])
        if not bad:
            shutil.rmtree(jout, ignore_errors=True)
            os.makedirs(jout)
            sources = [os.path.join(d, f) for top in (src, stubs, gen) for d, _, fs in os.walk(top) for f in fs if f.endswith(".java")]
            with open(os.path.join(WORK, "javac-files"), "w") as f:
                f.write("\n".join(sources))
            r = run(["javac", "-J-Xmx6g", "-d", jout, "-cp", f"{classpath}:{kout}", "-nowarn", "-Xmaxerrs", "100000",
                     "--release", "17", "-proc:none", "@" + os.path.join(WORK, "javac-files")])
            bad = failing(r.stdout + r.stderr, src)
            if r.returncode and not bad:
                sys.exit("javac failed on no file:\n" + (r.stdout + r.stderr)[-3000:])
        if not bad:
            break
        with open(os.path.join(WORK, f"errors-{len(excluded)}.txt"), "w") as f:
            f.write(r.stdout + r.stderr)
        excluded |= bad
        print(f"{len(excluded)} files left out so far", flush=True)
    for path, text in snapshot.items():
        if path in excluded:
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)
    keep = {p[len("src/main/java/"):] for p in excluded}
    for tsv in pending:
        lines = [l for l in open(tsv, encoding="utf-8") if l.split("\t")[0] in keep]
        with open(tsv, "w", encoding="utf-8") as f:
            f.writelines(lines)
    still = sorted(p for p in excluded if p in snapshot)
    with open(LISTING, "w") as f:
        f.write(HEADER + "".join(p + "\n" for p in still))
    print(f"{len(listed) - len(still)} files came into the build; {len(still)} stay listed")
    for p in sorted(excluded - set(snapshot)):
        if p in first:
            print("in the build before, fails now: " + p)
        else:
            target = os.path.join(waiting, os.path.relpath(p, "src/main/java"))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            os.replace(p, target)
            print("new file that fails, moved to build/pending/new: " + p)

if __name__ == "__main__":
    main()
