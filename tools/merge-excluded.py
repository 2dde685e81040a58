#!/usr/bin/env python3
# git merge driver for excluded-sources.txt: a file stays left out only while both sides still leave it out.
import sys
base, ours, theirs = (open(p).read().split('\n') for p in sys.argv[1:4])
keep = [l for l in ours if l in theirs or l not in base]
keep += [l for l in theirs if l not in base and l not in keep]
open(sys.argv[2], 'w').write('\n'.join(l for l in keep if l.strip()) + '\n')
