/*
 * Centered pop that previews one exchange reward, showing the name and image of the item given at
 * construction.
 */
package com.alrorix.app_home.pop;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.obneno.app.lib_base.dialog.FoCenterPopView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_home.R;
import com.alrorix.model.mall.WarExchangeItemBean;

public final class WarExchangeRewardPop extends FoCenterPopView {
    /**
     * Dereferenced in onCreate, so it must be non-null by the time the pop is shown.
     */
    private final WarExchangeItemBean data;

    public WarExchangeRewardPop(Context context, WarExchangeItemBean warExchangeItemBean) {
        super(context);
        this.data = warExchangeItemBean;
    }

    public final WarExchangeItemBean getData() {
        return this.data;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_war_exchange_reward;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.level_reward_name)).setText(this.data.getName());
        GlideUtils.loadImg((ImageView) findViewById(R.id.level_reward_iv), this.data.getImage());
    }
}
