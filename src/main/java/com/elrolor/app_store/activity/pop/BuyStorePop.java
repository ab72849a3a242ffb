/*
 * Bottom popup for buying a store item for a chosen number of days. onCreate requests the wallet
 * balance, fills the name and price-type label from the item, and shows the item's Sell options in
 * a three-column grid whose adapter tracks the selected cell. The buy button passes the item id
 * and the selected option's days to the listener and dismisses. Without a selection it shows a
 * toast instead. The adapter is only created in onCreate, so the buy handler and item clicks rely
 * on onCreate having run.
 */
package com.elrolor.app_store.activity.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demo.base.rx.RxUtils;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.utils.TextViewUtils;
import com.obneno.app.lib_base.dialog.FoBottomPopupView;
import com.obneno.app.lib_base.utils.PriceTypeUtils;
import com.elrolor.app_store.R;
import com.elrolor.app_store.adapter.StorePopAdapter;
import com.alrorix.model.mall.Sell;
import com.alrorix.model.mall.StoreListItemBean;
import com.alrorix.model.user.UserBalanceRes;
import com.evroro.view.ViewExtKt;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.MallUrlService;
import com.evroro.basedata.utils.router.AppRouter;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BuyStorePop extends FoBottomPopupView {
    private final StoreListItemBean item;

    /**
     * Called on buy with (item id, days). The item id is -1 when no item was given, and days is -1
     * when no Sell could be read.
     */
    private Function2<? super Integer, ? super Integer, Unit> listener;

    /**
     * Holds the current selection through getSelectPosition; each call to onCreate replaces it
     * with a new adapter.
     */
    private StorePopAdapter popAdapter;

    public BuyStorePop(Context context, StoreListItemBean storeListItemBean) {
        super(context);
        this.item = storeListItemBean;
    }

    public final StoreListItemBean getItem() {
        return this.item;
    }

    public final Function2<Integer, Integer, Unit> getListener() {
        return (Function2<Integer, Integer, Unit>) this.listener;
    }

    public final void setListener(Function2<? super Integer, ? super Integer, Unit> listener) {
        this.listener = listener;
    }

    @Override

    protected int getImplLayoutId() {
        return R.layout.pop_buy_store;
    }


    /**
     * Runs asynchronously through RxUtils.callHttpMain. On success it writes "钻石余额：" (diamond
     * balance) followed by the diamond count, formatted by TextViewUtils, into diamond_tv.
     */
    public final void getWallet() {
        RxUtils.callHttpMain(ServiceCreator.create(MallUrlService.class).getWallet()).subscribe((Observer) new BaseResponseSubscriber<UserBalanceRes>() {

            @Override
            public void onSuccess(UserBalanceRes responseDto) {
                super.onSuccess(responseDto);
                ((TextView) BuyStorePop.this.findViewById(R.id.diamond_tv)).setText("钻石余额：" + TextViewUtils.formatCount(responseDto.getDiamond()));
            }


            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Passes the subscription to addReqDisposable so the popup keeps it with its other
                // requests.
                BuyStorePop.this.addReqDisposable(d);
            }
        });
    }

    public final StorePopAdapter getStorePopAdapter() {
        return this.popAdapter;
    }

    public final void setStorePopAdapter(StorePopAdapter storePopAdapter) {
        this.popAdapter = storePopAdapter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The wallet request is sent first, and the balance text is filled in whenever the
        // response arrives.
        getWallet();
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.bottom_layout);
        // mask 1: the debounce interval keeps its default value
        ViewExtKt.setDebouncedClickListener((View) constraintLayout, 0, NoOpClickListener.INSTANCE, 1, null);
        TextView textView = (TextView) findViewById(R.id.buy_type_tv);
        StringBuilder stringBuilder = new StringBuilder();
        // The label is the price-type name followed by "购买" (buy). With no item, price type 0 is
        // looked up.
        stringBuilder.append(PriceTypeUtils.INSTANCE.getPriceType(this.item != null ? Integer.valueOf(this.item.getPrice_type()) : 0));
        stringBuilder.append("购买");
        textView.setText(stringBuilder.toString());
        TextView textView2 = (TextView) findViewById(R.id.buy_store_name);
        StoreListItemBean storeListItemBean = this.item;
        textView2.setText(storeListItemBean != null ? storeListItemBean.getName() : null);
        ShapeTextView shapeTextView = (ShapeTextView) findViewById(R.id.store_pop_buy_tv);
        ViewExtKt.setDebouncedClickListener((View) shapeTextView, 0, new Function1<View, Unit>() {

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }


            public final void onClick(View view) {
                // Requires a selection index above -1. A missing adapter counts as -1, which leads
                // to the toast.
                if ((popAdapter != null ? popAdapter.getSelectPosition() : -1) > -1) {
                    Function2<Integer, Integer, Unit> listener = BuyStorePop.this.getListener();
                    if (listener != null) {
                        int intValue;
                        StoreListItemBean item = BuyStorePop.this.getItem();
                        if (item != null) {
                            intValue = item.getId();
                        } else {
                            intValue = -1;
                        }
                        StorePopAdapter storePopAdapter = BuyStorePop.this.getStorePopAdapter();
                        Sell sell = null;
                        if (storePopAdapter != null) {
                            List<Sell> data = storePopAdapter.getData();
                            if (data != null) {
                                StorePopAdapter storePopAdapter2 = BuyStorePop.this.getStorePopAdapter();
                                // Reads the Sell at the selected index. Example: tapping the third
                                // grid cell sets selectPosition to 2, so the listener receives
                                // item.getId() and data.get(2).getDays().
                                sell = data.get(storePopAdapter2 != null ? storePopAdapter2.getSelectPosition() : 0);
                            }
                        }
                        listener.invoke(intValue, sell != null ? sell.getDays() : -1);
                    }
                    // After a valid selection the popup dismisses even if no listener is set.
                    BuyStorePop.this.dismiss();
                    return;
                }
                // The toast asks the user to pick the number of days, and the popup stays open.
                ToastUtils.showShort("请选择商品天数");
            }
        }, 1, null);
        TextView gotoRechargeTv = (TextView) findViewById(R.id.goto_recharge_tv);
        ViewExtKt.setDebouncedClickListener((View) gotoRechargeTv, 0, new Function1<View, Unit>() {

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }


            public final void onClick(View view) {
                // Opens the recharge screen first, then closes this popup.
                AppRouter.openRecharge();
                dismiss();
            }
        }, 1, null);
        // The grid has three columns, and its data is the item's sell list, or null when there is
        // no item.
        this.popAdapter = new StorePopAdapter();
        ((RecyclerView) findViewById(R.id.buy_pop_rv)).setAdapter(this.popAdapter);
        ((RecyclerView) findViewById(R.id.buy_pop_rv)).setLayoutManager(new GridLayoutManager(getContext(), 3));
        StorePopAdapter storePopAdapter = this.popAdapter;
        if (storePopAdapter != null) {
            List<Sell> list = null;
            StoreListItemBean storeListItemBean2 = this.item;
            if (storeListItemBean2 != null) {
                list = storeListItemBean2.getSell();
            }
            storePopAdapter.setList(list);
        }
        StorePopAdapter storePopAdapter2 = this.popAdapter;
        if (storePopAdapter2 != null) {
            storePopAdapter2.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    StorePopAdapter storePopAdapter = BuyStorePop.this.getStorePopAdapter();
                    if (storePopAdapter != null) {
                        // Stores the tapped position. notifyDataSetChanged then rebinds every cell
                        // against the new selection, and the buy handler reads this same value.
                        storePopAdapter.setSelectPosition(position);
                    }
                    StorePopAdapter storePopAdapter2 = BuyStorePop.this.getStorePopAdapter();
                    if (storePopAdapter2 != null) {
                        storePopAdapter2.notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
