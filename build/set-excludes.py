#!/usr/bin/env python3
"""Dev-time helper (not run by the build): rewrites the 'not compiling yet' block of pom.xml's
compiler excludes from a list of source paths (relative to src/main/java), one per line.
  set-excludes.py add FILE...   adds the paths listed in the files
  set-excludes.py remove PATH... removes paths (brings those sources into the build)"""
import re, sys
MARK = '<!-- not compiling yet -->'
pom = open('pom.xml').read()
head, rest = pom.split(MARK + '\n', 1)
end = rest.index('          </excludes>')
cur = set(re.findall(r'<exclude>([^<]+)</exclude>', rest[:end]))
mode, args = sys.argv[1], sys.argv[2:]
if mode == 'add':
    for f in args:
        cur |= {l.strip() for l in open(f) if l.strip()}
else:
    cur -= set(args)
body = ''.join(f'            <exclude>{p}</exclude>\n' for p in sorted(cur))
open('pom.xml', 'w').write(head + MARK + '\n' + body + rest[end:])
print(len(cur), 'excluded')
