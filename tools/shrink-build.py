#!/usr/bin/env python3
"""Finds the source files that compile: runs `mvn compile`, adds each file under src/main/java that has
an error to excluded-sources.txt, and repeats until the build compiles.

  python3 tools/shrink-build.py          keep the current list, only add to it
  python3 tools/shrink-build.py --grow   start from an empty list (files that compile now join the build)
Errors outside src/main/java (stubs/, generated R) stop it: those are mended by hand.
Lines below a "# by hand" line stay as they are (files that crash the compiler instead of failing it).
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "excluded-sources.txt")
HEAD = "# files under src/main/java left out of the build, one per line (see README)\n"
ERR = re.compile(r"^\[ERROR\] (/\S+?\.(?:kt|java))[:\s]")


def read_list():
    found, by_hand, hand = set(), [], False
    for l in open(LIST) if os.path.exists(LIST) else []:
        if l.startswith("# by hand"):
            hand = True
        if hand:
            by_hand.append(l)
        elif l.strip() and not l.startswith("#"):
            found.add(l.strip())
    return found, by_hand


def write_list(files, by_hand):
    kept = {l.strip() for l in by_hand}
    with open(LIST, "w") as f:
        f.write(HEAD + "".join(p + "\n" for p in sorted(files - kept)) + "".join(by_hand))


def main():
    excluded, by_hand = read_list()
    if "--grow" in sys.argv:
        excluded = set()
    filtered = os.path.join(ROOT, "target", "src-filtered") + "/"
    for round_no in range(1, 60):
        write_list(excluded, by_hand)
        run = subprocess.run([os.environ.get("MVN", "mvn"), "-o", "-B", "compile"], cwd=ROOT, capture_output=True, text=True)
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
