/*
 * Chest detail page. It shows a chest's name, image and gift list, the prices for opening 1 or 10,
 * and the user's gold or diamond balance. initAllWidget reads the chest from the arguments, picks
 * the gold or diamond icons and calls bindChestInfo, which wires the open buttons to
 * openChestWithCount. That method shows BoxHintPopup unless the per-chest preference disables it,
 * then requestOpenChest asks the presenter. The presenter's result reaches showOpenedChest, which
 * may play the chest SVGA first and then shows a reused result popup whose button repeats the same
 * open.
 */
package com.alrorix.app_home.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.utils.TextViewUtils;
import com.demo.base.utils.view.drawable.ImageResUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.imageloader.inter.SVGACallbackListener;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.lib_base.utils.WVUrlIntercept;
import com.obneno.app.swtbase.BaseMVPFragment;
import com.obneno.app.swtbase.factory.Presenter;
import com.alrorix.app_home.R;
import com.alrorix.app_home.fragment.adapter.PopBoxAdapter;
import com.alrorix.app_home.fragment.popgoldordiamondmvp.PopGoldOrDiamondContract;
import com.alrorix.app_home.fragment.popgoldordiamondmvp.PopGoldOrDiamondPresenter;
import com.alrorix.model.user.UserBalanceRes;
import com.evroro.view.ViewExtKt;
import com.xj.talkchatroom.fragment.adapter.BoxContentAdapter;
import com.xj.talkchatroom.retrofit.model.BaseChestResponse;
import com.xj.talkchatroom.retrofit.model.ChestResponse;
import com.xj.talkchatroom.retrofit.model.NewChestResponse;
import com.xj.talkchatroom.retrofit.model.OpenChestResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import razerdp.basepopup.BasePopupWindow;

/**
 * 弹窗的详情
 */
@Presenter(value = PopGoldOrDiamondPresenter.class)
public final class PopGoldOrDiamondFragment extends BaseMVPFragment<PopGoldOrDiamondContract.PopGoldOrDiamondActions> implements PopGoldOrDiamondContract.View {
    /**
     * Factory holder. newInstance puts the chest into the arguments that initAllWidget later
     * reads.
     */
    public static final Companion companion = new Companion();
    private PopBoxAdapter popBoxAdapter;
    /**
     * Created lazily by initPopupWindow and reused for every later result.
     */
    private BasePopupWindow basePopupWindow;
    /**
     * Overwritten by bindChestInfo with the chest's price_type. A value of 1 makes the price
     * labels read gold, and any other value makes them read diamonds.
     */
    private int walletType=1;
    private NewChestResponse chestResponse;
    /**
     * Set in initAllWidget when price_type is 1. It picks the gold icons and the cent balance
     * instead of the diamond ones.
     */
    private boolean isGold;
    /**
     * True while the opening SVGA plays. It is cleared when the animation finishes or fails.
     */
    private boolean isShow;
    /**
     * Latest open result. The SVGA callbacks read it when they show the popup.
     */
    private OpenChestResponse openChestResponseData;
    private WVUrlIntercept wvUrlIntercept = new WVUrlIntercept();

    public static final class Companion {
        private Companion() {
        }

        public final PopGoldOrDiamondFragment newInstance(NewChestResponse newChestResponse) {
            Bundle bundle = new Bundle();
            // The "data" key must match the one read in initAllWidget.
            bundle.putParcelable("data", newChestResponse);
            PopGoldOrDiamondFragment popGoldOrDiamondFragment = new PopGoldOrDiamondFragment();
            popGoldOrDiamondFragment.setArguments(bundle);
            return popGoldOrDiamondFragment;
        }
    }

    /**
     * Static bridge that lets BoxBuyClickListener, outside this class, reach the private
     * requestOpenChest.
     */
    public static final void requestOpenChestFor(PopGoldOrDiamondFragment fragment, ChestResponse chestResponse, int count) {
        fragment.requestOpenChest(chestResponse, count);
    }

    @Override
    public void showChestList(BaseChestResponse baseChestResponse) {
        PopGoldOrDiamondContract.View.PopGoldOrDiamondViewDefaults.showChestList(this, baseChestResponse);
    }

    @Override 
    public int setLayout() {
        return R.layout.fragment_pop_gold_or_diamond;
    }

    @Override 
    public void everyThingIsOk() {
        super.everyThingIsOk();
        // Requests the wallet as soon as the base fragment reports ready. showBalance is the view
        // method that displays a balance.
        getPresenter().loadWallet();
    }

