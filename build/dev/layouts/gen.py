#!/usr/bin/env python3
"""Generates src/main/res/layout/*.xml for the layouts DataBinderMapperImpl maps: the shape each
binding class reads after data-binding processing (root tag layout/<name>_0, ids from
sViewsWithIds, binding_N tags for bound views without an id, <include>s from sIncludes).
Kept outside the repository. Usage: python3 gen.py [--dry]"""
import os, re, sys, json
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from parse import mapper_pairs, class_file, parse

RES = '/work/main/src/main/res/layout'
SHORT = {'android.view.View': 'View', 'android.webkit.WebView': 'WebView'}
ABSTRACT = {'android.view.ViewGroup': 'FrameLayout', 'android.widget.CompoundButton': 'CheckBox',
            'android.widget.AbsListView': 'ListView', 'android.widget.AdapterView': 'ListView'}
CONTAINERS = {'LinearLayout', 'com.google.android.material.navigation.NavigationView', 'RelativeLayout', 'FrameLayout', 'RadioGroup', 'TableLayout',
              'androidx.cardview.widget.CardView', 'androidx.constraintlayout.widget.ConstraintLayout',
              'androidx.coordinatorlayout.widget.CoordinatorLayout', 'androidx.drawerlayout.widget.DrawerLayout',
              'androidx.appcompat.widget.Toolbar', 'com.google.android.material.appbar.AppBarLayout'}
SINGLE = {'ScrollView', 'HorizontalScrollView', 'androidx.core.widget.NestedScrollView',
          'com.dortato.utils.CustomScrollView', 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout'}
# layouts whose binding class is not in the tree yet, or that need a hand-written shape
OVERRIDE_INCS = {'activity_i9_2020_forms': [(0, 'layout_custom_header_back', 34, 'layout_custom_header_back')]}
HAND = {'activity_chat_temp', 'activity_login'}
# views placed inside another bound view (child index -> parent index): drawers, swipe layouts
NEST = {
    'activity_enroll_home': {2: 7, 3: 7},
    'activity_enrolled_home': {3: 10, 4: 10},
    'activity_time_clock': {3: 13},
    'layout_past_issue_item': {7: 6, 9: 6, 8: 7, 10: 9, 12: 11, 1: 12, 2: 12, 3: 12, 4: 12, 5: 12},
    # the English and Spanish rows sit in the language panel that the language row opens
    'fragment_settings': {4: 16, 5: 16},
}

def resolve(t, info):
    if '.' in t:
        full = t
    elif t in info['imports']:
        full = info['imports'][t]
    else:
        full = info['pkg'] + '.' + t
    full = ABSTRACT.get(full, full)
    if full.startswith('android.widget.'):
        return full[len('android.widget.'):]
    return SHORT.get(full, full)

EXTRA_IDS = {l: {int(k): v for k, v in d.items()}
             for l, d in json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'extra_ids.json'))).items()}

# attributes beyond the plain ones: the time-clock tabs' menu (TimeClockMainActivity reads its items)
EXTRA_ATTRS = {'activity_time_clock': {12: ['app:menu="@menu/time_clock_navigation"']},
               # the language panel starts closed (SettingsFragment opens it on the language row)
               'fragment_settings': {16: ['android:visibility="gone"']}}

