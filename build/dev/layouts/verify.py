#!/usr/bin/env python3
"""Simulates ViewDataBinding.mapBindings on the written layouts and checks that each binding's
bindings[] array fills with views of the class it casts to, and includes with their layouts."""
import os, re, sys, json
import xml.etree.ElementTree as ET
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from parse import mapper_pairs, class_file, parse
from gen import resolve, OVERRIDE_INCS, HAND
RES = '/work/main/src/main/res/layout'
A = '{http://schemas.android.com/apk/res/android}'
def load(name):
    return ET.parse(os.path.join(RES, name + '.xml')).getroot()
def expand(el):
    """returns (elem, tag) with includes resolved into the included root"""
    if el.tag == 'include':
        lay = el.get('layout').split('/')[-1]
        r = load(lay)
        r = ET.fromstring(ET.tostring(r))
        if el.get(A + 'id'):
            r.set(A + 'id', el.get(A + 'id'))
        return r, lay
    return el, None
def idname(el):
    v = el.get(A + 'id')
    return v.split('/')[-1] if v else None
def simulate(layout, n, ids, incs):
    idmap = {v: int(k) for k, v in ids.items()}
    incl = {}
    for p, name, i, lay in incs:
        incl.setdefault(p, []).append((name, i, lay))
    b = [None] * n
    errs = []
    def walk(el, is_root):
        tag = el.get(A + 'tag')
        bound = False; iii = -1
        if is_root and tag and tag.startswith('layout'):
            idx = int(tag[tag.rfind('_') + 1:])
            if b[idx] is None: b[idx] = ('view', el.tag, el)
            iii = idx; bound = True
        elif tag and tag.startswith('binding_'):
            idx = int(tag[8:])
            if idx >= n: errs.append('tag %s out of range' % tag); return
            if b[idx] is None: b[idx] = ('view', el.tag, el)
            iii = idx; bound = True
        if not bound:
            i = idname(el)
            if i in idmap and b[idmap[i]] is None:
                b[idmap[i]] = ('view', el.tag, el)
        mininc = 0
        for c in list(el):
            c2, lay = expand(c)
            ctag = c2.get(A + 'tag')
            done = False
            if iii >= 0 and ctag and ctag.endswith('_0') and ctag.startswith('layout') and '/' in ctag:
                lname = ctag[ctag.index('/') + 1:-2]
                lst = incl.get(iii, [])
                for k in range(mininc, len(lst)):
                    if lst[k][0] == lname:
                        mininc = k + 1
                        b[lst[k][1]] = ('include', lst[k][2], c2)
                        done = True
                        break
            if not done:
                walk(c2, False)
    root = load(layout)
    if root.get(A + 'tag') != 'layout/%s_0' % layout:
        errs.append('root tag %r' % root.get(A + 'tag'))
    walk(root, True)
    return b, errs
def main():
    mapped = dict(mapper_pairs())
    bad = 0
    for layout, cls in mapper_pairs():
        if layout in HAND:
            continue
        info = parse(class_file(cls))
        if layout in OVERRIDE_INCS:
            info['incs'] = OVERRIDE_INCS[layout]
        b, errs = simulate(layout, info['count'], info['ids'], info['incs'])
        casts = {int(k): v for k, v in info['casts'].items()}
        for i, v in enumerate(b):
            if v is None:
                errs.append('slot %d empty' % i); continue
            if v[0] == 'include':
                if v[1] not in mapped: errs.append('include %s not mapped' % v[1])
                continue
            want = resolve(casts[i][0], info) if i in casts else None
            if want and v[1] != want:
                errs.append('slot %d is %s, cast %s' % (i, v[1], want))
        if errs:
            bad += 1
            print(layout, errs)
    print('checked', len(mapped) - len(HAND), 'bad', bad)
main()
