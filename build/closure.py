# Prints the files of a source tree that depend, directly or through others, on the files listed in
# a seed list (their own names included): what must leave the build along with them.
#   python3 build/closure.py SRC_DIR SEED_LIST
import os, re, sys
root = sys.argv[1]          # src dir
seed = set(l.strip() for l in open(sys.argv[2]) if l.strip() and not l.startswith('#'))
files = []
for d, _, fs in os.walk(root):
    for f in fs:
        if f.endswith(('.kt', '.java')):
            files.append(os.path.relpath(os.path.join(d, f), root))
decl = {}   # (pkg,name) -> set(files)
info = {}
pkg_re = re.compile(r'^\s*package\s+([\w.`]+)', re.M)
cls_re = re.compile(r'^(?:@\S+\s+)*(?:(?:public|private|protected|internal|abstract|final|open|sealed|data|annotation|inline|value|static|strictfp|inner|enum|fun)\s+)*(?:class|interface|object|@interface|record|enum)\s+`?(\w+)', re.M)
fun_re = re.compile(r'^(?:(?:public|private|internal|inline|suspend|operator|infix|tailrec|const|lateinit)\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?`?(\w+)', re.M)
imp_re = re.compile(r'^\s*import\s+(?:static\s+)?([\w.`]+)', re.M)
tok_re = re.compile(r'\b[A-Za-z_]\w*\b')
fqn_re = re.compile(r'\b([a-z_]\w*(?:\.[a-z_]\w*)*)\.([A-Z_]\w*)')
for f in files:
    s = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
    m = pkg_re.search(s); pkg = m.group(1).replace('`','').rstrip(';') if m else ''
    names = set(cls_re.findall(s))
    if f.endswith('.kt'):
        names |= set(fun_re.findall(s))
        base = os.path.basename(f)[:-3].split('.')[0]
        names.add(base + 'Kt')
    for n in names: decl.setdefault((pkg, n), set()).add(f)
    imps = set(i.replace('`','') for i in imp_re.findall(s))
    info[f] = (pkg, imps | set(p + '.' + n for p, n in fqn_re.findall(s)), set(tok_re.findall(s)))
deps_of = {}
for f, (pkg, imps, toks) in info.items():
    ds = set()
    for i in imps:
        p, _, n = i.rpartition('.')
        if n == '*':
            for (pp, nn), fs in decl.items():
                if pp == p and nn in toks: ds |= fs
        else:
            ds |= decl.get((p, n), set())
            p2, _, n2 = p.rpartition('.')   # import of a nested member Outer.Inner
            ds |= decl.get((p2, n2), set())
    for t in toks:
        ds |= decl.get((pkg, t), set())
    ds.discard(f)
    deps_of[f] = ds
rev = {}
for f, ds in deps_of.items():
    for d in ds: rev.setdefault(d, set()).add(f)
out = set(seed); stack = list(seed)
while stack:
    x = stack.pop()
    for y in rev.get(x, ()):
        if y not in out: out.add(y); stack.append(y)
for f in sorted(out): print(f)
print(len(seed), len(out), len(files), file=sys.stderr)
