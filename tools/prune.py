#!/usr/bin/env python3
"""Developer tool: compiles (mvn -o compile) and adds each file of src/main/java that fails to
tools/excluded-sources.txt with its first error, until the rest compiles. With --retry it first takes back
every file on the list, so that files which compile again come back into the build."""
import os, re, subprocess, sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
lst = os.path.join(base, 'tools/excluded-sources.txt')
SRC = os.path.join(base, 'target/src-main') + '/'

def read():
    head, entries = [], {}
    for line in open(lst):
        if line.startswith('#') or not line.strip():
            head.append(line.rstrip('\n'))
        else:
            path, _, why = line.partition('#')
            entries[path.strip()] = why.strip()
    return head, entries

def write(head, entries):
    open(lst, 'w').write('\n'.join(head + [f'{p}  # {w}' for p, w in sorted(entries.items())]) + '\n')

head, entries = read()
if '--retry' in sys.argv:
    write(head, {p: w for p, w in entries.items() if w.startswith('kept out:')})
while True:
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], cwd=base, capture_output=True, text=True)
    if r.returncode == 0:
        break
    found, other = {}, []
    for line in r.stdout.splitlines():
        m = re.match(r'^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java))(?::\[?\d+[,:]\d+\]?)? (.*)', line)
        if not m:
            continue
        f, msg = m.groups()
        if f.startswith(SRC):
            found.setdefault(f[len(SRC):], msg.strip()[:150])
        else:
            other.append(line)
    if not found:
        print('\n'.join(other[:40]) or r.stdout[-4000:])
        sys.exit(1)
    head, entries = read()
    for f, msg in found.items():
        entries[f] = 'compile error: ' + msg
    write(head, entries)
    print(f'excluded {len(found)} more, {len(entries)} in all', flush=True)
print('compiles;', len(read()[1]), 'files left out')
