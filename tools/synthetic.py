#!/usr/bin/env python3
"""Writes the view accessors that kotlinx.android.synthetic imports name, from the layouts in res/layout*.

Kotlin 2 has no synthetic-views compiler plugin; this does its job as a source generator. For each layout L:
  package kotlinx.android.synthetic.main.L       -> <id> on Activity, Fragment, Dialog and View receivers
  package kotlinx.android.synthetic.main.L.view  -> <id> on View receivers
each looked up by id on the receiver, typed as the layout declares it (a platform type, as the plugin gave).
Only the layouts that some source imports are written.
Usage: synthetic.py <res dir> <out dir> <R package> <pom.xml> <src dir> [<trial part>...]
(the parts in the build are the pom's <source>${src}/...</source> folders, plus the trial parts given)
"""
import os, re, shutil, sys, xml.etree.ElementTree as ET

ANDROID = '{http://schemas.android.com/apk/res/android}'
VIEW_PKG = {'View', 'ViewStub', 'SurfaceView', 'TextureView', 'ViewGroup'}
# generic view classes: typed with star projections, as the plugin did (Banner<T, BA> -> Banner<*, *>)
GENERIC = {'com.youth.banner.Banner': '<*, *>'}
WEBKIT = {'WebView'}
SKIP = {'merge', 'requestFocus', 'fragment', 'tag'}


def view_class(el):
    tag = el.tag
    if tag == 'view':
        tag = el.get('class') or 'View'
    if tag == 'include':
        return 'android.view.View'
    if '.' in tag:
        return tag
    if tag in VIEW_PKG:
        return 'android.view.' + tag
    if tag in WEBKIT:
        return 'android.webkit.' + tag
    return 'android.widget.' + tag


def imported(src_dirs):
    names = set()
    for src in src_dirs:
        for root, _, files in os.walk(src):
            for f in files:
                if f.endswith('.kt'):
                    names.update(re.findall(r'kotlinx\.android\.synthetic\.main\.(\w+)', open(os.path.join(root, f), encoding='utf-8').read()))
    return names


def main(res, out, rpkg, pom, src, *trial):
    shutil.rmtree(out, ignore_errors=True)
    parts = re.findall(r'<source>\$\{src\}/([^<$]+)</source>', open(pom, encoding='utf-8').read()) + list(trial)
    wanted = imported(d for d in (os.path.join(src, p) for p in parts) if os.path.isdir(d))
    layouts = {}
    for d in sorted(os.listdir(res)) if os.path.isdir(res) else []:
        if not d.startswith('layout'):
            continue
        for f in sorted(os.listdir(os.path.join(res, d))):
            if not f.endswith('.xml') or f[:-4] not in wanted:
                continue
            ids = layouts.setdefault(f[:-4], {})
            for el in ET.parse(os.path.join(res, d, f)).iter():
                vid = el.get(ANDROID + 'id')
                if not vid or el.tag in SKIP:
                    continue
                name = re.sub(r'^@\+?id/', '', vid)
                cls = view_class(el)
                cls += GENERIC.get(cls, '')
                ids[name] = cls if ids.get(name, cls) == cls else 'android.view.View'
    for layout, ids in layouts.items():
        if not ids:
            continue
        base = os.path.join(out, 'kotlinx/android/synthetic/main', layout)
        os.makedirs(os.path.join(base, 'view'), exist_ok=True)
        main_lines = ['@file:Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")',
                      f'package kotlinx.android.synthetic.main.{layout}', '',
                      'import kotlinx.android.synthetic.SyntheticFinder', f'import {rpkg}.R', '']
        view_lines = ['@file:Suppress("UNCHECKED_CAST")', f'package kotlinx.android.synthetic.main.{layout}.view', '',
                      'import kotlinx.android.synthetic.SyntheticFinder', f'import {rpkg}.R', '']
        for name, cls in sorted(ids.items()):
            for recv in ('android.app.Activity', 'androidx.fragment.app.Fragment', 'android.app.Dialog', 'android.view.View'):
                main_lines.append(f'val {recv}.{name} get() = SyntheticFinder.find<{cls}>(this, R.id.{name})')
            view_lines.append(f'val android.view.View.{name} get() = SyntheticFinder.find<{cls}>(this, R.id.{name})')
        open(os.path.join(base, 'Synthetic.kt'), 'w').write('\n'.join(main_lines) + '\n')
        open(os.path.join(base, 'view', 'Synthetic.kt'), 'w').write('\n'.join(view_lines) + '\n')
    os.makedirs(os.path.join(out, 'kotlinx/android/synthetic'), exist_ok=True)
    open(os.path.join(out, 'kotlinx/android/synthetic/SyntheticFinder.java'), 'w').write('''package kotlinx.android.synthetic;

/** Looks a view up by id on what a synthetic accessor is called on (written by tools/synthetic.py). */
public final class SyntheticFinder {
    private SyntheticFinder() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T find(Object receiver, int id) {
        android.view.View found = null;
        if (receiver instanceof android.app.Activity) {
            found = ((android.app.Activity) receiver).findViewById(id);
        } else if (receiver instanceof androidx.fragment.app.Fragment) {
            android.view.View root = ((androidx.fragment.app.Fragment) receiver).getView();
            found = root == null ? null : root.findViewById(id);
        } else if (receiver instanceof android.app.Dialog) {
            found = ((android.app.Dialog) receiver).findViewById(id);
        } else if (receiver instanceof android.view.View) {
            found = ((android.view.View) receiver).findViewById(id);
        }
        return (T) found;
    }
}
''')


if __name__ == '__main__':
    main(*sys.argv[1:])
