#!/usr/bin/env python3
"""The Android part of the Maven build, run in generate-sources: python3 tools/android_build.py TARGET_DIR

- unzips each AAR's classes.jar and libs/*.jar where javac, kotlinc and surefire see them (target/classes,
  or target/test-classes for the AARs that only the tests use); arouter-api and the refresh layout still
  call android.support.*, so their classes are rewritten to androidx first, as the vendors' jetifier does;
- compiles each AAR's res and src/main/res with Debian's aapt2 and links them against Debian's
  framework-res.apk into target/resources.ap_, pinning the drawable ids that the sources' R$drawable
  classes hold;
- writes one R class for each package whose R the code imports and for each AAR (limited to the names in
  that AAR's R.txt), all with the one id set;
- writes com/android/tools/test_config.properties, from which Robolectric takes the manifest and resources.
"""
import glob
import os
import re
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.organdroids.iconcts.wifi'
CODE_PACKAGES = [APP_PACKAGE, 'com.ixverex.wifi_fast', 'com.vivo.didils', 'com.oppo.didios', 'com.ixverex.didiicon',
                 'com.ixverex.gromore', 'com.kwad.sdk']
# these packages hold a top-level R$drawable class in the sources, which a nested R.drawable would clash with
OWN_DRAWABLE_CLASS = ['com.oppo.didios', 'com.ixverex.didiicon', 'com.ixverex.devicestool', 'com.tallavel.ctswifi']
# android.support names that arouter-api 1.5.2 and refresh-layout-kernel 2.1.0 call, and their androidx homes
JETIFY = {
    b'android/support/v4/app/ActivityCompat': b'androidx/core/app/ActivityCompat',
    b'android/support/v4/app/Fragment': b'androidx/fragment/app/Fragment',
    b'android/support/v4/view/NestedScrollingParent': b'androidx/core/view/NestedScrollingParent',
    b'android/support/v4/view/NestedScrollingChild': b'androidx/core/view/NestedScrollingChild',
    b'android/support/v4/view/NestedScrollingParentHelper': b'androidx/core/view/NestedScrollingParentHelper',
    b'android/support/v4/view/NestedScrollingChildHelper': b'androidx/core/view/NestedScrollingChildHelper',
    b'android/support/v4/view/ViewCompat': b'androidx/core/view/ViewCompat',
    b'android/support/v4/view/ViewPager': b'androidx/viewpager/widget/ViewPager',
    b'android/support/v4/widget/NestedScrollView': b'androidx/core/widget/NestedScrollView',
    b'android/support/v7/widget/RecyclerView': b'androidx/recyclerview/widget/RecyclerView',
}


def run(*cmd):
    subprocess.run(cmd, check=True)


def jetify(data):
    """Rewrites android.support class names in a class file's constant pool to their androidx names."""
    if not any(old in data for old in JETIFY):
        return data
    out, i, k = bytearray(data[:10]), 10, 1
    count = int.from_bytes(data[8:10], 'big')
    while k < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], 'big')
            s = data[i + 3:i + 3 + n]
            for old, new in JETIFY.items():
                s = s.replace(old, new)
            out += bytes([1]) + len(s).to_bytes(2, 'big') + s
            i += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5,
                    19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            k += 1 if tag in (5, 6) else 0
        k += 1
    return bytes(out) + data[i:]


def unzip_classes(jar, dest, rewrite):
    with zipfile.ZipFile(jar) as z:
        for entry in z.infolist():
            if entry.is_dir() or re.match(r'META-INF/.*\.(SF|RSA|DSA)$', entry.filename):
                continue
            data = z.read(entry)
            if rewrite and entry.filename.endswith('.class'):
                data = jetify(data)
            path = os.path.join(dest, entry.filename)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(data)


