/*
 * Full-width dialog at the top of the screen that plays an SVGA background and reveals the gifts
 * in giftQueue one at a time in a grid. init makes the background a screen-width square 50 dp
 * below the top, places the list container under it, builds an adapter over the empty shownGifts
 * and starts a 200 ms RxJava interval. Each tick on the main thread moves the next queued gift
 * into shownGifts, animates its insertion and plays a sound; once index reaches the queue size,
 * the filter calls clear(). giftQueue must be set before init.
 */
package com.evroro.basedata.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.demo.base.rx.BaseObserver;
import com.demo.base.sound.SoundManager;
import com.demo.base.ui.adapter.RcyCommonAdapter;
import com.demo.base.ui.adapter.RcyViewHolder;
import com.demo.base.ui.base.BaseDialog;
import com.demo.base.ui.view.MySVGAImageView;
import com.demo.base.utils.ImageLoader;
import com.demo.base.utils.ScreenUtils;
import com.evroro.basedata.R;
import com.evroro.basedata.model.ShowGiftBean;
import com.evroro.basedata.ui.view.item_animator.GiftShowAnimator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShowGiftListDialog extends BaseDialog {

    /**
     * Its size sets the grid's column count, so all gifts sit in one row.
     */
    private List<ShowGiftBean> giftQueue;

    TextView tvContinue;
    RecyclerView rvGift;
    View rl;
    MySVGAImageView imBg;

    private RcyCommonAdapter giftAdapter;
    /**
     * The adapter's backing list starts empty and grows by one per tick, so each insertion can be
     * animated.
     */
    private List<ShowGiftBean> shownGifts;

    /**
     * Next queue position to reveal, read in the filter on the interval's scheduler and advanced
     * in onNext on the main thread.
     */
    int index;


    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    protected float getWidthRate() {
        return 1f;
    }

    @Override
    protected float getDimAmount() {
        return 0.8f;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        int marginTop = ScreenUtils.dip2px(50f);
        // Both casts need imBg and rl to have RelativeLayout params; otherwise they throw
        // ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imBg.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = ScreenUtils.getScreenWidth();
        layoutParams.setMargins(0, marginTop, 0, 0);
        imBg.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams rlLayoutParams = (RelativeLayout.LayoutParams) rl.getLayoutParams();
        // The container sits at getScaledHeight(0.5f) plus the same 50 dp used for the background.
        rlLayoutParams.setMargins(0, ScreenUtils.getScaledHeight(0.5f) + marginTop, 0, 0);
        rl.setLayoutParams(rlLayoutParams);
        imBg.setJustPlayerOnce(false);
        imBg.setAssetsResource("svga/game_finish_gift.svga");
        shownGifts = new ArrayList<>();
        giftAdapter = new RcyCommonAdapter<ShowGiftBean>(mContext, shownGifts, false, null) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_prop;
            }

            @Override
            public void convert(RcyViewHolder holder, ShowGiftBean t, int viewType) {
                ImageView imProp = (ImageView) holder.getView(R.id.im_prop);
                TextView tvPropName = (TextView) holder.getView(R.id.tv_prop_name);
                TextView tvPropCount = (TextView) holder.getView(R.id.tv_prop_count);
                // A non-zero local resource id wins over the itemImg URL.
                if (t.mipmapResId != 0) {
                    imProp.setImageResource(t.mipmapResId);
                } else {
                    ImageLoader.getInstance().load(t.itemImg, imProp);
                }
                // Example: name "Gold" with itemNumber 5 shows "Gold×" and "5".
                tvPropName.setText(t.itemName + "×");
                tvPropCount.setText("" + t.itemNumber);
            }
        };
        // GridLayoutManager rejects a span count below 1, so giftQueue must hold at least one gift
        // here.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, giftQueue.size());
        rvGift.setLayoutManager(gridLayoutManager);
        rvGift.setAdapter(giftAdapter);
        GiftShowAnimator defaultItemAnimator = new GiftShowAnimator();
        defaultItemAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each add animates for 500 ms while gifts arrive every 200 ms, so up to three animations
        // run at once.
        defaultItemAnimator.setAddDuration(500);
        rvGift.setItemAnimator(defaultItemAnimator);
        startGiftAnimation();
    }

    private void startGiftAnimation() {
        Observable.interval(200, TimeUnit.MILLISECONDS)
                .filter(new Predicate<Long>() {
                    @Override
                    public boolean test(Long aLong) throws Exception {
                        // Runs before observeOn, off the main thread; once the queue is exhausted,
                        // clear() is called on every tick until the subscription is disposed.
                        if (index < giftQueue.size()) {
                            return true;
                        }
                        clear();
                        return false;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        super.onNext(aLong);
                        // Rechecked because the filter and onNext run on different threads. If the
                        // main thread lags, two ticks can both pass the filter with index at size
                        // − 1, and without this check the second would call get(size).
                        if (index < giftQueue.size()) {
                            shownGifts.add(giftQueue.get(index));
                            giftAdapter.notifyItemInserted(shownGifts.size() - 1);
                            SoundManager.getInstance().play(mContext, "mp3/game_reward.mp3");
                            index++;
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription goes to addReqDisposable, the dialog's holder for
                        // subscriptions, so it can be cancelled along with the dialog's other
                        // work.
                        addReqDisposable(d);
                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_show_gift_list;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Closes the dialog; no view is tied to it in this code.
     */
    public void onViewClicked() {
        dismiss();
    }

    protected ShowGiftListDialog() {
        super(null);
    }
}