def gen(layout, cls, out):
    f = class_file(cls)
    info = parse(f)
    if layout in OVERRIDE_INCS:
        info['incs'] = OVERRIDE_INCS[layout]
    n = info['count']; ids = info['ids']; incs = info['incs']
    casts = {int(k): v for k, v in info['casts'].items()}
    inc_idx = {i for _, _, i, _ in incs}
    parents = {p for p, _, _, _ in incs}
    warn = []
    def vtype(i):
        ts = casts.get(i)
        if not ts:
            warn.append('no cast for %d' % i)
            return 'View'
        if len(ts) > 1:
            warn.append('several casts for %d: %s' % (i, ts))
        return resolve(ts[0], info)
    views = {}
    for i in range(n):
        if i in inc_idx:
            continue
        views[i] = {'type': vtype(i), 'children': []}
    root = views[0]
    # where plain views go: the root, or one plain LinearLayout inside a root that takes one child
    holder = root
    if root['type'] in SINGLE:
        if 0 in parents:
            warn.append('single-child root with includes')
        holder = {'type': 'LinearLayout', 'plain': True, 'children': []}
        root['children'].append(holder)
    elif root['type'] not in CONTAINERS and n > 1 and not NEST.get(layout):
        warn.append('root %s is no container but holds %d views' % (root['type'], n - 1))
    nest = dict(NEST.get(layout, {}))
    # radio buttons go into the layout's radio groups (in slot order, shared out evenly), so that
    # each group keeps one of its buttons checked
    groups = [i for i in sorted(views) if i and views[i]['type'] == 'RadioGroup']
    radios = [i for i in sorted(views) if i and views[i]['type'] in ('RadioButton', 'androidx.appcompat.widget.AppCompatRadioButton')]
    if groups and radios:
        per = max(1, len(radios) // len(groups))
        for n_, r in enumerate(radios):
            nest.setdefault(r, groups[min(n_ // per, len(groups) - 1)])
    for i in range(1, n):
        if i in views:
            if i in nest:
                views[nest[i]]['children'].append(i)
                if views[nest[i]]['type'] not in CONTAINERS:
                    warn.append('nest parent %d is %s' % (nest[i], views[nest[i]]['type']))
            else:
                holder['children'].append(i)
    for p, name, i, lay in incs:
        if p not in views:
            warn.append('include parent %d unknown' % p); continue
        pv = views[p]
        if pv['type'] not in CONTAINERS:
            warn.append('include parent %d is %s' % (p, pv['type']))
        (pv if pv is not root or holder is root else root)['children'].append(('inc', lay))
    lines = ['<?xml version="1.0" encoding="utf-8"?>']
    def emit(node, i, depth, is_root):
        ind = '    ' * depth
        t = node['type']
        a = []
        if i is not None and i in ids:
            a.append('android:id="@+id/%s"' % ids[i])
        elif i is not None and i in EXTRA_IDS.get(layout, {}):
            a.append('android:id="@+id/%s"' % EXTRA_IDS[layout][i])
        if is_root:
            a.insert(0, 'xmlns:android="http://schemas.android.com/apk/res/android"')
            if layout in EXTRA_ATTRS:
                a.insert(1, 'xmlns:app="http://schemas.android.com/apk/res-auto"')
            a.append('android:tag="layout/%s_0"' % layout)
        elif i is not None and (i not in ids or i in parents):
            a.append('android:tag="binding_%d"' % i)
        w = 'match_parent' if is_root or node.get('plain') else 'wrap_content'
        h = 'match_parent' if is_root and layout.startswith(('activity_', 'fragment_', 'content_')) else 'wrap_content'
        a += ['android:layout_width="%s"' % w, 'android:layout_height="%s"' % h]
        a += EXTRA_ATTRS.get(layout, {}).get(i, []) if i is not None else []
        if t in ('LinearLayout',):
            a.append('android:orientation="vertical"')
        if t == 'com.google.android.material.navigation.NavigationView' and root['type'] == 'androidx.drawerlayout.widget.DrawerLayout':
            a.append('android:layout_gravity="start"')
        head = ind + '<' + t + ('\n' + ind + '    ').join([''] + a) if len(a) > 2 else ind + '<' + t + ' ' + ' '.join(a)
        if len(a) > 2:
            head = ind + '<' + t + '\n' + '\n'.join(ind + '    ' + x for x in a)
        kids = node['children']
        if not kids:
            lines.append(head + ' />')
            return
        lines.append(head + '>')
        for c in kids:
            if isinstance(c, tuple):
                lines.append(ind + '    <include layout="@layout/%s" />' % c[1])
            elif isinstance(c, dict):
                emit(c, None, depth + 1, False)
            else:
                emit(views[c], c, depth + 1, False)
        lines.append(ind + '</' + t + '>')
    emit(root, 0, 0, True)
    text = '\n'.join(lines) + '\n'
    if out:
        open(os.path.join(RES, layout + '.xml'), 'w').write(text)
    return warn

if __name__ == '__main__':
    dry = '--dry' in sys.argv
    os.makedirs(RES, exist_ok=True)
    for layout, cls in mapper_pairs():
        if layout in HAND:
            continue
        w = gen(layout, cls, not dry)
        if w:
            print(layout, cls, w)
