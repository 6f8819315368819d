#!/usr/bin/env python3
"""The Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

usage: android_res.py BASEDIR TARGET FRAMEWORK_RES_APK ANDROID_ALL_JAR R_PACKAGE
1. copies src/main/java, less the files of tools/excluded-sources.txt, to TARGET/src-main;
2. unpacks each AAR of TARGET/aars.txt: its classes onto the class path (TARGET/classes, or TARGET/test-classes
   for test scope), its res/ and assets/ into the resource link;
3. builds TARGET/framework-ext.apk: the framework resources newer than Debian's framework-res.apk (API 29),
   with the ids android-all gives them;
4. links the app's resources with aapt2 (fixed ids of hand-written library R classes kept through
   --stable-ids), writes app.R and each library's R with the final ids;
5. writes Robolectric's test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base, target, fw, android_all, rpkg = sys.argv[1:6]
src = os.path.join(base, 'src/main/java')
work = os.path.join(target, 'aapt-work')
os.makedirs(work, exist_ok=True)


def run(*cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.exit(f"{' '.join(cmd[:3])} ... failed:\n{r.stdout}\n{r.stderr}")
    return r.stdout


def write_if_changed(path, data):
    if os.path.exists(path) and open(path, 'rb').read() == data:
        return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'wb').write(data)


# 1. sources
excluded = set()
for line in open(os.path.join(base, 'tools/excluded-sources.txt')):
    line = line.split('#')[0].strip()
    if line:
        excluded.add(line)
dst_src = os.path.join(target, 'src-main')
kept = set()
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if rel in excluded:
            continue
        kept.add(rel)
        write_if_changed(os.path.join(dst_src, rel), open(os.path.join(src, rel), 'rb').read())
for root, _, files in os.walk(dst_src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), dst_src)
        if rel not in kept:
            os.remove(os.path.join(dst_src, rel))
missing = excluded - {os.path.relpath(p, src) for p in glob.glob(src + '/**/*', recursive=True)}
if missing:
    sys.exit(f'tools/excluded-sources.txt names files that do not exist: {sorted(missing)}')

# 2. AARs
aars = []
for line in open(os.path.join(target, 'aars.txt')):
    m = re.match(r'\s+([\w.\-]+):([\w.\-]+):aar:([\w.\-]+):(\w+):(\S+\.aar)', line)
    if m:
        aars.append(m.groups())
libs = []  # (key, package, res dir, R.txt) in the pom's order: dependents first
assets = []
for g, a, v, scope, path in aars:
    key = f'{g}-{a}-{v}'
    d = os.path.join(target, 'aar', key)
    if not os.path.exists(d + '.stamp'):
        shutil.rmtree(d, ignore_errors=True)
        zipfile.ZipFile(path).extractall(d)
        open(d + '.stamp', 'w').close()
    dest = os.path.join(target, 'test-classes' if scope == 'test' else 'classes')
    stamp = os.path.join(dest, '.aar-' + key)
    if not os.path.exists(stamp):
        for jar in [os.path.join(d, 'classes.jar')] + sorted(glob.glob(os.path.join(d, 'libs/*.jar'))):
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if n.endswith('/') or n.endswith('module-info.class') or n.startswith('META-INF/versions/') \
                            or n == 'META-INF/MANIFEST.MF' or re.match(r'META-INF/[^/]+\.(SF|RSA|DSA)$', n):
                        continue
                    z.extract(n, dest)
        os.makedirs(dest, exist_ok=True)
        open(stamp, 'w').close()
    if scope == 'test':
        continue
    if os.path.isdir(os.path.join(d, 'assets')):
        assets.append(os.path.join(d, 'assets'))
    manifest = open(os.path.join(d, 'AndroidManifest.xml'), errors='replace').read()
    pkg = re.search(r'package="([^"]+)"', manifest).group(1)
    res = os.path.join(d, 'res')
    if g == 'com.android.support':
        res = None  # the old support library's resources clash with androidx's, which hold the same names
    elif not (os.path.isdir(res) and os.listdir(res)):
        res = None
    libs.append((key, pkg, res, os.path.join(d, 'R.txt')))


def inline_macros(res):
    """aapt2 2.19 predates <macro>: put each macro's value where it is used, and drop the definitions."""
    macros, files = {}, glob.glob(res + '/**/*.xml', recursive=True)
    pat = re.compile(r'\s*<macro name="([^"]+)">(.*?)</macro>', re.S)
    for f in files:
        s = open(f, encoding='utf-8').read()
        if '<macro' in s:
            macros.update(pat.findall(s))
            open(f, 'w', encoding='utf-8').write(pat.sub('', s))
    if not macros:
        return

    def value(name, depth=0):
        v = macros[name].strip()
        m = re.fullmatch(r'@macro/([\w.]+)', v)
        return value(m.group(1), depth + 1) if m and depth < 20 else v
    for f in files:
        s = open(f, encoding='utf-8').read()
        if '@macro/' in s:
            s = re.sub(r'@macro/([\w.]+)', lambda m: value(m.group(1)), s)
            open(f, 'w', encoding='utf-8').write(s)


