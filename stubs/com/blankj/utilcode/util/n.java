// Stands in for R8-renamed FragmentUtils of AndroidUtilCode (com.blankj:utilcodex); hands on to the real class.
package com.blankj.utilcode.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class n {
    private n() {
    }

    public static void a(FragmentManager fm) {
        FragmentUtils.removeAll(fm);
    }

    public static Fragment a(FragmentManager fm, String tag) {
        return FragmentUtils.findFragment(fm, tag);
    }

    public static void a(FragmentManager fm, Fragment add, int containerId) {
        FragmentUtils.add(fm, add, containerId);
    }

    public static void b(FragmentManager fm, Fragment fragment, int containerId) {
        FragmentUtils.replace(fm, fragment, containerId);
    }

    public static void d(Fragment remove) {
        FragmentUtils.remove(remove);
    }
}
