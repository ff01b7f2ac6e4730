#!/usr/bin/env python3
"""Dev-time helper (not run by the build): builds with a private copy of pom.xml in which the
sources listed in LISTFILE (paths under src/main/java, one a line) are taken off the exclude list,
into the build folder target-NAME, so several developers can build one work tree at once.
  try-build.py NAME LISTFILE [maven goals and flags...]   (default goals: compile)"""
import os, re, subprocess, sys
name, listfile, goals = sys.argv[1], sys.argv[2], sys.argv[3:] or ['compile']
want = {l.strip() for l in open(listfile) if l.strip() and not l.startswith('#')} if os.path.exists(listfile) else set()
pom = open('pom.xml').read()
pom = re.sub(r'\s*<exclude>([^<]+)</exclude>', lambda m: '' if m.group(1) in want else m.group(0), pom)
with open(f'pom-{name}.xml', 'w') as f:
    f.write(pom)
env = dict(os.environ, MAVEN_OPTS=os.environ.get('MAVEN_OPTS', '-Xmx2g'))
cmd = ['mvn', '-B', '-o', '-f', f'pom-{name}.xml', f'-Dbuild.dir={os.getcwd()}/target-{name}'] + goals
sys.exit(subprocess.call(cmd, env=env))
