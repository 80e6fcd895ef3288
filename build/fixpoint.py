#!/usr/bin/env python3
"""The largest set of listed sources that compiles together (kotlinc, then javac), for build-list.txt. Unlike
`../shared/tools/gaps --fixpoint`, it drops failing Kotlin files until Kotlin compiles before javac runs, so
Java files that use Kotlin classes aren't lost to one Kotlin failure. With TESTS=1 it adds the tests under
src/test/java that compile against that set.
usage: python3 build/fixpoint.py OUT [LIST]   (LIST default: every file under src/main/java)"""
import glob, hashlib, os, re, subprocess, sys, shutil
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
out = sys.argv[1]
home = os.path.expanduser('~')
m2 = home + '/.m2/repository'
kv = '2.1.21'
def jar(g, a, v): return f'{m2}/{g.replace(".", "/")}/{a}/{v}/{a}-{v}.jar'
kc = ':'.join([jar('org.jetbrains.kotlin', 'kotlin-compiler-embeddable', kv), jar('org.jetbrains.kotlin', 'kotlin-stdlib', kv), jar('org.jetbrains', 'annotations', '13.0')]
              + glob.glob(f'{m2}/org/jetbrains/kotlin/kotlin-script-runtime/{kv}/*.jar') + glob.glob(f'{m2}/org/jetbrains/kotlin/kotlin-daemon-embeddable/{kv}/*.jar')
              + glob.glob(f'{m2}/org/jetbrains/intellij/deps/trove4j/*/*.jar') + glob.glob(f'{m2}/org/jetbrains/kotlin/kotlin-reflect/*/*.jar')
              + sorted(glob.glob(f'{m2}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar'))[-1:])
h = hashlib.sha1(open('pom.xml', 'rb').read()).hexdigest()[:12]
cpf = f'{home}/.cache/gaps/cp.{h}'
os.makedirs(f'{home}/.cache/gaps/aar', exist_ok=True)
if not os.path.exists(cpf):  # same class path as the gaps tool: compile + provided scopes, each AAR's classes.jar
    ents = set()
    for sc in ('compile', 'provided'):
        subprocess.run(['mvn', '-q', 'dependency:build-classpath', f'-Dmdep.includeScope={sc}', f'-Dmdep.outputFile=/tmp/fp-cp.{sc}.{os.getpid()}'], capture_output=True)
        ents |= set(x for x in open(f'/tmp/fp-cp.{sc}.{os.getpid()}').read().strip().split(':') if x)
    outl = []
    for e in sorted(ents):
        if e.endswith('.aar'):
            j = f'{home}/.cache/gaps/aar/' + os.path.relpath(e, m2).replace('/', '_')[:-4] + '.jar'
            if not os.path.exists(j):
                subprocess.run(f'unzip -p "{e}" classes.jar > "{j}"', shell=True)
            outl.append(j)
        else:
            outl.append(e)
    open(cpf, 'w').write(':'.join(outl))
cp = open(cpf).read().strip() + ':' + jar('org.jetbrains.kotlin', 'kotlin-stdlib', kv)
extra = [d for d in glob.glob('stubs/*/java')] + ['target/generated-sources/r']
def srcs(dirs):
    r = []
    for d in dirs:
        for root, _, fs in os.walk(d):
            r += [os.path.join(root, f) for f in fs if f.endswith(('.kt', '.java'))]
    return r
stubs = srcs(extra)
if len(sys.argv) > 2:
    cur = [l.strip() for l in open(sys.argv[2]) if l.strip().startswith('src/main/')]
else:
    cur = srcs(['src/main/java'])
cur = sorted(set(cur))
import tempfile
work = tempfile.mkdtemp(prefix='fixpoint-')
head = re.compile(r'^(?:file://)?(/?[^:\s]+\.(?:kt|java)):\d+(?::\d+)?: error')
def errfiles(text):
    bad = set()
    for line in text.splitlines():
        m = head.match(line)
        if m:
            p = os.path.relpath(m.group(1)) if m.group(1).startswith('/') else m.group(1)
            bad.add(p)
    return bad
