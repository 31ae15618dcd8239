#!/usr/bin/env python3
"""Unzips each AAR listed in TARGET/aars.txt: classes.jar and libs/*.jar into TARGET/classes,
res/ into TARGET/aar/<name>/res; writes TARGET/aar/packages.txt (one package a line)."""
import os, re, shutil, sys, zipfile, io
target = sys.argv[1]
classes = os.path.join(target, 'classes')
out = os.path.join(target, 'aar')
listing = open(os.path.join(target, 'aars.txt')).read()
done = os.path.join(out, 'aars.txt')
if os.path.exists(done) and open(done).read() == listing and os.path.isdir(os.path.join(classes, 'androidx')):
    sys.exit(0)  # unpacked already for this same list
shutil.rmtree(out, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
packages = []
for aar in open(os.path.join(target, 'aars.txt')).read().strip().split(os.pathsep):
    if not aar:
        continue
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(z.read(entry))) as j:
                    for e in j.namelist():
                        if not e.endswith('/') and not e.startswith('META-INF/MANIFEST'):
                            j.extract(e, classes)
            elif entry.startswith('res/') and not entry.endswith('/'):
                z.extract(entry, os.path.join(out, name))
        manifest = z.read('AndroidManifest.xml').decode()
        pkg = re.search(r'package="([^"]+)"', manifest).group(1)
        if os.path.isdir(os.path.join(out, name, 'res')):
            packages.append(pkg + ' ' + name)
os.makedirs(out, exist_ok=True)
open(os.path.join(out, 'packages.txt'), 'w').write('\n'.join(packages) + '\n')
open(done, 'w').write(listing)
