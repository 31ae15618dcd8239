#!/usr/bin/env python3
"""Generates the flat dependency list of libs/pom.xml (run once, when a library is added).

Walks the POMs of the roots below from Maven Central, takes the highest version of each
artifact on a conflict, finds each artifact's real type (aar, jar or none) and prints the
<dependency> elements, each with all its own dependencies excluded.
"""
import re, sys, urllib.request, urllib.error, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

REPO = 'https://repo.maven.apache.org/maven2/'
ROOTS = [l.split() [0] for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
PINS = {}  # group:artifact -> version that wins whatever is asked for
for r in ROOTS:
    if r.startswith('!'):
        g, a, v = r[1:].split(':'); PINS[g + ':' + a] = v
ROOTS = [r for r in ROOTS if not r.startswith('!')]
_cache = {}

def fetch(path):
    if path not in _cache:
        try:
            _cache[path] = urllib.request.urlopen(REPO + path, timeout=60).read()
        except urllib.error.HTTPError:
            _cache[path] = None
    return _cache[path]

def exists(path):
    try:
        req = urllib.request.Request(REPO + path, method='HEAD')
        urllib.request.urlopen(req, timeout=60)
        return True
    except urllib.error.HTTPError:
        return False

def base(g, a, v):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"

def strip(t):
    return re.sub(r'^\{[^}]*\}', '', t)

def kids(e, name):
    return [c for c in e if strip(c.tag) == name] if e is not None else []

def kid(e, name):
    k = kids(e, name)
    return k[0] if k else None

def text(e, name, default=None):
    k = kid(e, name)
    return k.text.strip() if k is not None and k.text else default

_poms = {}
def pom(g, a, v):
    """(properties, managed versions, dependencies, packaging) of a POM with its parents."""
    key = (g, a, v)
    if key in _poms:
        return _poms[key]
    raw = fetch(base(g, a, v) + '.pom')
    if raw is None:
        _poms[key] = None
        return None
    root = ET.fromstring(raw)
    props, managed = {}, {}
    par = kid(root, 'parent')
    if par is not None:
        pp = pom(text(par, 'groupId'), text(par, 'artifactId'), text(par, 'version'))
        if pp:
            props.update(pp[0]); managed.update(pp[1])
    pe = kid(root, 'properties')
    props.update({strip(c.tag): (c.text or '').strip() for c in (list(pe) if pe is not None else [])})
    props['project.version'] = v
    props['project.groupId'] = g
    props['pom.version'] = v
    if par is not None:
        props['project.parent.version'] = text(par, 'version')
    def sub(s):
        for _ in range(5):
            if s is None or '${' not in s:
                break
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    for d in kids(kid(kid(root, 'dependencyManagement'), 'dependencies'), 'dependency'):
        dg, da, dv = sub(text(d, 'groupId')), sub(text(d, 'artifactId')), sub(text(d, 'version'))
        if text(d, 'scope') == 'import' and text(d, 'type') == 'pom':
            bp = pom(dg, da, clean(dv))
            if bp:
                for k2, v2 in bp[1].items():
                    managed.setdefault(k2, v2)
        else:
            managed[dg + ':' + da] = dv
    deps = []
    for d in kids(kid(root, 'dependencies'), 'dependency'):
        if text(d, 'scope', 'compile') not in ('compile', 'runtime') or text(d, 'optional') == 'true':
            continue
        dg, da = sub(text(d, 'groupId')), sub(text(d, 'artifactId'))
        dv = sub(text(d, 'version')) or managed.get(dg + ':' + da)
        if dv:
            deps.append((dg, da, clean(dv)))
    res = (props, managed, deps, text(root, 'packaging', 'jar'))
    _poms[key] = res
    return res

def clean(v):
    v = v.strip()
    if v[0] in '[(':
        v = v[1:].split(',')[0].rstrip(')]').strip()
    return v

def vkey(v):
    out = []
    for t in re.split(r'[.\-]', v):
        if t.isdigit():
            out.append((2, int(t), ''))
        else:
            m = re.match(r'([a-zA-Z]+)(\d*)', t)
            q = m.group(1).lower() if m else t
            rank = {'alpha': 0, 'beta': 1, 'rc': 2, 'android': 3, 'jre': 3}.get(q, 3)
            out.append((rank - 5 if rank < 3 else 1, int(m.group(2)) if m and m.group(2) else 0, q))
    return out + [(0, 0, '')]

def main():
    chosen = {}
    todo = [tuple(r.split(':')) for r in ROOTS]
    while todo:
        batch = []
        for g, a, v in todo:
            k = g + ':' + a
            v = PINS.get(k, v)
            if k in chosen and vkey(chosen[k]) >= vkey(v):
                continue
            chosen[k] = v
            batch.append((g, a, v))
        with ThreadPoolExecutor(16) as ex:
            res = list(ex.map(lambda t: pom(*t), batch))
        todo = []
        for t, r in zip(batch, res):
            if r is None:
                print('no pom:', t, file=sys.stderr)
                continue
            todo += r[2]
    # keep only what the chosen versions reach
    seen, stack = set(), [r.split(':')[0] + ':' + r.split(':')[1] for r in ROOTS]
    while stack:
        k = stack.pop()
        if k in seen:
            continue
        seen.add(k)
        r = _poms.get((*k.split(':'), chosen[k]))
        if r:
            stack += [d[0] + ':' + d[1] for d in r[2]]
    def kind(k):
        g, a = k.split(':'); v = chosen[k]
        p = _poms.get((g, a, v))
        if p and p[3] == 'aar' and exists(base(g, a, v) + '.aar'):
            return 'aar'
        if exists(base(g, a, v) + '.jar'):
            return 'jar'
        if exists(base(g, a, v) + '.aar'):
            return 'aar'
        return None
    keys = sorted(seen)
    with ThreadPoolExecutor(16) as ex:
        kinds = list(ex.map(kind, keys))
    for k, t in zip(keys, kinds):
        if t is None:
            continue
        g, a = k.split(':')
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{chosen[k]}</version>'
              + (f'<type>aar</type>' if t == 'aar' else '')
              + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')

main()