rounds = 0
dropstubs = set()  # a stub that fails is reported: the build compiles every stub, so it must be mended
while True:
    rounds += 1
    cur = [f for f in cur if os.path.exists(f)]
    stubs = [f for f in srcs(extra) if f not in dropstubs]  # stubs may change while this runs
    kt = [f for f in cur if f.endswith('.kt')]; jv = [f for f in cur if f.endswith('.java')]
    skt = [f for f in stubs if f.endswith('.kt')]; sjv = [f for f in stubs if f.endswith('.java')]
    shutil.rmtree(work, ignore_errors=True); os.makedirs(work + '/k'); os.makedirs(work + '/j')
    if kt or skt:
        open(work + '/kargs', 'w').write('\n'.join(kt + skt + jv + sjv))
        r = subprocess.run(['java', '-Xmx5g', '-cp', kc, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn',
                            '-cp', cp, '-d', work + '/k'] + kt + skt + jv + sjv, capture_output=True, text=True)
        bad = errfiles(r.stdout + r.stderr)
        if r.returncode != 0:
            drop = bad & set(cur)
            print(f'round {rounds}: kotlin errors in {len(bad)} files, dropping {len(drop)}', flush=True)
            if not drop and bad & set(stubs):
                dropstubs |= bad & set(stubs); print('FAILING STUBS:', sorted(bad & set(stubs)), flush=True); continue
            if not drop:
                print((r.stdout + r.stderr)[-3000:]); sys.exit(1)
            cur = [f for f in cur if f not in drop]; continue
    open(work + '/jargs', 'w').write('\n'.join(jv + sjv))
    r = subprocess.run(['javac', '-J-Xmx5g', '-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8', '-d', work + '/j',
                        '-cp', work + '/k:' + cp, '@' + work + '/jargs'], capture_output=True, text=True)
    bad = errfiles(r.stdout + r.stderr)
    if r.returncode != 0:
        drop = bad & set(cur)
        print(f'round {rounds}: java errors in {len(bad)} files, dropping {len(drop)}', flush=True)
        if not drop and bad & set(stubs):
            dropstubs |= bad & set(stubs); print('FAILING STUBS:', sorted(bad & set(stubs)), flush=True); continue
        if not drop:
            print((r.stdout + r.stderr)[-3000:]); sys.exit(1)
        cur = [f for f in cur if f not in drop]; continue
    break
tests = []
if os.environ.get('TESTS'):  # then the tests under src/test/java that compile against that set
    tcpf = f'{home}/.cache/gaps/tcp.{h}'
    if not os.path.exists(tcpf):
        subprocess.run(['mvn', '-q', 'dependency:build-classpath', '-Dmdep.includeScope=test', f'-Dmdep.outputFile=/tmp/fp-tcp.{os.getpid()}'], capture_output=True)
        outl = []
        for e in open(f'/tmp/fp-tcp.{os.getpid()}').read().strip().split(':'):
            if e.endswith('.aar'):
                j = f'{home}/.cache/gaps/aar/' + os.path.relpath(e, m2).replace('/', '_')[:-4] + '.jar'
                if not os.path.exists(j):
                    subprocess.run(f'unzip -p "{e}" classes.jar > "{j}"', shell=True)
                e = j
            outl.append(e)
        open(tcpf, 'w').write(':'.join(outl))
    tcp = open(tcpf).read().strip()
    tests = sorted(f for f in srcs(['src/test/java']) if f.endswith('.kt'))
    while tests:
        os.makedirs(work + '/t', exist_ok=True)
        r = subprocess.run(['java', '-Xmx5g', '-cp', kc, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn',
                            '-cp', f'{work}/k:{work}/j:{tcp}:{cp}', '-d', work + '/t'] + tests, capture_output=True, text=True)
        if r.returncode == 0:
            break
        bad = errfiles(r.stdout + r.stderr) & set(tests)
        print(f'tests: errors in {len(bad)} files: {sorted(bad)}', flush=True)
        if not bad:
            print((r.stdout + r.stderr)[-3000:]); break
        tests = [t for t in tests if t not in bad]
open(out, 'w').write('\n'.join(sorted(cur) + tests) + '\n')
print(f'fixpoint: {len(cur)} files compile together -> {out}' + (f'; failing stubs: {sorted(dropstubs)}' if dropstubs else ''))