    public final void bindChestInfo(final NewChestResponse newChestResponse) {
        // A missing chest leaves the page unbound, including the open buttons.
        if (newChestResponse == null) {
            return;
        }

        ((TextView) getView().findViewById(R.id.box_name)).setText(newChestResponse.getName());
        // Stored so BoxHintPopup and the result popup can label prices with the right currency.
        walletType = newChestResponse.getPrice_type();

        GlideUtils.loadImg((ImageView) getView().findViewById(R.id.box_iv), newChestResponse.getImage());
        PopBoxAdapter popBoxAdapter = this.popBoxAdapter;
        // The adapter exists only after initAllWidget has created it, and that method calls this
        // one afterwards.
        if (popBoxAdapter != null) {
            popBoxAdapter.setList(newChestResponse.getGifts());
        }
        ((TextView) getView().findViewById(R.id.open_two_price)).setText(String.valueOf(newChestResponse.getPrice() * 10));
        ((TextView) getView().findViewById(R.id.open_one_price)).setText(String.valueOf(newChestResponse.getPrice() * 1));
        // Each click action captures this chest and fragment, so every tap acts on the chest bound
        // here.
        ViewExtKt.setDebouncedClickListener((ImageView) getView().findViewById(R.id.box_answer_iv), 0L, new BoxDetailClickAction(newChestResponse, this), 1, null);
        ViewExtKt.setDebouncedClickListener((ShapeTextView) getView().findViewById(R.id.open_one_tv), 0L, new OneOpenClickAction(newChestResponse, this), 1, null);
        ViewExtKt.setDebouncedClickListener((ShapeTextView) getView().findViewById(R.id.open_two_tv), 0L, new TwoOpenClickAction(newChestResponse, this), 1, null);
    }

    public final int getWalletType(){
        return this.walletType;
    }

    public final void openChestWithCount(NewChestResponse newChestResponse, int i) {
        // The key is per chest id and defaults to true, so the hint appears on the first open. It
        // stops appearing only after BoxBuyClickListener stores false.
        if (SPUtils.getInstance().getBoolean("open_box_hint_by_id" + newChestResponse.getId(), true)) {
            BoxHintPopup boxHintPopup = new BoxHintPopup(this, newChestResponse, i, com.xj.talkchatroom.R.layout.ppw_box_hint);
            boxHintPopup.setPriority(BasePopupWindow.Priority.HIGH);
            boxHintPopup.setPopupGravity(Gravity.CENTER);
            boxHintPopup.showPopupWindow();
            return;
        }
        // With the hint disabled, the chest is converted and the request is sent straight away.
        requestOpenChest(newChestResponse.changeToChesResponse(), i);
    }

    private final void requestOpenChest(ChestResponse chestResponse, int i) {
        // A null chest is ignored, so no request is sent.
        if (chestResponse != null) {
            getPresenter().openChest2(chestResponse, i, "0", 1);
        }
    }

