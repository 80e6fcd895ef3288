"""Rewrites an unpacked library res folder into forms that Debian's aapt 1 takes: `<id name>` as an id item,
no format on an android: attr inside a styleable, no attr twice in one styleable, and `@+id/` for `@id/` in layouts."""
import os, re, sys

root = sys.argv[1]
styleable = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
attr = re.compile(r'<attr\s+(?:format="[^"]*"\s+)?name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', re.S)

def dedupe(m):
    seen, body = set(), m.group(2)
    def one(a):
        name = a.group(1)
        if name in seen:
            return ''
        seen.add(name)
        return a.group(0)
    return m.group(1) + attr.sub(one, body) + m.group(3)

for d, _, files in os.walk(root):
    for f in files:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(d, f)
        s = open(p, encoding='utf-8').read()
        o = s
        if os.path.basename(d).startswith('values'):
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s*format="[^"]*"', '', m.group(0)), s)
            s = styleable.sub(dedupe, s)
        elif os.path.basename(d).startswith('layout'):
            s = s.replace('"@id/', '"@+id/')
        if s != o:
            open(p, 'w', encoding='utf-8').write(s)
