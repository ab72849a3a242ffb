// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, ViewPager tab strips; not served): abs.CommonNavigatorAdapter under its R8 name
// commonnavigator.a.a (file a_2), whose titles and indicator are typed with the R8 names d and c.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.a;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public abstract class a_2 extends CommonNavigatorAdapter {
    @Override
    public abstract d getTitleView(Context context, int index);

    @Override
    public abstract c getIndicator(Context context);
}
