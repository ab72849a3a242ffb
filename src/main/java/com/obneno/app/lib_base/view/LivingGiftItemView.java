/*
 * Displays one gift notification row with an animated count. It is a vertical LinearLayout that
 * inflates the gift row layout into itself, starts invisible, and is filled from a GiftBean.
 * setGift stores the bean, and refreshView draws the avatar, sender name, recipient line, count
 * and gift image, pulses the count, and makes the row visible on first fill. updateNum and
 * increaseNum rewrite only the count, on the shared bean and in its text, and pulse it again with
 * no delay.
 */
package com.obneno.app.lib_base.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obneno.app.lib_base.R;
import com.obneno.app.lib_base.bean.GiftBean;
import com.obneno.app.lib_base.imageloader.GlideUtils;

public class LivingGiftItemView extends LinearLayout {

    private ImageView avatar;
    private TextView name;
    private ImageView giftIv;

    private TextView giftName;
    private TextView giftNumTv;
    /**
     * Only show() sets this to true; it lets refreshView make the row visible just once.
     */
    private volatile boolean isShow = false;
    private volatile boolean isAnimator = false;
    /**
     * Kept by reference, so count changes made here are also seen by whoever passed the bean in.
     */
    private GiftBean gift;
    private ForegroundColorSpan presentColorSpan;
    private ForegroundColorSpan nameColorSpan;


    public LivingGiftItemView(Context context) {
        this(context, null);
    }

    public LivingGiftItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LivingGiftItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        presentColorSpan = new ForegroundColorSpan(Color.parseColor("#f1d387"));
        nameColorSpan = new ForegroundColorSpan(Color.parseColor("#FFA500"));
        setOrientation(LinearLayout.VERTICAL);
        // The row stays invisible until refreshView first calls show().
        setVisibility(View.INVISIBLE);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The child views looked up below are used by every later refresh and count update.
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.gift_item_layout, null, false);
        avatar = mView.findViewById(R.id.avatar);
        giftIv = mView.findViewById(R.id.gift_type);
        name = mView.findViewById(R.id.name);
        giftName = mView.findViewById(R.id.gift_name);

        giftNumTv = mView.findViewById(R.id.gift_num);
        addView(mView);

    }

    public void setGift(GiftBean gift) {
        this.gift = gift;
        refreshView();
    }

    /**
     * Each call builds and starts a new AnimatorSet. Both axes scale together, waiting delay ms
     * and then running for duration ms.
     */
    public void scaleView(View view, long duration, long delay) {
        AnimatorSet animatorSet = new AnimatorSet();
        // The keyframes overshoot to double size, dip to 0.8, bounce to 1.2 and settle at 1, so
        // the view ends at its normal size.
        ObjectAnimator scaleXObjectAnim = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 2f, 0.8f, 1.2f, 1f);
        ObjectAnimator scaleYObjectAnim = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 2f, 0.8f, 1.2f, 1f);
        animatorSet.setDuration(duration);
        animatorSet.setStartDelay(delay);
        // With deceleration, most of the size change happens early in the duration.
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(scaleYObjectAnim).with(scaleXObjectAnim);
        animatorSet.start();
    }

    //刷新数据
    public void refreshView() {
        // Without a bean the row is left as it is, and invisible if it has never been filled.
        if (gift == null) {
            return;
        }
        // A null or empty avatar URL uses the app logo rather than requesting an image.
        if (!TextUtils.isEmpty(gift.getPlayerAvatar())) {
            GlideUtils.loadRoundImg(avatar, gift.getPlayerAvatar());
        } else {
            avatar.setImageResource(R.mipmap.app_logo);
        }
        name.setText(gift.getPlayerNickname());
        giftName.setText(getSpannableString(gift.getDonatoryNickName()));
        giftNumTv.setText("x" + gift.getGiftNum());
        GlideUtils.loadRoundImg(giftIv, gift.getGiftImage());
        // The 200 ms delay holds the 250 ms pulse back briefly after the row's new data is set.
        scaleView(giftNumTv, 250, 200);
        if (!isShow()) {
            show();
        }

    }

    public void updateNum(int mNum) {
        if (giftNumTv == null || gift == null) {
            return;
        }
        // The stored count is replaced, not added to; for example updateNum(10) shows "x10"
        // whatever the count was before.
        gift.setGiftNum(mNum);
        giftNumTv.setText("x" + gift.getGiftNum());
        scaleView(giftNumTv, 250, 0);
    }

    public void increaseNum(int mNum) {
        if (giftNumTv == null || gift == null) {
            return;
        }
        // The new count is the old count plus mNum, so 4 plus increaseNum(3) shows "x7"; int
        // overflow wraps.
        gift.setGiftNum(gift.getGiftNum() + mNum);
        giftNumTv.setText("x" + gift.getGiftNum());
        scaleView(giftNumTv, 250, 0);
    }

    public void show() {
        isShow = true;
        setVisibility(VISIBLE);
    }

    public boolean isShow() {
        return isShow;
    }

    public boolean isAnimator() {
        return isAnimator;
    }

    public GiftBean getGift() {
        return gift;
    }

    private SpannableString getSpannableString(String mName) {
        // The full text has length count + 4. For "Bo" it is 6 characters: span 0..2 colours the
        // prefix and span 2..6 colours the bracketed name.
        int count = TextUtils.isEmpty(mName) ? 0 : mName.length();
        SpannableString spannableString = new SpannableString("送给【" + mName + "】");
        spannableString.setSpan(presentColorSpan, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(nameColorSpan, 2, count + 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }


}
