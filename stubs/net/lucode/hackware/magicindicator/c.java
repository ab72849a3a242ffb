// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, ViewPager tab strips; not served): ViewPagerHelper under its R8 name
// net.lucode.hackware.magicindicator.c (c.a(indicator, pager) = bind).
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class c {
    public static void a(MagicIndicator magicIndicator, ViewPager viewPager) {
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
