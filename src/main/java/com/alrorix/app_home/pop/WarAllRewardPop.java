/*
 * Shows, in a centered pop, the full list of level rewards passed at construction as a four-column
 * grid. onCreate creates the adapter with the item layout and hands it the list once.
 */
package com.alrorix.app_home.pop;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obneno.app.lib_base.dialog.FoCenterPopView;
import com.alrorix.app_home.R;
import com.alrorix.app_home.pop.adapter.SingleLevelRewardAdapter;
import com.alrorix.model.mall.UnlockPrice;

import java.util.Collection;
import java.util.List;

public final class WarAllRewardPop extends FoCenterPopView {
    /**
     * Held as given and read only in onCreate.
     */
    private final List<UnlockPrice> list;

    public WarAllRewardPop(Context context, List<UnlockPrice> list) {
        super(context);
        this.list = list;
    }

    public final List<UnlockPrice> getList() {
        return this.list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_war_all_reward;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((RecyclerView) findViewById(R.id.more_reward_level_rv)).setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The grid has 4 columns, so 10 rewards lay out as rows of 4, 4 and 2.
        SingleLevelRewardAdapter singleLevelRewardAdapter = new SingleLevelRewardAdapter(R.layout.item_level_more_reward);
        ((RecyclerView) findViewById(R.id.more_reward_level_rv)).setAdapter(singleLevelRewardAdapter);
        singleLevelRewardAdapter.setList((Collection) this.list);
    }
}
