#!/usr/bin/env python3
"""git merge driver for build/excluded-sources.txt: a line stays only if neither side took it off;
lines that either side added are kept. Set up with:
    git config merge.sourcelist.driver "python3 build/merge-list.py %O %A %B"
(.gitattributes names the file)."""
import sys

def read(path):
    lines = open(path).read().splitlines()
    return [l for l in lines if l.startswith("#")], set(l for l in lines if l and not l.startswith("#"))

_, base = read(sys.argv[1])
head, ours = read(sys.argv[2])
_, theirs = read(sys.argv[3])
merged = (ours & theirs) | (ours - base) | (theirs - base)
open(sys.argv[2], "w").write("\n".join(head + sorted(merged)) + "\n")