flat = os.path.join(work, 'flat')
os.makedirs(flat, exist_ok=True)
for key, pkg, res, _ in libs:
    out = os.path.join(flat, key + '.zip')
    if res and not os.path.exists(out):
        inline_macros(res)
        run('aapt2', 'compile', '--dir', res, '-o', out)

# 3. framework resources newer than API 29
ext = os.path.join(target, 'framework-ext.apk')
if not os.path.exists(ext):
    have = set(re.findall(r'android:(\w+)/([\w.]+):', run('aapt', 'dump', 'resources', fw)))
    types = ['attr', 'color', 'dimen', 'string', 'drawable', 'id', 'bool', 'integer', 'fraction']
    out = run('javap', '-constants', '-cp', android_all, *[f'android.R${t}' for t in types])
    values, public, cls = [], [], None
    for line in out.splitlines():
        m = re.match(r'public (?:final )?class android\.R\$(\w+)', line)
        if m:
            cls = m.group(1)
        m = re.match(r'\s+public static final int (\w+) = (-?\d+);', line)
        if not m or (cls, m.group(1)) in have:
            continue
        name, rid = m.group(1), int(m.group(2)) & 0xffffffff
        values.append({
            'attr': f'<attr name="{name}" format="reference|string|color|dimension|boolean|integer|float|fraction"/>',
            'color': f'<color name="{name}">#00000000</color>', 'dimen': f'<dimen name="{name}">0dp</dimen>',
            'string': f'<string name="{name}"></string>', 'drawable': f'<drawable name="{name}">#00000000</drawable>',
            'id': f'<item type="id" name="{name}"/>', 'bool': f'<bool name="{name}">false</bool>',
            'integer': f'<integer name="{name}">0</integer>', 'fraction': f'<fraction name="{name}">0%</fraction>',
        }[cls])
        public.append(f'<public type="{cls}" name="{name}" id="0x{rid:08x}"/>')
    ed = os.path.join(work, 'framework-ext')
    shutil.rmtree(ed, ignore_errors=True)
    os.makedirs(ed + '/res/values')
    open(ed + '/res/values/values.xml', 'w').write('<resources>\n' + '\n'.join(values) + '\n</resources>\n')
    open(ed + '/res/values/public.xml', 'w').write('<resources>\n' + '\n'.join(public) + '\n</resources>\n')
    open(ed + '/AndroidManifest.xml', 'w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run('aapt2', 'compile', '--dir', ed + '/res', '-o', ed + '/res.zip')
    run('aapt2', 'link', '-x', '--manifest', ed + '/AndroidManifest.xml', '-I', fw, '-o', ext, ed + '/res.zip')

# 4. link
manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
app_pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
hand_written = {os.path.dirname(os.path.relpath(p, src)).replace('/', '.')
                for p in glob.glob(src + '/**/R.java', recursive=True)} - {rpkg}
stable = []
for pkg in sorted(hand_written):
    t = None
    for line in open(os.path.join(src, pkg.replace('.', '/'), 'R.java')):
        m = re.match(r'\s*public static (?:final )?class (\w+)', line)
        if m:
            t = m.group(1)
        m = re.match(r'\s*public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+);', line)
        if m and t != 'styleable':
            stable.append(f'{app_pkg}:{t}/{m.group(1)} = {m.group(2)}')
extra_ids = os.path.join(base, 'tools/stable-ids.txt')  # numeric resource ids written in the code
if os.path.exists(extra_ids):
    stable += [l.strip().replace('PKG:', app_pkg + ':') for l in open(extra_ids) if l.strip() and not l.startswith('#')]
open(os.path.join(work, 'stable-ids.txt'), 'w').write('\n'.join(stable) + '\n')

merged_assets = os.path.join(target, 'merged-assets')
shutil.rmtree(merged_assets, ignore_errors=True)
os.makedirs(merged_assets)
for a in assets + [os.path.join(base, 'src/main/assets')]:
    if os.path.isdir(a):
        shutil.copytree(a, merged_assets, dirs_exist_ok=True)

app_res = os.path.join(base, 'src/main/res')
app_flat = os.path.join(work, 'app.zip')
if os.path.exists(app_flat):
    os.remove(app_flat)
run('aapt2', 'compile', '--dir', app_res, '-o', app_flat)
gen = os.path.join(target, 'generated-sources/aapt')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt2', 'link', '-o', os.path.join(target, 'resources.ap_'), '--manifest', manifest,
       '-I', fw, '-I', ext, '--auto-add-overlay', '--stable-ids', os.path.join(work, 'stable-ids.txt'),
       '-A', merged_assets, '--java', gen, '--custom-package', rpkg,
       '--output-text-symbols', os.path.join(work, 'R.txt')]
