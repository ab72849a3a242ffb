/*
 * Gift wall screen that lists one user's gifts in a four-column grid with pull-to-refresh and no
 * load-more. The user comes from the "userId" extra. Loading starts in everyThingIsOk and repeats
 * on each refresh, calling the presenter's loadGiftWall. The presenter answers through
 * showGiftWallList, which hands items to the base class's list. When the shown user is the
 * signed-in user, a right title action opens the gift history screen through the router.
 */
package com.alrorix.app_mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.demo.base.router.RouteNavigator;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alrorix.app_mine.R;
import com.alrorix.app_mine.activity.giftwallmvp.GiftWallContract;
import com.alrorix.app_mine.activity.giftwallmvp.GiftWallPresenter;
import com.alrorix.app_mine.adapter.GiftWallAdapter;
import com.alrorix.model.mall.GiftWallItemBean;
import com.evroro.basedata.user.UserInfo;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Presenter(GiftWallPresenter.class)
@Route(path = "/userinfo/GiftWallActivity")
public final class GiftWallActivity
        extends BaseMVPActivity<GiftWallContract.Presenter>
        implements GiftWallContract.View {
    /**
     * Never null: a missing extra becomes "", which is passed straight to the presenter.
     */
    private String user_id = "";

    @Override
    public int setLayout() {
        return R.layout.activity_gift_wall;
    }
    
    @Override
    protected BaseQuickAdapter<Object, ?> initListAdapter() {
        // The base list mode shows rows through this adapter, cast to the generic type the base
        // class expects.
        return (BaseQuickAdapter) new GiftWallAdapter();
    }
    
    @Override
    protected RecyclerView getRecycler() {
        return (RecyclerView) findViewById(R.id.gift_rv);
    }
    
    @Override
    public void onRightClick() {
        super.onRightClick();
        // Navigates by path to GiftHistoryActivity's route.
        RouteNavigator.navigate("/userinfo/GiftHistoryActivity");
    }
    
    @Override
    protected SmartRefreshLayout getSwipeLayout() {
        return (SmartRefreshLayout) findViewById(R.id.gift_swipe);
    }
    
    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
         Context applicantionContext = this;
        // The grid has 4 columns, so 9 gifts fill 3 rows with one item on the last.
        return (RecyclerView.LayoutManager) (new GridLayoutManager(applicantionContext, 4));
    }
    
    @Override
    public void onRefresh() {
        super.onRefresh();
        // The base refresh runs first, then the whole wall is requested again.
        loadGifts();
    }
    
    @Override
    public void showGiftWallList( List<GiftWallItemBean> list) {
        // Results go to the base class's list handling instead of this adapter directly.
        addListData((Collection) list);
    }
    
    @Override
    public void everyThingIsOk() {
        super.everyThingIsOk();
        // The first load happens here, after the base class reports it is ready.
        loadGifts();
    }
    
    @Override
    public void initAllWidget() {
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("userId");
        this.user_id = stringExtra == null ? "" : stringExtra;
        setCentreTitle("礼物图鉴");
        // The id is compared as text, e.g. extra "1024" and signed-in id 1024 match, which shows
        // the history button. Other users' walls get no right action.
        if (Intrinsics.areEqual((Object) this.user_id, 
                (Object) String.valueOf(UserInfo.getInstance().getUserId()))) {
            setNormalTvRight();
            setRightVisible(true);
            setRightText("礼物记录");
        }
    }
    
    private void loadGifts() {
        getPresenter().loadGiftWall(this.user_id);
    }
    
    /**
     * List mode is on, refresh is on and load-more is off, so each request returns the full wall
     * at once.
     */
    @Override
    protected boolean isListModel() {
        return true;
    }
    
    @Override
    protected boolean isLoadMore() {
        return false;
    }
    
    @Override
    protected boolean isRefresh() {
        return true;
    }
}
