/*
 * Shows a bottom-sheet recharge screen with a wallet header and a two-page pager. Page 0 is a
 * RechargeListFragment of monthly cards, page 1 is an ExchangeListFragment, and a MagicIndicator
 * tab strip is bound to the pager. onViewCreated reads "type" and "position" from the arguments,
 * builds the pages, tabs and click handlers, picks the start page and loads the wallet balance.
 * Picking a monthly card in the list stores it in selectedMonth and rewrites the description,
 * button label and expiry text. The buy area then opens a MonthBuyPop whose MonthPayListener pays
 * for that card and refreshes the list on success. Wallet values reload on each RefreshWalletEvent
 * while the view exists, since the EventBus subscription spans onViewCreated to onDestroyView.
 */
package com.elrolor.app_store.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.base.rx.RxUtils;
import com.demo.base.ui.adapter.StatePagerAdapter;
import com.demo.base.ui.view.shape.ShapeRelativeLayout;
import com.demo.base.ui.widget.viewpager.CustomViewPager;
import com.demo.base.utils.TextViewUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.obneno.app.lib_base.event.RefreshWalletEvent;
import com.elrolor.app_store.R;
import com.elrolor.app_store.activity.pop.MonthBuyPop;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.model.mall.ExchangeGoldListItemBean;
import com.alrorix.model.mall.MonthlyBean;
import com.alrorix.model.user.UserBalanceRes;
import com.evroro.view.ViewExtKt;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.MallUrlService;
import com.evroro.basedata.utils.EventBusUtils;
import com.evroro.common.ServiceCreator;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/mall/RechargeFragment")
public final class RechargeFragment extends BaseRechargeFragment {

  /**
   * Set from the "type" argument; value 2 hides the wallet header and lets the dialog be cancelled
   * by back or an outside touch.
   */
  public int mType;

  /**
   * Start-page request read from the "position" argument; onViewCreated maps it to a pager index.
   */
  public int mPosition;

  /**
   * Tab labels in pager order, so index 0 names the monthly card list and index 1 the exchange
   * list; TabTitleAdapter takes its tab count from this list.
   */
  private final ArrayList<String> tabTitles =
      CollectionsKt.arrayListOf("\u8d2d\u4e70\u94bb\u77f3", "\u8d2d\u4e70\u91d1\u5e01");

  private StatePagerAdapter pagerAdapter;

  public final void setSelectedMonth(MonthlyBean monthlyBean) {
    this.selectedMonth = monthlyBean;
  }

  public final MonthlyBean getSelectedMonth() {
    return this.selectedMonth;
  }

  /**
   * Last card reported by the month list; it stays null until onMonthly runs, and in that case the
   * buy pop gets a null bean with id 0 and count 0.
   */
  private MonthlyBean selectedMonth;