def read_classpath(path):
    with open(path) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def unpack_aar(aar, work, classes):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(work, name)
    stamp = os.path.join(out, '.done')
    if not os.path.exists(stamp):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.exists(jar):
                unzip_classes(jar, classes, re.match(r'(arouter-api|refresh-layout-kernel)-', name))
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            run('aapt2', 'compile', '--dir', res, '-o', os.path.join(out, 'res.zip'))
        open(stamp, 'w').close()
    manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    zip_path = os.path.join(out, 'res.zip')
    return package, os.path.join(out, 'R.txt'), zip_path if os.path.exists(zip_path) else None


def stable_ids(base, path):
    lines = []
    for java in glob.glob(os.path.join(base, 'src/main/java/**/R$drawable.java'), recursive=True):
        # constants written in the declaration, and the ones a static block assigns
        for name, value in re.findall(r'(\w+)\s*=\s*(0x[0-9a-fA-F]+)\s*;', open(java, encoding='utf-8').read()):
            lines.append(f'{APP_PACKAGE}:drawable/{name} = {value}')
    with open(path, 'w') as f:
        f.write('\n'.join(sorted(set(lines))) + '\n')


def parse_symbols(path):
    symbols = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            symbols.setdefault(parts[1], {})[parts[2]] = (parts[0], parts[3].strip())
    return symbols


def write_r(gen, package, symbols, names=None):
    body = [f'package {package};\n\npublic final class R {{']
    for rtype in sorted(symbols):
        if rtype == 'drawable' and package in OWN_DRAWABLE_CLASS:
            continue
        fields = [(n, v) for n, v in sorted(symbols[rtype].items()) if names is None or (rtype, n) in names]
        if not fields:
            continue
        body.append(f'  public static final class {rtype} {{')
        for name, (jtype, value) in fields:
            value = value.replace('{', '{ ').replace('}', ' }')
            body.append(f'    public static final {jtype} {name} = {value};')
        body.append('  }')
    body.append('}\n')
    path = os.path.join(gen, package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(body))


def main():
    target = os.path.abspath(sys.argv[1])
    base = os.path.dirname(target)
    work = os.path.join(target, 'aar')
    compile_aars = read_classpath(os.path.join(work, 'compile.txt'))
    test_aars = [a for a in read_classpath(os.path.join(work, 'test.txt')) if a not in compile_aars]
    libs = []
    for aar in compile_aars:
        libs.append(unpack_aar(aar, work, os.path.join(target, 'classes')))
    for aar in test_aars:
        libs.append(unpack_aar(aar, work, os.path.join(target, 'test-classes')))

    res_dir = os.path.join(target, 'res')
    os.makedirs(res_dir, exist_ok=True)
    app_zip = os.path.join(res_dir, 'app.zip')
    run('aapt2', 'compile', '--dir', os.path.join(base, 'src/main/res'), '-o', app_zip)
    ids = os.path.join(res_dir, 'stable-ids.txt')
    stable_ids(base, ids)
    apk = os.path.join(target, 'resources.ap_')
    r_txt = os.path.join(res_dir, 'R.txt')
    cmd = ['aapt2', 'link', '-o', apk, '-I', FRAMEWORK, '--manifest', os.path.join(base, 'src/main/AndroidManifest.xml'),
           '--auto-add-overlay', '--no-version-vectors', '--stable-ids', ids, '--output-text-symbols', r_txt]
    for _, _, zip_path in libs:
        if zip_path:
            cmd += ['-R', zip_path]
    run(*cmd, '-R', app_zip)

    symbols = parse_symbols(r_txt)
    gen = os.path.join(target, 'generated-sources', 'r')
    for package in CODE_PACKAGES:
        write_r(gen, package, symbols)
    for package, lib_r, _ in libs:
        if os.path.exists(lib_r) and package not in CODE_PACKAGES:
            names = {(p[1], p[2]) for p in (l.split(' ', 3) for l in open(lib_r, encoding='utf-8')) if len(p) == 4}
            write_r(gen, package, symbols, names)

    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write(f'android_merged_manifest={os.path.join(base, "src/main/AndroidManifest.xml")}\n'
                f'android_resource_apk={apk}\nandroid_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    main()
