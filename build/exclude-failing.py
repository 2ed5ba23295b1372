#!/usr/bin/env python3
"""Adds the sources that a failed build names in its errors to the list of sources out of the build.

    python3 build/exclude-failing.py BUILD_LOG [LIST]

Reads the javac ("[ERROR] .../src-in/<path>:[l,c]") and kotlinc ("e: file://.../src-in/<path>:l:c")
errors of BUILD_LOG; LIST defaults to build/excluded-sources.txt. Prints how many it added.
"""
import re, sys

log = open(sys.argv[1], errors="replace").read()
path = sys.argv[2] if len(sys.argv) > 2 else "build/excluded-sources.txt"
failing = set(re.findall(r"(?:\[ERROR\]\s+|e: (?:file://)?)\S*?/src-in/(\S+?\.(?:java|kt))[:\[]", log))
lines = open(path).read().splitlines()
head = [l for l in lines if l.startswith("#")]
body = set(l for l in lines if l and not l.startswith("#"))
new = failing - body
open(path, "w").write("\n".join(head + sorted(body | failing)) + "\n")
print(f"{len(new)} sources added to {path}")
