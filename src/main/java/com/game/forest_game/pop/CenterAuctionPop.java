/*
 * Shows a centered popup holding a Banner carousel with one page per auction entry in the given
 * list. onCreate builds an AuctionDetailAdapter over the list and ties the banner to the popup's
 * lifecycle and to a rectangle indicator. It then jumps, without animation, to the entry whose id
 * matches currentId. The popup opens and closes with a 300 ms scale animation.
 */
package com.game.forest_game.pop;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.game.forest_game.R;
import com.game.forest_game.pop.adapter.AuctionDetailAdapter;
import com.game.forest_game.pop.animation.ScaleAnimator;
import com.lxj.xpopup.animator.PopupAnimator;
import com.obneno.app.lib_base.dialog.FoCenterPopView;
import com.alrorix.forest.Room;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CenterAuctionPop extends FoCenterPopView {
    private final String currentId;
    /**
     * Used both as the adapter's data and to find the starting page.
     */
    private final List<Room.AuctionList> list;
    private AuctionDetailAdapter auctionDetailAdapter;
    /**
     * Assigned in onCreate, and reading it earlier through getAuctionBanner throws.
     */
    public Banner<Room.AuctionList, AuctionDetailAdapter> auctionBanner;

    public CenterAuctionPop(Context context, List<Room.AuctionList> list, String currentId) {
        super(context);
        this.list = list;
        this.currentId = currentId;
    }

    public final String getCurrentId() {
        return this.currentId;
    }

    public final List<Room.AuctionList> getList() {
        return this.list;
    }

    public final AuctionDetailAdapter getAuctionDetailAdapter() {
        return this.auctionDetailAdapter;
    }

    public final void setAuctionDetailAdapter(AuctionDetailAdapter auctionDetailAdapter) {
        this.auctionDetailAdapter = auctionDetailAdapter;
    }

    public final Banner<Room.AuctionList, AuctionDetailAdapter> getAuctionBanner() {
        Banner<Room.AuctionList, AuctionDetailAdapter> banner = this.auctionBanner;
        if (banner != null) return banner;
        // This call always throws when onCreate has not yet run, so the null return is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("auctionBanner");
        return null;
    }

    public final void setAuctionBanner(Banner<Room.AuctionList, AuctionDetailAdapter> auctionBanner) {
        this.auctionBanner = auctionBanner;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_center_auction;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        this.auctionDetailAdapter = new AuctionDetailAdapter(this.list);
        final View findViewById = this.findViewById(R.id.auction_banner);
        this.setAuctionBanner((Banner) findViewById);
        // The cast to LifecycleOwner assumes the popup base class implements it.
        this.getAuctionBanner().addBannerLifecycleObserver((LifecycleOwner) this);
        final RectangleIndicator auctionBannerInd = (RectangleIndicator) findViewById(R.id.auction_banner_ind);
        // Passing false keeps the indicator as the separate view from the layout rather than
        // placing it inside the banner.
        this.getAuctionBanner().setIndicator(auctionBannerInd, false);
        this.getAuctionBanner().setIndicatorSpace(BannerUtils.dp2px(12.0f));
        this.getAuctionBanner().setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        final AuctionDetailAdapter auctionDetailAdapter = this.auctionDetailAdapter;
        if (auctionDetailAdapter != null) {
            // Page clicks go to onBannerClick, which has an empty body.
            auctionDetailAdapter.setOnBannerListener(CenterAuctionPop::onBannerClick);
        }
        ((Banner) this.getAuctionBanner()).setAdapter(this.auctionDetailAdapter);
        final AuctionDetailAdapter auctionDetailAdapter2 = this.auctionDetailAdapter;
        if (auctionDetailAdapter2 != null) {
            auctionDetailAdapter2.setDatas(this.list);
        }
        // Position of the last auction whose id matches currentId
        int lastIndex = 0;
        int index = 0;
        for (Room.AuctionList auctionList : this.list) {
            // Ids are compared as strings, so currentId must be the decimal form of the id. When
            // ids repeat, the later match wins.
            if (Intrinsics.areEqual(String.valueOf(auctionList.getId()), this.currentId)) {
                lastIndex = index;
            }
            ++index;
        }
        // Page 0 is where the banner starts, so nothing happens when no id matches or the match is
        // first. For example, ids 5, 7, 9 with currentId "7" give page 1.
        if (lastIndex > 0) {
            // The indicator is moved together with the page, so both show the same position.
            this.getAuctionBanner().getIndicator().onPageSelected(lastIndex);
            this.getAuctionBanner().setCurrentItem(lastIndex, false);
        }
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        // The same scale animator runs on the content view for showing and dismissing, over 300
        // ms.
        return new ScaleAnimator(this.getPopupContentView(), 300);
    }

    private static final void onBannerClick(final Room.AuctionList auctionList, final int n) {
    }
}
