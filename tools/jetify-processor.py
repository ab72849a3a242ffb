#!/usr/bin/env python3
"""Copies arouter-compiler with its android.support Fragment name changed to AndroidX's (Jetifier's job).

arouter-compiler 1.5.2 accepts a @Route on a Fragment only if it extends android.app.Fragment or
android.support.v4.app.Fragment; the app's fragments extend androidx.fragment.app.Fragment. The name is a string
constant in the class files' constant pools, rewritten here entry by entry.
Usage: jetify-processor.py <in.jar> <out.jar>
"""
import sys, zipfile

OLD, NEW = b'android.support.v4.app.Fragment', b'androidx.fragment.app.Fragment'


def utf8(s):
    return b'\x01' + len(s).to_bytes(2, 'big') + s


with zipfile.ZipFile(sys.argv[1]) as src, zipfile.ZipFile(sys.argv[2], 'w', zipfile.ZIP_DEFLATED) as out:
    for item in src.infolist():
        data = src.read(item.filename)
        if item.filename.endswith('.class'):
            data = data.replace(utf8(OLD), utf8(NEW))
        out.writestr(item, data)
