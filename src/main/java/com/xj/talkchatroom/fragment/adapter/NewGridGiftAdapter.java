/*
 * Shows gifts in a grid and, when type is 2, runs a countdown for timed gifts that ticks once per
 * second. For type 2 the constructor starts an RxJava interval, and each tick increments count and
 * redraws every cell. bindGift subtracts count from each timed gift's count_down to render mm:ss,
 * and stops the ticker once the result drops below zero. Type also picks which stock figure is
 * shown, and the selected cell is the one whose id equals selectedId.
 */
package com.xj.talkchatroom.fragment.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.utils.TimeUtil;
import com.evroro.basedata.http.model.res.GiftResDto;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class NewGridGiftAdapter extends BaseQuickAdapter<GiftResDto.GiftListBean, BaseViewHolder> {
    public static final Companion Companion = new Companion();

    /**
     * Subscription of the running ticker. It is null before any start and after stopCountdown
     * disposes an active one.
     */
    private Disposable disposable;
    /**
     * Number of ticks since the last startCountdown, which is the number of seconds elapsed.
     */
    private int count;
    /**
     * Compared with Objects.equals, so a null value selects only a gift whose id is null.
     */
    private String selectedId;
    private final int type;

    public NewGridGiftAdapter(int type) {
        super(R.layout.gridview_item_layout);
        this.type = type;
        if (type == 2) {
            startCountdown();
        }
        this.selectedId = "";
    }

    @Override
    public void convert(BaseViewHolder helper, GiftResDto.GiftListBean item) {
        bindGift(helper, item);
    }

    public final void startCountdown() {
        // count is reset and any previous ticker is disposed first, so a restart never leaves two
        // intervals incrementing count.
        this.count = 0;
        Disposable disposable = this.disposable;
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                Disposable disposable2 = this.disposable;
                disposable2.dispose();
            }
        }

        // ticks once per second and refreshes the countdown texts
        this.disposable = Observable.intervalRange(0, 2000, 0, 1000, TimeUnit.MILLISECONDS).compose(RxSchedulers.io_main()).subscribe(l1 -> {
            NewGridGiftAdapter adapter = NewGridGiftAdapter.this;
            adapter.count++;
            adapter.notifyDataSetChanged();
        });
    }

    public final void stopCountdown() {
        if (this.disposable != null) {
            Disposable disposable = this.disposable;
            if (!disposable.isDisposed()) {
                Disposable disposable2 = this.disposable;
                disposable2.dispose();
                this.disposable = null;
            }
        }
    }

    public final void setSelectedId(String selectId) {
        this.selectedId = selectId;
        notifyDataSetChanged();
    }

    protected void bindGift(BaseViewHolder helper, GiftResDto.GiftListBean item) {
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        TextView tvCount = (TextView) helper.getView(R.id.tv_count);
        ImageView ivGiftReturn = (ImageView) helper.getView(R.id.iv_gift_return);
        ImageView ivImage = (ImageView) helper.getView(R.id.iv_image);
        FrameLayout flGiftContent = (FrameLayout) helper.getView(R.id.fl_gift_content);

        tvName.setText("" + item.name);

        // The label image is loaded and shown only when label_img is non-empty. Otherwise its view
        // is removed from the layout.
        if (StringUtils.isEmpty((CharSequence) item.label_img)) {
            ivGiftReturn.setVisibility(View.GONE);
        } else {
            ivGiftReturn.setVisibility(View.VISIBLE);
            GlideUtils.loadImg(ivGiftReturn, item.label_img);
        }

        GlideUtils.loadImg(ivImage, item.image);

        // Type 1 uses count and any other type uses bag_count. A nonzero value shows, for example,
        // "我有3个" in place of a price.
        int count = type == 1 ? item.getCount() : item.getBag_count();
        if (count == 0) {
            if (item.price_type == 2) {
                tvCount.setText(" " + item.gift_price + "钻石");
            } else if (item.price_type == 1) {
                tvCount.setText(" " + item.gift_price + "金币");
            } else if (item.price_type == 100) {
                tvCount.setText(TimeUtil.getHSTime(item.count_down * 1000));
                // Example: a count_down of 125 with count 5 leaves 120, which shows "02:00". A
                // count_down of 65 with count 0 shows "01:05". Once count exceeds count_down, the
                // ticker stops for the whole adapter and this cell shows "我有1个".
                int timeNum = item.count_down - this.count;
                if (timeNum >= 0) {
                    // mm:ss, both parts padded to two digits
                    String minuteText = timeNum / 60 >= 10 ? (timeNum / 60) + "" : new StringBuilder().append('0').append(timeNum / 60).toString();
                    StringBuilder builder = new StringBuilder();
                    tvCount.setText(builder.append(minuteText).append(':').append(timeNum % 60 >= 10 ? (timeNum % 60) + "" : new StringBuilder().append('0').append(timeNum % 60).toString()).toString());
                } else {
                    stopCountdown();
                    tvCount.setText("我有1个");
                }
            }
        } else {
            tvCount.setText("我有" + count + "个");
        }

        // Objects.equals accepts null on either side, so a gift with a null id does not throw.
        if (Objects.equals(item.id, this.selectedId)) {
            flGiftContent.setBackground(getContext().getResources().getDrawable(R.drawable.bg_gift_item_select));
        } else {
            flGiftContent.setBackground((Drawable) new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
