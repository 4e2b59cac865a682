import sys, os, collections
SRC=os.environ.get('SRC', os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', 'src', 'main', 'java'))
edits=collections.defaultdict(list)
for tsv in sys.argv[1:]:
    for n,l in enumerate(open(tsv,encoding='utf-8')):
        l=l.rstrip('\n')
        if not l.strip() or l.startswith('#'): continue
        p=l.split('\t')
        if len(p)!=4: print('BAD', tsv, n+1, l[:120]); continue
        path,line,old,new=p
        path=path.replace('src/main/java/','',1) if path.startswith('src/main/java/') else path
        edits[path].append((int(line),old,new,os.path.basename(tsv)))
ok=bad=0
for path,es in sorted(edits.items()):
    f=os.path.join(SRC,path)
    if not os.path.exists(f): print('NOFILE',path); bad+=len(es); continue
    lines=open(f,encoding='utf-8').read().split('\n')
    inserts=collections.defaultdict(list); deletes=set()
    for ln,old,new,src in es:
        if ln<1 or ln>len(lines): print('NOLINE',src,path,ln); bad+=1; continue
        if old=='<INSERT>': inserts[ln].append(new); ok+=1; continue
        if new=='<DELETE>':
            if lines[ln-1].strip()==old.strip(): deletes.add(ln); ok+=1
            else: print('DELMISMATCH',src,path,ln); bad+=1
            continue
        if old in lines[ln-1]:
            lines[ln-1]=lines[ln-1].replace(old,new); ok+=1
        else: print('MISS',src,path,ln,repr(old)[:80]); bad+=1
    out=[]
    for i,l in enumerate(lines,1):
        if i not in deletes: out.append(l)
        out.extend(inserts.get(i,[]))
    open(f,'w',encoding='utf-8').write('\n'.join(out))
print('applied',ok,'failed',bad)