for key, pkg, res, _ in reversed(libs):
    if res:
        cmd += ['-R', os.path.join(flat, key + '.zip')]
cmd += ['-R', app_flat]
run(*cmd)

final, arrays = {}, {}
for line in open(os.path.join(work, 'R.txt')):
    p = line.split(None, 3)
    if p[0] == 'int[]':
        arrays[p[2]] = p[3].strip()
    else:
        final[(p[1], p[2])] = p[3].strip()
packages = {}
for key, pkg, res, rtxt in libs:
    if pkg in hand_written or pkg == rpkg or not os.path.exists(rtxt):
        continue
    syms = packages.setdefault(pkg, {})
    for line in open(rtxt):
        p = line.split(None, 3)
        if len(p) < 3:
            continue
        if p[0] == 'int[]':
            if p[2] in arrays:
                syms[('styleable', p[2])] = ('int[]', arrays[p[2]])
        elif (p[1], p[2]) in final:
            syms[(p[1], p[2])] = ('int', final[(p[1], p[2])])
for pkg, syms in packages.items():
    by_type = {}
    for (t, n), v in sorted(syms.items()):
        by_type.setdefault(t, []).append((n, v))
    out = [f'package {pkg};\n\npublic final class R {{']
    for t, items in by_type.items():
        out.append(f'  public static final class {t} {{')
        for n, (kind, v) in items:
            out.append(f'    public static final {kind} {n} = {v};' if kind == 'int'
                       else f'    public static final int[] {n} = {v};')
        out.append('  }')
    out.append('}\n')
    path = os.path.join(gen, pkg.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(out))

# 5. Robolectric
tc = os.path.join(target, 'test-classes/com/android/tools/test_config.properties')
os.makedirs(os.path.dirname(tc), exist_ok=True)
open(tc, 'w').write(f'android_merged_manifest={manifest}\nandroid_merged_assets={merged_assets}\n'
                    f'android_resource_apk={os.path.join(target, "resources.ap_")}\nandroid_custom_package={rpkg}\n')
