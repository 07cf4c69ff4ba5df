#!/usr/bin/env python3
"""Works out pending-sources.txt anew: the files under src/main/java that don't compile with the rest.

Run from the project's root: python3 build/pending.py   (about 25 minutes and 10 GB on 8 cores)
It starts from the second copies (files whose class another file or stubs/ also declares, and the
library copies that README lists), compiles everything else with K2JVMCompiler (Kotlin sources with
the Java ones, stubs/ and R), adds each file with an error (or that crashes the compiler), and
repeats; once Kotlin passes, javac compiles the Java against Kotlin's output and its error files are
added; then Kotlin again, until both pass.
"""
import collections, glob, os, re, shutil, subprocess, sys, tempfile

ROOT = os.getcwd()
SRC = os.path.join(ROOT, 'src/main/java')
EXTRA = [os.path.join(ROOT, 'stubs'), os.path.join(ROOT, 'target/generated-sources/r')]
M2 = os.path.expanduser('~/.m2/repository')
KOTLINC = ['kotlin/kotlin-compiler-embeddable/2.2.21', 'kotlin/kotlin-stdlib/2.2.21',
           'kotlin/kotlin-script-runtime/2.2.21', 'kotlin/kotlin-reflect/1.6.10',
           'kotlin/kotlin-daemon-embeddable/2.2.21', 'kotlinx/kotlinx-coroutines-core-jvm/1.8.0',
           'annotations/13.0']
DECL = {'.kt': re.compile(r'^(?:(?:public|private|internal|abstract|open|sealed|data|enum|annotation|inline|value|fun|final)\s+)*'
                          r'(?:class|interface|object)\s+([A-Za-z_][\w$]*)', re.M),
        '.java': re.compile(r'^(?:(?:public|private|protected|abstract|final|static|sealed|non-sealed|strictfp)\s+)*'
                            r'(?:class|interface|enum|@interface|record)\s+([A-Za-z_][\w$]*)', re.M)}
ERROR = re.compile(r'^(?:e: )?(?:file://)?([^:\s]+\.(?:kt|java)):\d+(?::\d+)?:? error:')
CRASH = re.compile(r'While analysing (/[^:]+\.kt)')


def sources(folder):
    for d, _, files in os.walk(folder):
        for f in files:
            if f.endswith(('.kt', '.java')):
                yield os.path.join(d, f)


def second_copies():
    declared = collections.defaultdict(set)
    for folder in [SRC, EXTRA[0]]:
        for p in sources(folder):
            text = open(p, encoding='utf-8', errors='replace').read()
            m = re.search(r'^package\s+([\w.]+)', text, re.M)
            for name in set(DECL[os.path.splitext(p)[1]].findall(text)):
                declared[(m.group(1) if m else '') + '.' + name].add(p)
    readme = open(os.path.join(ROOT, 'README.md')).read()
    chosen = {os.path.join(SRC, p) for p in re.findall(r'^  - `([^`]+)`: second copy', readme, re.M)}
    out = set()
    for ps in declared.values():
        if len(ps) > 1:
            # a class declared twice is built from the one copy that the README doesn't name as second
            out |= {os.path.relpath(p, SRC) for p in (ps if len(ps - chosen) > 1 else ps & chosen) if p.startswith(SRC + '/')}
    copies = readme.split('## Library copies left out', 1)[-1]
    out |= {p for p in re.findall(r'^- `([^`]+)`:', copies, re.M) if os.path.exists(os.path.join(SRC, p))}
    out |= set(re.findall(r'^  - `([^`]+)`: second copy', readme, re.M))
    return out


def main():
    subprocess.run(['mvn', '-B', '-q', 'generate-sources', 'dependency:build-classpath',
                    '-Dmdep.outputFile=target/classpath.txt'], check=True)
    cp = open('target/classpath.txt').read().strip() + ':' + os.path.join(ROOT, 'target/classes')
    kcp = ':'.join(glob.glob(os.path.join(M2, 'org/jetbrains', k, '*.jar'))[0] for k in KOTLINC)
    parcelize = glob.glob(os.path.join(M2, 'org/jetbrains/kotlin/kotlin-parcelize-compiler/2.2.21/*.jar'))[0]
    every = sorted(os.path.relpath(p, SRC) for p in sources(SRC))
    pending = second_copies()
    work = tempfile.mkdtemp()
    while True:
        shutil.rmtree(work); os.makedirs(work + '/k'); os.makedirs(work + '/j')
        built = [os.path.join(SRC, p) for p in every if p not in pending]
        extra = [p for e in EXTRA for p in sources(e)]
        open(work + '/kargs', 'w').write('\n'.join(built + extra))
        k = subprocess.run(['java', '-Xmx10g', '-Xss16m', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                            '-nowarn', '-jvm-target', '17', '-Xjvm-default=all-compatibility', '-Xplugin=' + parcelize,
                            '-Xnullability-annotations=@android.annotation:warn', '-no-stdlib', '-no-reflect',
                            '-cp', cp, '-d', work + '/k', '@' + work + '/kargs'], capture_output=True, text=True, cwd=SRC)
        bad = failing(k.stdout + k.stderr)
        if k.returncode == 0:
            java = [p for p in built + extra if p.endswith('.java')]
            open(work + '/jargs', 'w').write('\n'.join(java))
            j = subprocess.run(['javac', '--release', '17', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8',
                                '-cp', cp + ':' + work + '/k', '-d', work + '/j', '@' + work + '/jargs'],
                               capture_output=True, text=True, cwd=SRC)
            if j.returncode == 0:
                break
            bad = failing(j.stdout + j.stderr)
        if not bad:
            sys.exit('errors outside src/main/java: fix stubs/ or the resources first')
        pending |= bad
        print(len(bad), 'more;', len(pending), 'pending', flush=True)
    open('pending-sources.txt', 'w').write(''.join(p + '\n' for p in sorted(pending)))
    print(len(pending), 'pending')


def failing(log):
    bad = set()
    for line in log.splitlines():
        m = ERROR.match(line) or CRASH.search(line)
        if m:
            path = os.path.abspath(os.path.join(SRC, m.group(1).replace('/target/build-src/', '/src/main/java/')))
            if path.startswith(SRC + '/'):
                bad.add(os.path.relpath(path, SRC))
    return bad


if __name__ == '__main__':
    main()