  /**
   * Runs on the main thread because the handler writes to views through getWallet.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEvent(RefreshWalletEvent event) {
    getWallet();
  }

  /**
   * Requests the balance and writes getCent to the gold text and getDiamond to the diamond text,
   * both formatted by TextViewUtils.formatCount; the subscription is handed to addReqDisposable so
   * the base class keeps track of the request.
   */
  public final void getWallet() {
    RxUtils.callHttpMain(
        ServiceCreator.create(MallUrlService.class).getWallet()).subscribe(
        new BaseResponseSubscriber<UserBalanceRes>() {
          public void onSuccess(UserBalanceRes res) {
            super.onSuccess(res);
            int cent = res.getCent();
            ((TextView) RechargeFragment.this.getView().findViewById(R.id.tv_gold)).setText((CharSequence) TextViewUtils.formatCount(cent));
            ((TextView) RechargeFragment.this.getView().findViewById(R.id.tv_diamond)).setText((CharSequence) TextViewUtils.formatCount(res.getDiamond()));
          }

          public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            addReqDisposable(d);
          }
        });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_mall_recharge;
  }

  @Override
  protected void fragmentOnVisible(boolean isOnline) {
  }

  @Override
  protected void init() {
  }

  /**
   * Pairs with the register call in onViewCreated, so events stop arriving once the views the
   * handler writes to are gone.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventBusUtils.unregister(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    EventBusUtils.register(this);
    // Arguments are read here as well as by the injector, with 0 as the default for both values
    // when the bundle is absent.
    Bundle arguments = this.getArguments();
    this.mType = arguments != null ? arguments.getInt("type") : 0;
    arguments = this.getArguments();
    this.mPosition = arguments != null ? arguments.getInt("position") : 0;
    ((CustomViewPager) this.getView().findViewById(R.id.vp_recharge)).setScanScroll(true);
    ((CustomViewPager) this.getView().findViewById(R.id.vp_recharge)).setOffscreenPageLimit(2);
    // Order matters: the fragment at index i must match tabTitles at index i for tabs and pages to
    // line up.
    List<Fragment> fragments = new ArrayList<>();
    // Type 2 hides both the wallet layout and its placeholder view.
    if (this.mType == 2) {
      ((ConstraintLayout) this.getView().findViewById(R.id.user_wallet_layout)).setVisibility(View.GONE);
      ((TextView) this.getView().findViewById(R.id.user_wallet_place)).setVisibility(View.GONE);
    }

    TextView clauseView = (TextView) getView().findViewById(R.id.tv_clause);
    // Both legal text links open the same web activity route with a different page URL, through
    // the debounced click helper.
    ViewExtKt.setDebouncedClickListener$default(clauseView, 0L, new Function1<View, Unit>() {
      @Override
      public Unit invoke(View it) {
        ARouter.getInstance().build("/app/AndroidWebActivity")
                .withString("url", "https://m.shop.example/mobile/announcement/1002")
                .navigation((Context) RechargeFragment.this.requireActivity());
        return Unit.INSTANCE;
      }
    }, 1, null);
    TextView secretView = (TextView) this.getView().findViewById(R.id.tv_secret);
    ViewExtKt.setDebouncedClickListener$default(secretView, 0L, new Function1<View, Unit>() {
      @Override
      public Unit invoke(View it) {
        ARouter.getInstance().build("/app/AndroidWebActivity")
                .withString("url", "https://m.shop.example/mobile/announcement/1003")
                .navigation((Context) RechargeFragment.this.requireActivity());
        return Unit.INSTANCE;
      }
    }, 1, null);
    // The month list is kept in a local so the buy handler below can pass it to MonthPayListener
    // for a refresh after payment.
    RechargeListFragment monFragment = RechargeListFragment.Companion.newInstance();
    monFragment.setMonthlyListener(new RechargeListFragment.MonthlyListener() {
      @Override
      public void onMonthly(MonthlyBean bean) {
        // The bean may be null; every field read below guards for it.
        setSelectedMonth(bean);
        TextView thisDes = (TextView) RechargeFragment.this.getView().findViewById(R.id.month_des_tv);
        if (thisDes != null) {
          thisDes.setText((CharSequence) (" \u00b7\u8d2d\u4e70\u6708\u5361\u540e\u7acb\u5373\u83b7\u5f97" + (bean != null ? bean.getCnt() : null) + "\u94bb\u77f3\n\u00b7\u6b21\u65e5\u8d77\u81f3\u6709\u6548\u671f\u5185\u6bcf\u65e5\u767b\u5f55\u83b7\u5f97\u300c" + (bean != null ? bean.getDiamond_per_day() : null) + "\u94bb\u77f3+" + (bean != null ? bean.getGold_per_day() : null) + "\u91d1\u5e01\u300d"));
        }

        TextView btnTv = (TextView) RechargeFragment.this.getView().findViewById(R.id.tv_buy);
        if (btnTv != null) {
          // A missing or empty expiry time selects the first label, and a present one selects the
          // second.
          boolean isEmpty = TextUtils.isEmpty((CharSequence)(bean != null ? bean.getExpired_time() : null));

          btnTv.setText((CharSequence)(isEmpty ? "\u5f00\u901a" : "\u7eed\u8d39"));
        }

        // The expiry line is only rewritten when the card has an expiry time; otherwise whatever
        // it showed before stays.
        if (!TextUtils.isEmpty((CharSequence)(bean != null ? bean.getExpired_time() : null))) {
          TextView endTimeTv = (TextView) RechargeFragment.this.getView().findViewById(R.id.month_time_tv);
          if (endTimeTv != null) {
            endTimeTv.setText((CharSequence)((bean != null ? bean.getExpired_time() : null) + "\u5230\u671f"));
          }
        }
      }
    });
    ShapeRelativeLayout goBuy = (ShapeRelativeLayout) getView().findViewById(R.id.rl_go_buy);
    ViewExtKt.setDebouncedClickListener$default(goBuy, 0L, new Function1<View, Unit>() {
      @Override
      public Unit invoke(View it) {
        // With no card selected, the item is built with id 0 and both count values 0; the
        // remaining constructor values are fixed.
        Context context = (Context)requireActivity();
        MonthlyBean buyMonth = getSelectedMonth();
        MonthlyBean idMonth = getSelectedMonth();
        int idLong = idMonth != null ? idMonth.getId() : 0;
        MonthlyBean cntMonth = getSelectedMonth();

        ExchangeGoldListItemBean item
            = new ExchangeGoldListItemBean("", idLong, "", "\u6708\u5361", "", "", 1, 0, cntMonth != null ? cntMonth.getCnt() : 0, cntMonth != null ? cntMonth.getCnt() : 0.0);

        MonthBuyPop monthBuyPop = new MonthBuyPop(context, buyMonth, item);
        // The listener holds this fragment and the month list, so a successful payment refreshes
        // that list.
        monthBuyPop.setMonthListener(new MonthPayListener(RechargeFragment.this, monFragment));
        XPopup.Builder builder = new XPopup.Builder((Context)requireActivity());
        // The pop is destroyed on dismiss and closes on an outside touch, so each click builds a
        // new one.
        BasePopupView popupView = builder.isDestroyOnDismiss(true).dismissOnTouchOutside(true).asCustom((BasePopupView)monthBuyPop);
        popupView.show();
        return Unit.INSTANCE;
      }
    }, 1, null);
    fragments.add(monFragment);
    fragments.add(ExchangeListFragment.Companion.newInstance());
    // Titles and fragments go to the same adapter, and the offscreen limit of 2 set above keeps
    // both pages alive while switching.
    this.pagerAdapter = new StatePagerAdapter(this.getChildFragmentManager(), (List)fragments, (List)this.tabTitles);
    ((CustomViewPager) this.getView().findViewById(R.id.vp_recharge)).setAdapter((PagerAdapter)this.pagerAdapter);
    this.initTabs(this.tabTitles);
    ViewPagerHelper.bind((MagicIndicator) this.getView().findViewById(R.id.sd_tab_layout), (ViewPager)((CustomViewPager) this.getView().findViewById(R.id.vp_recharge)));
    // Positions 0 and 1 open that tab; codes 500006 and 500023 open the first tab, anything else the second.
    int position = this.mPosition;
    // For example, position 7 fails both checks and opens page 1, while 500006 opens page 0.
    if (position != 0 && position != 1) {
      if (position != 500006 && position != 500023) {
        ((CustomViewPager) this.getView().findViewById(R.id.vp_recharge)).setCurrentItem(1);
      } else {
        ((CustomViewPager) this.getView().findViewById(R.id.vp_recharge)).setCurrentItem(0);
      }
    } else {
      ((CustomViewPager) this.getView().findViewById(R.id.vp_recharge)).setCurrentItem(this.mPosition);
    }

    // Loaded once here; later refreshes come from RefreshWalletEvent.
    this.getWallet();
  }

  private final void initTabs(ArrayList<String> tabTitles) {
    int normalColor = this.getResources().getColor(R.color.c9a9a9a);
    int selectedColor = this.getResources().getColor(R.color.black);
    // This 4dp value goes into TabTitleAdapter's lineHeight slot, so it sets the indicator line's
    // height.
    int titleX = com.blankj.utilcode.util.SizeUtils.dp2px(4.0F);
    int titlePadding = com.blankj.utilcode.util.SizeUtils.dp2px(12.0F);
    int roundRadius = com.blankj.utilcode.util.SizeUtils.dp2px(3.0F);
    int lineWidth = com.blankj.utilcode.util.SizeUtils.dp2px(8.0F);
    CommonNavigatorAdapter adapter = new TabTitleAdapter(tabTitles, titlePadding, normalColor, selectedColor, this, titleX, lineWidth, roundRadius);
    CommonNavigator navigator = new CommonNavigator((Context)this.requireActivity());
    // Sets, as a fraction of the navigator's width, where a selected tab is scrolled to.
    navigator.setScrollPivotX(0.65F);
    navigator.setAdapter(adapter);
    MagicIndicator magicIndicator = (MagicIndicator) this.getView().findViewById(R.id.sd_tab_layout);
    magicIndicator.setNavigator(navigator);
  }

  @Override
  protected int getAnimationId() {
    return R.style.BottomDialogAnimation;
  }

  /**
   * 80 equals Gravity.BOTTOM, so the dialog sits at the bottom of the screen.
   */
  @Override
  protected int getGravity() {
    return 80;
  }

  /**
   * Full width, given as a fraction.
   */
  @Override
  protected float getDialogWidth() {
    return 1.0F;
  }

  /**
   * Height ratio handed to the base class, which sizes the dialog together with the width above.
   */
  @Override
  protected float getHeightRate() {
    return 0.7F;
  }

  /**
   * Bound through RechargeFragment_ViewBinding; the back view closes the dialog.
   */
  @OnClick({R.id.tv_back, R.id.ll_ratio})
  public final void onClick(View v) {
    if (v.getId() == R.id.tv_back) {
      this.dismiss();
    } else {
      int viewId = v.getId();
      int ratioId = R.id.ll_ratio;
    }

    // Runs after either branch, so each bound click is reported to the analytics helper.
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Only type 2 changes cancelation here; other types keep the base class settings.
    if (this.mType == 2) {
      mDialog.setCancelable(true);
      mDialog.setCanceledOnTouchOutside(true);
    }

  }
}
