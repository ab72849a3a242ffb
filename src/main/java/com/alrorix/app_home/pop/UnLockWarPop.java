/*
 * Presents a full-screen offer with a normal and a luxury unlock tier for the given session.
 * onCreate builds three RecyclerView groups and their adapters, then requests the unlock config
 * for the session. The response is stored in unlockConfigBean, fills each adapter's list and
 * writes both price labels. Each buy button copies its tier's payment id, price and title into
 * shared fields before calling unlock, which opens a payment pop built from them. When that pop
 * reports success, the optional lockSuccessListener runs, a toast shows and this pop dismisses.
 */
package com.alrorix.app_home.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.lxj.xpopup.XPopup;
import com.obneno.app.lib_base.dialog.FoFullScreenPop;
import com.elrolor.app_store.activity.pop.CommonPricePayPop;
import com.alrorix.app_home.R;
import com.alrorix.app_home.pop.adapter.UnlockBottomAdapter;
import com.alrorix.app_home.pop.adapter.UnlockTopAdapter;
import com.alrorix.app_home.pop.adapter.UnlockWarAdapter;
import com.alrorix.app_home.widght.CustomUnlockManager;
import com.alrorix.model.mall.ExchangeGoldListItemBean;
import com.alrorix.model.mall.UnlockConfigBean;
import com.evroro.basedata.http.MallUrlService;
import com.evroro.common.ServiceCreator;
import com.evroro.view.ViewExtKt;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnLockWarPop extends FoFullScreenPop {
    /**
     * Passed unchanged as the argument of the config request and fixed for the pop's lifetime.
     */
    private final int session;
    /**
     * Optional callback, null unless a caller sets it, and run on payment success before the toast
     * and dismiss.
     */
    private Function0<Unit> lockSuccessListener;
    /**
     * The three reward adapters share one type: normal rewards, luxury rewards, and luxury rewards
     * given at once, the last built with flag true.
     */
    private UnlockWarAdapter unlockWarAdapter;
    private UnlockWarAdapter unlockWarPriceAdapter;
    private UnlockWarAdapter unlockWarBuyGetAdapter;
    private UnlockTopAdapter unlockTopAdapter;
    /**
     * Both bottom adapters receive the same config list in handleUnlockConfig.
     */
    private UnlockBottomAdapter unlockBottomAdapter;
    private UnlockBottomAdapter unlockBottomPriceAdapter;

    public final int getSession() {
        return this.session;
    }

    public final Function0<Unit> getLockSuccessListener() {
        return this.lockSuccessListener;
    }

    public final void setLockSuccessListener(Function0<Unit> lockSuccessListener) {
        this.lockSuccessListener = lockSuccessListener;
    }

    public UnLockWarPop(Context context, int session) {
        super(context);
        this.session = session;
        // Defaults to the normal-tier text, and each buy button overwrites it before unlock.
        this.title = "解锁进阶版";
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_unlock_war;
    }

    public final UnlockWarAdapter getUnlockWarAdapter() {
        return this.unlockWarAdapter;
    }

    public final void setUnlockWarAdapter(UnlockWarAdapter unlockWarAdapter) {
        this.unlockWarAdapter = unlockWarAdapter;
    }

    public final UnlockWarAdapter getUnlockWarPriceAdapter() {
        return this.unlockWarPriceAdapter;
    }

    public final void setUnlockWarPriceAdapter(UnlockWarAdapter unlockWarAdapter) {
        this.unlockWarPriceAdapter = unlockWarAdapter;
    }

    public final UnlockWarAdapter getUnlockWarBuyGetAdapter() {
        return this.unlockWarBuyGetAdapter;
    }

    public final void setUnlockWarBuyGetAdapter(UnlockWarAdapter unlockWarAdapter) {
        this.unlockWarBuyGetAdapter = unlockWarAdapter;
    }

    public final UnlockTopAdapter getUnlockTopAdapter() {
        return this.unlockTopAdapter;
    }

    public final void setUnlockTopAdapter(UnlockTopAdapter unlockTopAdapter) {
        this.unlockTopAdapter = unlockTopAdapter;
    }

    public final UnlockBottomAdapter getUnlockBottomAdapter() {
        return this.unlockBottomAdapter;
    }

    public final void setUnlockBottomAdapter(UnlockBottomAdapter unlockBottomAdapter) {
        this.unlockBottomAdapter = unlockBottomAdapter;
    }

    public final UnlockBottomAdapter getUnlockBottomPriceAdapter() {
        return this.unlockBottomPriceAdapter;
    }

    public final void setUnlockBottomPriceAdapter(UnlockBottomAdapter unlockBottomAdapter) {
        this.unlockBottomPriceAdapter = unlockBottomAdapter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((RecyclerView) findViewById(R.id.unlock_top_rv)).setLayoutManager(new CustomUnlockManager());
        // All adapters are created before getUnlockConfig at the end of onCreate, so the response
        // handler's null checks find them in place.
        this.unlockTopAdapter = new UnlockTopAdapter();
        ((RecyclerView) findViewById(R.id.unlock_top_rv)).setAdapter(this.unlockTopAdapter);
        this.unlockWarAdapter = new UnlockWarAdapter(false);
        this.unlockWarPriceAdapter = new UnlockWarAdapter(false);
        this.unlockWarBuyGetAdapter = new UnlockWarAdapter(true);
        ((RecyclerView) findViewById(R.id.unlock_normal_rv)).setAdapter(this.unlockWarAdapter);
        ((RecyclerView) findViewById(R.id.unlock_price_rv)).setAdapter(this.unlockWarPriceAdapter);
        ((RecyclerView) findViewById(R.id.unlock_buy_get_rv)).setAdapter(this.unlockWarBuyGetAdapter);
        // The bottom lists scroll sideways: LinearLayoutManager orientation 0 is horizontal, with
        // no reversal.
        this.unlockBottomAdapter = new UnlockBottomAdapter();
        this.unlockBottomPriceAdapter = new UnlockBottomAdapter();
        ((RecyclerView) findViewById(R.id.normal_unlock_bottom_rv)).setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        ((RecyclerView) findViewById(R.id.price_unlock_bottom_rv)).setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        ((RecyclerView) findViewById(R.id.normal_unlock_bottom_rv)).setAdapter(this.unlockBottomAdapter);
        ((RecyclerView) findViewById(R.id.price_unlock_bottom_rv)).setAdapter(this.unlockBottomPriceAdapter);
        // The request is asynchronous, so the buttons wired below can be tapped before the config
        // arrives.
        getUnlockConfig();
        ShapeTextView shapeTextView = (ShapeTextView) findViewById(R.id.unlock_normal_tv);
        ViewExtKt.setDebouncedClickListener$default(shapeTextView, 0L, new UnlockNormalClickHandler(), 1, null);
        ShapeTextView shapeTextView2 = (ShapeTextView) findViewById(R.id.unlock_price_tv);
        ViewExtKt.setDebouncedClickListener$default(shapeTextView2, 0L, new UnlockPriceClickHandler(), 1, null);
    }

    /**
     * Null until the config response arrives, and while it is null the click handlers fall back to
     * payment id 0 and price 0.0.
     */
    private UnlockConfigBean unlockConfigBean;
    /**
     * payment_id, price and title form the pending order: the click handlers write them and unlock
     * reads them, so they must be set before each unlock call.
     */
    private int payment_id;
    private double price;
    private String title;

    public final int getPayment_id() {
        return this.payment_id;
    }

    public final void setPayment_id(int payment_id) {
        this.payment_id = payment_id;
    }

    public final double getPrice() {
        return this.price;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Builds the payment pop from the current title, payment_id and price, wrapped in an item
     * named 进阶卡. It shows it through XPopup, destroyed on dismiss and closable by an outside
     * touch.
     */
    public final void unlock() {
        Context context = getContext();
        CommonPricePayPop commonPricePayPop = new CommonPricePayPop(context, this.title, new ExchangeGoldListItemBean("", this.payment_id, "", "进阶卡", "", "", 0, 0, 1, this.price));
        commonPricePayPop.setPaySuccessListener(new PaySuccessHandler());
        Context context2 = getContext();
        new XPopup.Builder(context2).isDestroyOnDismiss(true).dismissOnTouchOutside(true).asCustom(commonPricePayPop).show();
    }

    // Notifies the unlock listener and closes the pop once payment succeeds
    final class PaySuccessHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
        PaySuccessHandler() {
            super(1);
        }

        /**
         * The Integer from the payment pop is passed along but not used.
         */
        public Unit invoke(Integer num) {
            onPaySuccess(num);
            return Unit.INSTANCE;
        }

        public final void onPaySuccess(Integer num) {
            // A null check guards the call because the listener is optional; it runs before
            // dismiss, while this pop is still showing.
            Function0<Unit> lockSuccessListener = UnLockWarPop.this.getLockSuccessListener();
            if (lockSuccessListener != null) {
                lockSuccessListener.invoke();
            }
            ToastUtils.showShort("购买成功");
            UnLockWarPop.this.dismiss();
        }
    }

    final class UnlockNormalClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
        UnlockNormalClickHandler() {
            super(1);
        }

        /**
         * Normal tier: a config with payment_id 5 and price 30.0 sets payment_id 5, price 30.0 and
         * title 解锁进阶版 before unlock; with no config yet, it sends 0 and 0.0.
         */
        public Unit invoke(View view) {
            UnLockWarPop.this.setTitle("解锁进阶版");
            UnLockWarPop unLockWarPop = UnLockWarPop.this;
            UnlockConfigBean unlockConfigBean = unLockWarPop.getUnlockConfigBean();
            unLockWarPop.setPayment_id(unlockConfigBean != null ? unlockConfigBean.getPayment_id() : 0);
            UnLockWarPop unLockWarPop2 = UnLockWarPop.this;
            UnlockConfigBean unlockConfigBean2 = unLockWarPop2.getUnlockConfigBean();
            unLockWarPop2.setPrice(unlockConfigBean2 != null ? unlockConfigBean2.getPrice() : 0.0);
            UnLockWarPop.this.unlock();
            return Unit.INSTANCE;
        }
    }

    public final UnlockConfigBean getUnlockConfigBean() {
        return this.unlockConfigBean;
    }

    public final void setUnlockConfigBean(UnlockConfigBean unlockConfigBean) {
        this.unlockConfigBean = unlockConfigBean;
    }

    final class UnlockPriceClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
        UnlockPriceClickHandler() {
            super(1);
        }

        /**
         * Works like the normal button but reads luxury_payment_id and luxury_price and sets the
         * luxury title.
         */
        public Unit invoke(View view) {
            UnLockWarPop.this.setTitle("解锁豪华进阶版");
            UnLockWarPop unLockWarPop = UnLockWarPop.this;
            UnlockConfigBean unlockConfigBean = unLockWarPop.getUnlockConfigBean();
            unLockWarPop.setPayment_id(unlockConfigBean != null ? unlockConfigBean.getLuxury_payment_id() : 0);
            UnLockWarPop unLockWarPop2 = UnLockWarPop.this;
            UnlockConfigBean unlockConfigBean2 = unLockWarPop2.getUnlockConfigBean();
            unLockWarPop2.setPrice(unlockConfigBean2 != null ? unlockConfigBean2.getLuxury_price() : 0.0);
            UnLockWarPop.this.unlock();
            return Unit.INSTANCE;
        }
    }

    public final void getUnlockConfig() {
        // Creates the service, applies the io_main scheduler transform and subscribes; the
        // subscription's disposable is registered with the pop through addReqDisposable.
        ServiceCreator.create(MallUrlService.class).getUnlockConfig(this.session).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<UnlockConfigBean>() {
            @Override
            public void onSuccess(UnlockConfigBean unlockConfigBean) {
                handleUnlockConfig(unlockConfigBean);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                UnLockWarPop.this.addReqDisposable(disposable);
            }

            // Stores the bean first so later button taps see its ids and prices, then fills the
            // adapters. list goes to both bottom adapters and unlock_list to the top one;
            // reward_text, luxury_reward_text and luxury_reward_at_once go to the three reward
            // adapters.
            public void handleUnlockConfig(UnlockConfigBean unlockConfigBean) {
                UnLockWarPop.this.setUnlockConfigBean(unlockConfigBean);
                UnlockBottomAdapter unlockBottomAdapter = UnLockWarPop.this.getUnlockBottomAdapter();
                if (unlockBottomAdapter != null) {
                    unlockBottomAdapter.setList((Collection) unlockConfigBean.getList());
                }
                UnlockBottomAdapter unlockBottomPriceAdapter = UnLockWarPop.this.getUnlockBottomPriceAdapter();
                if (unlockBottomPriceAdapter != null) {
                    unlockBottomPriceAdapter.setList((Collection) unlockConfigBean.getList());
                }
                UnlockTopAdapter unlockTopAdapter = UnLockWarPop.this.getUnlockTopAdapter();
                if (unlockTopAdapter != null) {
                    unlockTopAdapter.setList((Collection) unlockConfigBean.getUnlock_list());
                }
                UnlockWarAdapter unlockWarAdapter = UnLockWarPop.this.getUnlockWarAdapter();
                if (unlockWarAdapter != null) {
                    unlockWarAdapter.setList((Collection) unlockConfigBean.getReward_text());
                }
                UnlockWarAdapter unlockWarPriceAdapter = UnLockWarPop.this.getUnlockWarPriceAdapter();
                if (unlockWarPriceAdapter != null) {
                    unlockWarPriceAdapter.setList((Collection) unlockConfigBean.getLuxury_reward_text());
                }
                // The price labels below concatenate the double directly, so price 30.0 shows as
                // ￥30.0元购买 rather than ￥30元购买.
                UnlockWarAdapter unlockWarBuyGetAdapter = UnLockWarPop.this.getUnlockWarBuyGetAdapter();
                if (unlockWarBuyGetAdapter != null) {
                    unlockWarBuyGetAdapter.setList((Collection) unlockConfigBean.getLuxury_reward_at_once());
                }
                ((ShapeTextView) UnLockWarPop.this.findViewById(R.id.unlock_price_tv)).setText("￥" + unlockConfigBean.getLuxury_price() + "元购买");
                ((ShapeTextView) UnLockWarPop.this.findViewById(R.id.unlock_normal_tv)).setText("￥" + unlockConfigBean.getPrice() + "元购买");
            }
        });
    }
}
