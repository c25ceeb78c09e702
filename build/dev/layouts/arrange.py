#!/usr/bin/env python3
"""Gives the generated layouts a plain arrangement (issue 5): the views of a screen stack top to
bottom instead of overlapping. Idempotent; run from /work/main, optionally naming layout files.
- LinearLayout without an orientation: vertical.
- RelativeLayout: each child without a vertical rule goes below the child before it.
- ConstraintLayout: each child without constraints goes below the child before it (the first to the top).
- FrameLayout, CardView, CoordinatorLayout with several children: the children (not the <include>s whose
  binding needs them as direct children) go into one vertical LinearLayout.
A bare View (a line) is 1dp high. A child that another must be placed below and that has no id gets one (arranged_N); ids the code reads
are left as they are. Drawers, swipe layouts, scroll views and other containers keep their children."""
import glob, re, sys
import xml.etree.ElementTree as ET
from xml.sax.saxutils import quoteattr

A = 'http://schemas.android.com/apk/res/android'
APP = 'http://schemas.android.com/apk/res-auto'
NS = {'android': A, 'app': APP, 'tools': 'http://schemas.android.com/tools'}
for p, u in NS.items():
    ET.register_namespace(p, u)
a = lambda n: '{%s}%s' % (A, n)
app = lambda n: '{%s}%s' % (APP, n)
VERTICAL_RULES = ('layout_below', 'layout_above', 'layout_alignParentTop', 'layout_alignParentBottom',
                  'layout_centerInParent', 'layout_centerVertical', 'layout_alignTop', 'layout_alignBottom')
FRAMES = ('FrameLayout', 'androidx.cardview.widget.CardView', 'androidx.coordinatorlayout.widget.CoordinatorLayout')


def kids(e):
    return [c for c in e if isinstance(c.tag, str)]


class Ids:
    def __init__(self, root):
        self.used = {m for m in re.findall(r'arranged_(\d+)', ET.tostring(root, encoding='unicode'))}
        self.n = max([int(x) for x in self.used] + [0])

    def of(self, e):
        v = e.get(a('id'))
        if v is None:
            self.n += 1
            v = '@+id/arranged_%d' % self.n
            e.set(a('id'), v)
        return '@id/' + v.split('/', 1)[1]


def arrange(e, ids, changed):
    ch = kids(e)
    if e.tag == 'View' and e.get(a('layout_height')) == 'wrap_content':  # a bare View would fill its parent
        e.set(a('layout_height'), '1dp'); changed.append(e.tag)
    if e.tag.endswith('LinearLayout') and e.get(a('orientation')) is None and len(ch) > 1:
        e.set(a('orientation'), 'vertical'); changed.append(e.tag)
    elif e.tag == 'RelativeLayout':
        for prev, c in zip(ch, ch[1:]):
            if not any(c.get(a(r)) is not None for r in VERTICAL_RULES):
                c.set(a('layout_below'), ids.of(prev)); changed.append(e.tag)
    elif e.tag == 'androidx.constraintlayout.widget.ConstraintLayout':
        for i, c in enumerate(ch):
            if any(k.startswith('{%s}layout_constraint' % APP) for k in c.attrib):
                continue
            c.set(app('layout_constraintStart_toStartOf'), 'parent')
            if i == 0:
                c.set(app('layout_constraintTop_toTopOf'), 'parent')
            else:
                c.set(app('layout_constraintTop_toBottomOf'), ids.of(ch[i - 1]))
            changed.append(e.tag)
    elif e.tag in FRAMES and len(ch) > 1:
        tag = e.get(a('tag')) or ''
        tied = tag.startswith('layout/') or tag.startswith('binding_')
        move = [c for c in ch if not (tied and c.tag == 'include')]
        if len(move) > 1:
            box = ET.Element('LinearLayout', {a('layout_width'): 'match_parent', a('layout_height'): 'wrap_content',
                                              a('orientation'): 'vertical'})
            at = list(e).index(move[0])
            for c in move:
                e.remove(c); box.append(c)
            e.insert(at, box); changed.append(e.tag)
            if len(move) < len(ch):  # includes stay direct children: the box goes below the last of them
                box.set(a('layout_marginTop'), '56dp')
    for c in kids(e):
        arrange(c, ids, changed)


PREFIX = {u: p for p, u in NS.items()}


def qname(k):
    if k.startswith('{'):
        u, n = k[1:].split('}')
        return PREFIX[u] + ':' + n
    return k


def write(e, level, out, root_ns=()):
    """Writes e in the layouts' own format: one attribute a line, a lone attribute on the tag's line."""
    pad = '    ' * level
    if not isinstance(e.tag, str):
        out.append('%s<!--%s-->' % (pad, e.text)); return
    attrs = ['xmlns:%s="%s"' % (p, NS[p]) for p in root_ns]
    attrs += ['%s=%s' % (qname(k), quoteattr(v)) for k, v in e.attrib.items()]
    if len(attrs) == 1:
        opening = '%s<%s %s' % (pad, e.tag, attrs[0])
    else:
        opening = '%s<%s' % (pad, e.tag) + ''.join('\n%s    %s' % (pad, x) for x in attrs)
    if len(e) == 0:
        out.append(opening + ' />'); return
    out.append(opening + '>')
    for c in e:
        write(c, level + 1, out)
    out.append('%s</%s>' % (pad, e.tag))


def main(files):
    for f in files:
        text = open(f, encoding='utf-8').read()
        head = re.match(r'(<\?xml[^>]*\?>\s*)?((?:<!--.*?-->\s*)*)', text, re.S)
        root = ET.fromstring(text, parser=ET.XMLParser(target=ET.TreeBuilder(insert_comments=True)))
        changed = []
        arrange(root, Ids(root), changed)
        if not changed:
            continue
        body = ET.tostring(root, encoding='unicode')
        ns = [p for p in ('android', 'app', 'tools') if 'xmlns:' + p in text or p + ':' in body.replace('xmlns:', '')]
        out = []
        write(root, 0, out, ns)
        open(f, 'w', encoding='utf-8').write((head.group(1) or '') + (head.group(2) or '') + '\n'.join(out) + '\n')
        print(f, len(changed))


if __name__ == '__main__':
    main(sys.argv[1:] or sorted(glob.glob('src/main/res/layout/*.xml')))
