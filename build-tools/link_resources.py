#!/usr/bin/env python3
"""Links the app's resources with every AAR's through Debian's aapt (v1, API 29 framework).

usage: link_resources.py ROOT AAR_DIR TARGET
Copies src/main/res and each AAR's res/ to TARGET/res/, rewriting what aapt v1 cannot read:
navigation graphs become res/xml, <macro> is expanded, newer framework attributes are dropped,
folders for API 30+ are left out, forward @id references are declared. Then writes the R classes
(TARGET/generated-sources/r), TARGET/resources.ap_ and Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys

ROOT, AARS, TARGET = sys.argv[1:4]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.melvotix.ai.photoeditor.collagemaker'
OWN_PACKAGES = ['com.elrino.firstopen', 'com.ads.control']
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
OUT = os.path.join(TARGET, 'res')
GEN = os.path.join(TARGET, 'generated-sources/r')

dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
KNOWN = set(re.findall(r'android:attr/(\w+)', dump))

sources = [('app', os.path.join(ROOT, 'src/main/res'))]
packages = []
for line in open(os.path.join(AARS, 'packages.txt')):
    if line.strip():
        pkg, name = line.split()
        packages.append(pkg)
        sources.append((name, os.path.join(AARS, name, 'res')))

def newer_api(folder):
    m = re.search(r'-v(\d+)(-|$)', folder)
    return m is not None and int(m.group(1)) > 29

# First pass: macros, to expand everywhere.
macros = {}
defined_attrs = set()
for _, src in sources:
    for d in os.listdir(src) if os.path.isdir(src) else []:
        if d.startswith('values') and not newer_api(d):
            for f in os.listdir(os.path.join(src, d)):
                text = open(os.path.join(src, d, f), encoding='utf-8').read()
                defined_attrs.update(re.findall(r'<attr\b[^>]*?\bformat=[^>]*?\bname="(\w+)"', text))
                defined_attrs.update(re.findall(r'<attr\b[^>]*?\bname="(\w+)"[^>]*?\bformat=', text))
                for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[n] = v.strip()

aliases = set()      # (styleable, attr) whose android: slot became a local attr
local_attrs = set()
referenced_ids = set()

def fix_styleable(m):
    body = m.group(2)
    local = set(re.findall(r'<attr\b[^>]*?\bname="(\w+)"', body))
    def attr(a):
        before, name, after = a.group(1), a.group(2), a.group(3)
        rest = re.sub(r'\s*format="[^"]*"', '', before + after)
        if name in KNOWN:
            return f'<attr name="android:{name}"{rest}>'
        aliases.add((m.group(1), name))
        if name in local:
            return '' if rest.rstrip().endswith('/') else f'<attr name="{name}_unused"{rest}>'
        local_attrs.add(name)
        return f'<attr name="{name}"{rest}>'
    body = re.sub(r'<attr\b([^>]*?)\s*name="android:(\w+)"([^>]*)>', attr, body)
    return f'<declare-styleable name="{m.group(1)}"{body}</declare-styleable>'

def rewrite(text, values):
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = text.replace('@navigation/', '@xml/')
    if values:
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        text = re.sub(r'<id name=', '<item type="id" name=', text)
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                      r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        text = re.sub(r'<declare-styleable name="([^"]+)"(.*?)</declare-styleable>', fix_styleable, text, flags=re.S)
        text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                      lambda m: m.group(0) if m.group(1) in KNOWN else '', text)
        text = re.sub(r'\s*<item name="android:(\w+)"[^>]*/>',
                      lambda m: m.group(0) if m.group(1) in KNOWN else '', text)
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in KNOWN else '', text)
    referenced_ids.update(re.findall(r'"@id/(\w+)"', text))
    return text

shutil.rmtree(OUT, ignore_errors=True)
dirs = []
for name, src in sources:
    if not os.path.isdir(src):
        continue
    dst = os.path.join(OUT, name)
    for d in os.listdir(src):
        if newer_api(d):
            continue
        target_dir = os.path.join(dst, 'xml' + d[len('navigation'):] if d.startswith('navigation') else d)
        os.makedirs(target_dir, exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(target_dir, f)
            if f.endswith('.xml'):
                open(t, 'w', encoding='utf-8').write(rewrite(open(s, encoding='utf-8').read(), d.startswith('values')))
            else:
                shutil.copyfile(s, t)
    dirs.append(dst)

extra = os.path.join(OUT, 'zz_declared')
os.makedirs(os.path.join(extra, 'values'))
with open(os.path.join(extra, 'values', 'declared.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for i in sorted(referenced_ids):
        f.write(f'  <item type="id" name="{i}"/>\n')
    for a in sorted(local_attrs - defined_attrs):
        f.write(f'  <attr name="{a}"/>\n')
    f.write('</resources>\n')
dirs.append(extra)

shutil.rmtree(GEN, ignore_errors=True)
os.makedirs(GEN)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-I', FRAMEWORK, '-M', MANIFEST, '-J', GEN, '-F', os.path.join(TARGET, 'resources.ap_'),
       '--extra-packages', ':'.join(dict.fromkeys(p for p in packages + OWN_PACKAGES if p != APP_PACKAGE))]
for d in dirs:
    cmd += ['-S', d]
assets = os.path.join(ROOT, 'src/main/assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode:
    sys.stderr.write(r.stderr[-20000:])
    sys.exit(r.returncode)

# Aliases for styleable slots of framework attributes newer than API 29.
for dirpath, _, files in os.walk(GEN):
    for f in files:
        p = os.path.join(dirpath, f)
        src = open(p).read()
        for sty, a in aliases:
            m = re.search(rf'public static (final )?int {sty}_{a} ?= ?(\d+);', src)
            if m and not re.search(rf'int {sty}_android_{a} ?=', src):
                src = src.replace(m.group(0), m.group(0) + f'\n        public static {m.group(1) or ""}int {sty}_android_{a} = {m.group(2)};')
        open(p, 'w').write(src)

cfg = os.path.join(TARGET, 'test-classes/com/android/tools')
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
    f.write(f'android_merged_manifest={MANIFEST}\n'
            f'android_resource_apk={os.path.join(TARGET, "resources.ap_")}\n'
            f'android_custom_package={APP_PACKAGE}\n')
