#!/usr/bin/env python3
"""Packages the app's resources with those of the unpacked AARs through Debian's aapt.

Writes target/resources.ap_ (handed to Robolectric) and R.java for the app's packages and for
each library package. aapt 1 rejects parts of current AAR resources, so each library's res/ is
copied with the edits that let it read them (see ../shared/notes.md).
The AARs are unpacked first, next to their files.
Usage: aapt.py AAR_DIR TARGET_DIR
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGES = ['cysanex', 'app.ui', 'app.ringtone', 'solsario.domain_ringtone']
aar_dir, target = sys.argv[1], sys.argv[2]
for aar in sorted(os.listdir(aar_dir)):
    if aar.endswith('.aar') and not os.path.isdir(os.path.join(aar_dir, aar[:-4])):
        zipfile.ZipFile(os.path.join(aar_dir, aar)).extractall(os.path.join(aar_dir, aar[:-4]))
open(os.path.join(aar_dir, 'unpacked'), 'w').close()
work = os.path.join(target, 'aapt-res')
gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(work, ignore_errors=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)

NEW_API = re.compile(r'-v(3\d|[4-9]\d)\b')
MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>', re.S)


def patch_values(text, macros):
    text = MACRO.sub('', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r'<attr \1', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '', text)
    return text


def patch_file(text, macros):
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    return text


sources, packages, macros, used_ids = [], [], {}, set()
for name in sorted(os.listdir(aar_dir)):
    base = os.path.join(aar_dir, name)
    if not os.path.isdir(base):
        continue
    manifest = os.path.join(base, 'AndroidManifest.xml')
    if os.path.isfile(manifest):
        packages.append(re.search(r'package="([^"]+)"', open(manifest).read()).group(1))
    res = os.path.join(base, 'res')
    if os.path.isdir(res) and os.listdir(res):
        sources.append((name, res))
        for root, _, files in os.walk(res):
            for f in files:
                if f.endswith('.xml'):
                    for m in MACRO.finditer(open(os.path.join(root, f), encoding='utf-8').read()):
                        macros[m.group(1)] = m.group(2).strip()

app_res = 'src/main/res'
for root, _, files in os.walk(app_res):
    for f in files:
        if f.endswith('.xml'):
            used_ids.update(re.findall(r'@\+?id/([\w.]+)', open(os.path.join(root, f)).read()))

declared = set()
args = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
        '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK, '-J', gen,
        '-F', os.path.join(target, 'resources.ap_'), '-S', app_res]
for name, res in sources:
    out = os.path.join(work, name)
    for root, dirs, files in os.walk(res):
        rel = os.path.relpath(root, res)
        if NEW_API.search(rel):
            continue
        for f in files:
            src, dst = os.path.join(root, f), os.path.join(out, rel, f)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copy(src, dst)
                continue
            text = patch_file(open(src, encoding='utf-8').read(), macros)
            if rel.startswith('values'):
                text = patch_values(text, macros)
                declared.update(re.findall(r'<item type="id" name="([^"]+)"', text))
            used_ids.update(re.findall(r'@id/([\w.]+)', text))
            open(dst, 'w', encoding='utf-8').write(text)
    args += ['-S', out]
ids = os.path.join(work, 'zz-ids', 'values')
os.makedirs(ids)
with open(os.path.join(ids, 'ids.xml'), 'w') as f:
    f.write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(used_ids - declared)) + '</resources>\n')
args += ['-S', os.path.dirname(ids), '--extra-packages', ':'.join(APP_PACKAGES + packages)]
subprocess.run(args, check=True)

# The libraries' classes read this field although aapt 1 leaves the attribute out.
for root, _, files in os.walk(gen):
    for f in files:
        path = os.path.join(root, f)
        text = open(path).read()
        if 'ColorStateListItem_alpha' in text and 'ColorStateListItem_android_lStar' not in text:
            text = text.replace('public static final class styleable {',
                                'public static final class styleable {\n        public static final int ColorStateListItem_android_lStar = 0x7fffffff;', 1)
            open(path, 'w').write(text)
