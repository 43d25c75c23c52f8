"""Writes R.java for each library package: the symbols of its R.txt, with the ids of the app's R.java."""
import os, re, sys

app_r, libs, out = sys.argv[1:4]
values = {}
kind = None
for m in re.finditer(r'public static final class (\w+)|public static final (int(?:\[\])?) (\w+)\s*=\s*([^;]*);',
                     open(app_r).read()):
    if m.group(1):
        kind = m.group(1)
    else:
        values[(kind, m.group(3))] = (m.group(2), ' '.join(m.group(4).split()))

for lib in sorted(os.listdir(libs)):
    rtxt = os.path.join(libs, lib, 'R.txt')
    manifest = os.path.join(libs, lib, 'AndroidManifest.xml')
    if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0 or not os.path.isfile(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    classes = {}
    for line in open(rtxt):
        parts = line.split()
        if len(parts) < 3:
            continue
        # An android: attr that API 29 lacks (android:lStar) was dropped from the styleable; its index
        # is read from the library's own attr of the same name.
        key = next((k for k in ((parts[1], parts[2]), (parts[1], parts[2].replace('_android_', '_')))
                    if k in values), None)
        if key:
            classes.setdefault(parts[1], {})[parts[2]] = values[key]
    target = os.path.join(out, *package.split('.'))
    os.makedirs(target, exist_ok=True)
    with open(os.path.join(target, 'R.java'), 'w') as f:
        f.write(f'package {package};\n\npublic final class R {{\n')
        for kind, symbols in sorted(classes.items()):
            f.write(f'  public static final class {kind} {{\n')
            for name, (jtype, value) in sorted(symbols.items()):
                f.write(f'    public static final {jtype} {name} = {value};\n')
            f.write('  }\n')
        f.write('}\n')
