#!/usr/bin/env python3
"""Developer tool (CI never runs it): writes the flattened, non-transitive dependency list of pom.xml.

usage: tools/resolve_deps.py tools/deps-roots.txt pom.xml
Collects the dependency tree of the roots with Maven, pins every group:artifact to the highest version
asked anywhere (plus the roots file's `pin` and `align` lines), repeats until stable, then writes each
node once (dependents first) with its type read from its POM, between the GENERATED DEPS markers.
"""
import os, re, subprocess, sys, tempfile

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        out.append((0, int(p), '') if p.isdigit() else (-1 if re.match(r'(alpha|beta|rc|m)\d*', p, re.I) else 1, 0, p))
    return out

roots, pins, aligns = [], {}, []
for line in open(sys.argv[1]):
    line = line.split('#')[0].strip()
    if not line:
        continue
    if line.startswith('pin '):
        g, a, v = line[4:].split(':'); pins[(g, a)] = v
    elif line.startswith('align '):
        aligns.append(line[6:].strip())
    else:
        f = line.split(':')
        roots.append((f[0], f[1], f[2], f[3], f[4] if len(f) > 4 else 'compile'))

m2 = os.path.expanduser('~/.m2/repository')
def pom_path(g, a, v):
    return f"{m2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def write_pom(path, managed):
    deps = ''.join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type><scope>{s}</scope></dependency>\n"
                   for g, a, v, t, s in roots)
    mg = ''.join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type></dependency>\n"
                 for (g, a), v in sorted(managed.items()) for t in ('jar', 'aar'))
    open(path, 'w').write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version>
<dependencyManagement><dependencies>{mg}</dependencies></dependencyManagement>
<dependencies>{deps}</dependencies></project>""")

NODE = re.compile(r'^([| +\\-]*)\(?([\w.\-]+):([\w.\-]+):([\w.\-]+):([\w.\-]+):(\w+)(.*)$')
def tree(managed):
    d = tempfile.mkdtemp()
    write_pom(f'{d}/pom.xml', managed)
    out = f'{d}/tree.txt'
    r = subprocess.run(['mvn', '-B', '-q', '-f', f'{d}/pom.xml', 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree',
                        '-Dverbose', f'-DoutputFile={out}'], capture_output=True, text=True)
    if r.returncode:
        # a version conflict among exact ranges: pin every artifact it names to the highest version named
        found = re.findall(r'([\w.\-]+):([\w.\-]+):(?:jar|aar|pom):\[?([\w.\-]+)(?:,[\w.\-]+\])?', r.stdout)
        if not found or 'artifact descriptor' in r.stdout:
            sys.exit(r.stdout)
        asked = {}
        for g, a, v in found:
            asked.setdefault((g, a), set()).add(v)
        return None, asked, None
    nodes, asked, edges, stack = [], {}, [], []
    for line in open(out).read().splitlines()[1:]:
        m = NODE.match(line)
        if not m:
            continue
        depth = len(m.group(1)) // 3
        g, a, t, v, s, rest = m.group(2), m.group(3), m.group(4), m.group(5), m.group(6), m.group(7)
        for mv in re.findall(r'(?:version managed from|omitted for conflict with) ([\w.\-]+)', rest):
            asked.setdefault((g, a), set()).add(mv)
        asked.setdefault((g, a), set()).add(v)
        del stack[max(depth - 1, 0):]
        if stack:
            edges.append((stack[-1], (g, a)))
        stack.append((g, a))
        nodes.append(((g, a), v, s))
    return nodes, asked, edges

managed = dict(pins)
for g, a, v, t, s in roots:
    managed.setdefault((g, a), v)
while True:
    nodes, asked, edges = tree(managed)
    new = dict(managed)
    if nodes is None:
        for ga, vs in asked.items():
            new[ga] = pins.get(ga) or max(vs | ({managed[ga]} if ga in managed else set()), key=vkey)
        if new == managed:
            sys.exit('the dependency tree does not resolve: see mvn dependency:tree')
        managed = new
        continue
    for ga, vs in asked.items():
        best = max(vs, key=vkey)
        if ga in pins:
            best = pins[ga]
        elif ga in managed and vkey(managed[ga]) >= vkey(best):
            best = managed[ga]
        new[ga] = best
    for grp in aligns:
        members = [ga for ga in new if ga[0] == grp]
        if members:
            top = max((new[ga] for ga in members), key=vkey)
            for ga in members:
                if ga not in pins:
                    new[ga] = top
    if new == managed:
        break
    managed = new

scope_rank = {'compile': 0, 'provided': 1, 'runtime': 2, 'test': 3}
scope = {}
for ga, v, s in nodes:
    if ga not in scope or scope_rank.get(s, 0) < scope_rank[scope[ga]]:
        scope[ga] = s
order, seen = [], set()
children = {}
for p, c in edges:
    children.setdefault(p, []).append(c)
def visit(ga):
    if ga in seen:
        return
    seen.add(ga)
    order.append(ga)
for ga, v, s in nodes:
    visit(ga)
lines = []
for g, a in order:
    v = managed[(g, a)]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        sys.exit(f'not served: {g}:{a}:{v}')
    pk = re.search(r'<packaging>([^<]+)</packaging>', open(p, errors='replace').read())
    t = 'aar' if pk and pk.group(1).startswith('aar') else 'jar'
    sc = scope[(g, a)]
    sc_xml = '' if sc == 'compile' else f'<scope>{sc}</scope>'
    lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type>{sc_xml}'
                 f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
pom = open(sys.argv[2]).read()
begin, end = '<!-- BEGIN GENERATED DEPS -->', '<!-- END GENERATED DEPS -->'
i, j = pom.index(begin) + len(begin), pom.index(end)
open(sys.argv[2], 'w').write(pom[:i] + '\n' + '\n'.join(lines) + '\n    ' + pom[j:])
print(f'{len(lines)} dependencies')
