#!/usr/bin/env python3
"""Copies src/main/java into target/built-src, less the paths that build-excluded.txt names.
Each line of build-excluded.txt: a path under src/main/java (a folder ends with /), then the reason.
usage: select-sources.py BASEDIR OUTDIR"""
import os, shutil, sys

base, out = sys.argv[1], sys.argv[2]
src = os.path.join(base, 'src/main/java')
excluded = []
for line in open(os.path.join(base, 'build-excluded.txt'), encoding='utf-8'):
    line = line.strip()
    if line and not line.startswith('#'):
        excluded.append(line.split()[0])
shutil.rmtree(out, ignore_errors=True)
for folder, _, files in os.walk(src):
    for name in files:
        rel = os.path.relpath(os.path.join(folder, name), src)
        if any(rel == p or (p.endswith('/') and rel.startswith(p)) for p in excluded):
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(src, rel), os.path.join(out, rel))