    @Override
    public void showOpenedChest(final OpenChestResponse openChestResponse, final ChestResponse chestResponse, final int i) {
        // The animation preference defaults to true. The result popup's checkbox changes it.
        boolean z = SPUtils.getInstance().getBoolean("open_box_animation", true);
        // Saved before branching so the SVGA callbacks can show this same result later.
        this.openChestResponseData = openChestResponse;
        if (!z) {
            showOpenPopup(openChestResponse, chestResponse, i);
            return;
        }
        this.isShow = true;
        // The chest's SVGA plays in iv_box, and the result popup opens only when it finishes or
        // fails.
        GlideUtils.loadSVGA((SVGAImageView) getView().findViewById(R.id.iv_box), chestResponse.getSvga(), new SVGACallbackListener() {
            @Override
            public void onFinished() {
                PopGoldOrDiamondFragment.this.isShow = false;
                PopGoldOrDiamondFragment.this.showOpenPopup(openChestResponseData, chestResponse, i);

            }

            @Override
            public void onFailed() {
                PopGoldOrDiamondFragment.this.isShow = false;
                // After a failed animation, the popup is delayed by 500 ms on the UI thread
                // instead of being shown at once.
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override 
                    public final void run() {
                        openPopupAfterFailure(PopGoldOrDiamondFragment.this, chestResponse, i);
                    }

                    private void openPopupAfterFailure(PopGoldOrDiamondFragment popGoldOrDiamondFragment, ChestResponse chestResponse, int i) {
                        popGoldOrDiamondFragment.showOpenPopup(openChestResponseData, chestResponse, i);
                    }
                }, 500L);
            }
        });
    }

    private final void showOpenPopup(final OpenChestResponse OpenChestResponse, final ChestResponse chestResponse, final int i) {
        // A null result shows nothing and skips the balance reload.
        if (OpenChestResponse == null) {
            return;
        }
        initPopupWindow();
        BasePopupWindow basePopupWindow = this.basePopupWindow;
        if (basePopupWindow != null) {
            // The popup is reused, so its content is rebuilt from this result before each show
            // through the before-show callback.
            basePopupWindow.setOnBeforeShowCallback((view, anchorView, z) -> setupOpenPopupView(this, OpenChestResponse, i, chestResponse, view, anchorView, z));
        }
        BasePopupWindow basePopupWindow2 = this.basePopupWindow;
        if (basePopupWindow2 != null) {
            basePopupWindow2.showPopupWindow();
        }
        // The balance is reloaded after every shown result so the page reflects the amount spent.
        getPresenter().loadWallet();
    }

    /**
     * Fills the result popup and returns true in every case, including when the view is null.
     */
    private static final boolean setupOpenPopupView(final PopGoldOrDiamondFragment fragment, OpenChestResponse OpenChestResponse, final int i, final ChestResponse chestResponse, View view, View anchorView, boolean z) {
        if (view == null) {
            return true;
        }

        // Ref holders let the anonymous click listener below read the icon and mutate the flag,
        // which plain locals would not allow.
        final Ref.ObjectRef ivIsAnim = new Ref.ObjectRef();
        ivIsAnim.element = view.findViewById(com.xj.talkchatroom.R.id.iv_open_chest_success_selected);

        final Ref.BooleanRef isOpenAnim = new Ref.BooleanRef();
        isOpenAnim.element = SPUtils.getInstance().getBoolean("open_box_animation", true);
        // The checkbox means "skip animation", so the icon is the inverse of the preference. With
        // animation on, the icon shows unchecked.
        if (isOpenAnim.element) {
            ((ImageView) ivIsAnim.element).setImageResource(com.xj.talkchatroom.R.drawable.icon_sex_default);
        } else {
            ((ImageView) ivIsAnim.element).setImageResource(com.xj.talkchatroom.R.drawable.ic_box_selected);
        }
        view.findViewById(com.xj.talkchatroom.R.id.ll_box_selected).setOnClickListener(new OnNoDoubleClickListener() {
            @Override 
            public void onNoDoubleClick(View view) {
                if (isOpenAnim.element) {
                    isOpenAnim.element = false;
                    ((ImageView) ivIsAnim.element).setImageResource(com.xj.talkchatroom.R.drawable.ic_box_selected);
                } else {
                    isOpenAnim.element = true;
                    ((ImageView) ivIsAnim.element).setImageResource(com.xj.talkchatroom.R.drawable.icon_sex_default);
                }
                // Saved on every tap, so the choice applies to the next showOpenedChest.
                SPUtils.getInstance().put("open_box_animation", isOpenAnim.element, true);
            }
        });
        View findViewById = view.findViewById(com.xj.talkchatroom.R.id.recycler_view);
        RecyclerView recyclerView = (RecyclerView) findViewById;
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext(), 0, false));
        BoxContentAdapter boxContentAdapter = new BoxContentAdapter();
        recyclerView.setAdapter(boxContentAdapter);
        // Lists the items returned by this open.
        boxContentAdapter.setNewData(OpenChestResponse.getList());
        View findViewById2 = view.findViewById(com.xj.talkchatroom.R.id.iv_close);
        if (findViewById2 != null) {
            findViewById2.setOnClickListener(new OnNoDoubleClickListener() {
                @Override 
                public void onNoDoubleClick(View view) {
                    BasePopupWindow basePopupWindow = fragment.basePopupWindow;
                    if (basePopupWindow != null) {
                        basePopupWindow.dismiss();
                    }
                }
            });
        }
        TextView textView = (TextView) view.findViewById(com.xj.talkchatroom.R.id.tv_buy);
        // The repeat price uses the chest's cost times the same count. For example, cost 30 with
        // count 10 shows "再开10个(300金币)" when walletType is 1.
        textView.setText("再开" + i + "个(" + (chestResponse.getCost() * i) + (fragment.walletType == 1 ? "金币" : "钻石") + ')');
        textView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override 
            public void onNoDoubleClick(View view) {
                // Repeats the open with the same chest and count, then closes this result popup.
                fragment.requestOpenChest(chestResponse, i);
                BasePopupWindow basePopupWindow = fragment.basePopupWindow;
                if (basePopupWindow != null) {
                    basePopupWindow.dismiss();
                }
            }
        });
        return true;
    }

    private final void initPopupWindow() {
        // Creates the popup only on first use. Later calls keep the same instance and its
        // before-show callback slot.
        if (this.basePopupWindow == null) {
            PopGoldOrDiamondFragment popGoldOrDiamondFragment = this;
            final BasePopupWindow basePopupWindow = new PopGoldOrDiamondFragment$checkPPW$1(popGoldOrDiamondFragment, com.xj.talkchatroom.R.layout.ppw_box_content);
            this.basePopupWindow = basePopupWindow;
            if (basePopupWindow != null) {
                basePopupWindow.setPopupGravity(Gravity.CENTER);
            }
        }
    }

    @Override 
    public void showBalance(UserBalanceRes userBalanceRes) {
        TextView textView = (TextView) getView().findViewById(R.id.tv_diamond);
        if (textView != null) {
            // Shows cents for a gold chest and diamonds otherwise, formatted through
            // TextViewUtils.
            textView.setText(TextViewUtils.formatCount(this.isGold ? userBalanceRes.getCent() : userBalanceRes.getDiamond()));
        }
    }

    @Override 
    public void initAllWidget() {
        Bundle arguments = getArguments();
        // With no arguments, or no "data" entry, the chest stays null and bindChestInfo returns
        // early.
        this.chestResponse = arguments != null ? (NewChestResponse) arguments.getParcelable("data") : null;
        NewChestResponse newChestResponse = this.chestResponse;
        this.isGold = newChestResponse != null && newChestResponse.getPrice_type() == 1;
        ViewExtKt.setDebouncedClickListener(getView().findViewById(R.id.diamond_click_view), 0L, DiamondClickAction.instance, 1, null);
        // Both the balance icon and the two price icons follow the same gold or diamond choice.
        if (this.isGold) {
            TextView textView = (TextView) getView().findViewById(R.id.tv_diamond);
            ImageResUtils.setDrawableRes(textView, R.drawable.shop_goldcoin_icon_72);
            TextView textView2 = (TextView) getView().findViewById(R.id.open_one_price);
            ImageResUtils.setDrawableRes(textView2, R.drawable.shop_goldcoin_icon_48);
            TextView textView3 = (TextView) getView().findViewById(R.id.open_two_price);
            ImageResUtils.setDrawableRes(textView3, R.drawable.shop_goldcoin_icon_48);
        } else {
            TextView textView4 = (TextView) getView().findViewById(R.id.tv_diamond);
            ImageResUtils.setDrawableRes(textView4, R.drawable.shop_diamond_icon_72);
            TextView textView5 = (TextView) getView().findViewById(R.id.open_one_price);
            ImageResUtils.setDrawableRes(textView5, R.drawable.shop_diamond_icon_48);
            TextView textView6 = (TextView) getView().findViewById(R.id.open_two_price);
            ImageResUtils.setDrawableRes(textView6, R.drawable.shop_diamond_icon_48);
        }
        ((RecyclerView) getView().findViewById(R.id.pop_box_rv)).setLayoutManager(new LinearLayoutManager(requireActivity(), 0, false));
        // Created before bindChestInfo so that method can fill it with the chest's gifts.
        this.popBoxAdapter = new PopBoxAdapter();
        ((RecyclerView) getView().findViewById(R.id.pop_box_rv)).setAdapter(this.popBoxAdapter);
        bindChestInfo(this.chestResponse);
    }

    /**
     * Opens the chest detail link through the fragment's URL interceptor.
     */
    private static final class BoxDetailClickAction extends Lambda implements Function1 {
        private final NewChestResponse chest;
        private final PopGoldOrDiamondFragment fragment;

        BoxDetailClickAction(NewChestResponse chest, PopGoldOrDiamondFragment fragment) {
            super(1);
            this.chest = chest;
            this.fragment = fragment;
        }

        /**
         * Untyped Function1 entry point. It casts the argument to a View, runs the typed invoke
         * and returns Unit.
         */
        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(View it) {
            WVUrlIntercept intercept = fragment.wvUrlIntercept;
            if (intercept != null) {
                intercept.handleIntercaptUrl(chest.getDetail(), fragment.requireActivity());
            }
        }
    }

    /**
     * Click action for the single-open button. It opens the captured chest with a count of 1.
     */
    private static final class OneOpenClickAction extends Lambda implements Function1 {
        private final NewChestResponse chest;
        private final PopGoldOrDiamondFragment fragment;

        OneOpenClickAction(NewChestResponse chest, PopGoldOrDiamondFragment fragment) {
            super(1);
            this.chest = chest;
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(View it) {
            // Goes through openChestWithCount so the hint popup rule applies.
            fragment.openChestWithCount(chest, 1);
        }
    }

    /**
     * Click action for the button labelled with the price times ten. It opens the captured chest
     * with a count of 10.
     */
    private static final class TwoOpenClickAction extends Lambda implements Function1 {
        private final NewChestResponse chest;
        private final PopGoldOrDiamondFragment fragment;

        TwoOpenClickAction(NewChestResponse chest, PopGoldOrDiamondFragment fragment) {
            super(1);
            this.chest = chest;
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(View it) {
            // The count of 10 matches the open_two_price label, which shows price times ten.
            fragment.openChestWithCount(chest, 10);
        }
    }
}
