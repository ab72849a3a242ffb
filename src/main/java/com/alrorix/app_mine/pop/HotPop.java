/*
 * Centered popup that shows six counts from a HotConstBean, such as heat and fan numbers, in the
 * pop_mine_hot layout. The bean is given at construction and read once in onCreate, which formats
 * each count with TextViewUtils.formatCount into its TextView. A null bean leaves every text as
 * the layout defines it.
 */
package com.alrorix.app_mine.pop;

import android.content.Context;
import android.widget.TextView;

import com.demo.base.utils.TextViewUtils;
import com.obneno.app.lib_base.dialog.FoCenterPopView;
import com.alrorix.app_mine.R;
import com.alrorix.model.user.HotConstBean;

public final class HotPop extends FoCenterPopView {

    /**
     * May be null, in which case onCreate fills nothing.
     */
    private final HotConstBean info;


    public HotPop(Context context, HotConstBean info) {
        super(context);
        this.info = info;
    }

    public final HotConstBean getInfo() {
        return this.info;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_mine_hot;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        HotConstBean hotConstBean = this.info;
        // Without a bean no view is looked up or changed.
        if (hotConstBean != null) {
            TextView textView = (TextView) findViewById(R.id.hot_number_tv);
            Integer heat = hotConstBean.getHeat();
            // A null count is shown as zero, and the int is widened to long for formatCount; the
            // same pattern repeats for each count below.
            textView.setText((CharSequence) TextViewUtils.formatCount(heat != null ? heat.intValue() : 0L));
            TextView textView2 = (TextView) findViewById(R.id.fans_count_tv);
            Integer fans_count = hotConstBean.getFans_count();
            textView2.setText((CharSequence) TextViewUtils.formatCount(fans_count != null ? fans_count.intValue() : 0L));
            TextView textView3 = (TextView) findViewById(R.id.game_count_tv);
            Integer game_like_count = hotConstBean.getGame_like_count();
            textView3.setText((CharSequence) TextViewUtils.formatCount(game_like_count != null ? game_like_count.intValue() : 0L));
            TextView textView4 = (TextView) findViewById(R.id.mine_zan_tv);
            Integer home_like_count = hotConstBean.getHome_like_count();
            textView4.setText((CharSequence) TextViewUtils.formatCount(home_like_count != null ? home_like_count.intValue() : 0L));
            TextView textView5 = (TextView) findViewById(R.id.buling_count_tv);
            Integer flare_count = hotConstBean.getFlare_count();
            // The flare count goes to buling_count_tv and the bright count to brint_count_tv; the
            // ids are used as they stand in the layout.
            textView5.setText((CharSequence) TextViewUtils.formatCount(flare_count != null ? flare_count.intValue() : 0L));
            TextView textView6 = (TextView) findViewById(R.id.brint_count_tv);
            Integer bright_count = hotConstBean.getBright_count();
            textView6.setText((CharSequence) TextViewUtils.formatCount(bright_count != null ? bright_count.intValue() : 0L));
        }
    }
}
