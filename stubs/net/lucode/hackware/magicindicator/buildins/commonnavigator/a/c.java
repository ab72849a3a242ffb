// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, ViewPager tab strips; not served): abs.IPagerIndicator under its R8 name commonnavigator.a.c.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.a;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public interface c extends IPagerIndicator {
}
