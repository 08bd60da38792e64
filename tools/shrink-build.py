#!/usr/bin/env python3
"""Finds the source files that compile: runs `mvn compile`, adds each file under src/main/java that has
an error to excluded-sources.txt, and repeats until the build compiles.

  python3 tools/shrink-build.py          keep the current list, only add to it
  python3 tools/shrink-build.py --grow   start from an empty list (files that compile now join the build)
Errors outside src/main/java (stubs/, generated R) stop it: those are mended by hand.
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "excluded-sources.txt")
HEAD = "# files under src/main/java left out of the build, one per line (see README)\n"
ERR = re.compile(r"^\[ERROR\] (/\S+?\.(?:kt|java))[:\s]")


def read_list():
    if not os.path.exists(LIST):
        return set()
    return {l.strip() for l in open(LIST) if l.strip() and not l.startswith("#")}


def write_list(files):
    with open(LIST, "w") as f:
        f.write(HEAD + "".join(p + "\n" for p in sorted(files)))


def main():
    excluded = set() if "--grow" in sys.argv else read_list()
    filtered = os.path.join(ROOT, "target", "src-filtered") + "/"
    for round_no in range(1, 60):
        write_list(excluded)
        run = subprocess.run(["mvn", "-o", "-B", "compile"], cwd=ROOT, capture_output=True, text=True)
        if run.returncode == 0:
            print(f"round {round_no}: compiles with {len(excluded)} files left out")
            return 0
        bad, other = set(), set()
        for line in run.stdout.splitlines():
            m = ERR.match(line)
            if not m:
                continue
            if m.group(1).startswith(filtered):
                bad.add(m.group(1)[len(filtered):])
            else:
                other.add(line)
        if other or not bad:
            print("\n".join(sorted(other)[:50]) or run.stdout[-3000:])
            print("errors outside src/main/java: mend them by hand")
            return 1
        excluded |= bad
        print(f"round {round_no}: {len(bad)} more files left out, {len(excluded)} in all", flush=True)
    return 1


if __name__ == "__main__":
    sys.exit(main())
