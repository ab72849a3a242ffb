/*
 * Displays one gift notification row. It is a vertical LinearLayout that inflates the game gift
 * row layout into itself, starts invisible, and is filled from a GiftBean. setGift stores the
 * bean, and refreshView writes the sender's avatar and nickname, the recipient line, the count and
 * the gift image, then makes the row visible the first time it has data. updateNum and increaseNum
 * change only the count, both on the stored bean and in its text.
 */
package com.obneno.app.lib_base.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.demo.base.utils.ImageLoader2;
import com.obneno.app.lib_base.R;
import com.obneno.app.lib_base.bean.GiftBean;
import com.obneno.app.lib_base.imageloader.GlideUtils;

public class GameLivingGiftItemView extends LinearLayout {

    private ImageView avatar;
    private TextView name;
    private ImageView giftIv;

    private TextView giftName;
    private TextView giftNumTv;
    /**
     * Only show() sets this to true; refreshView reads it so that later refreshes leave visibility
     * alone.
     */
    private volatile boolean isShow = false;
    private volatile boolean isAnimator = false;
    /**
     * The bean is held by reference, so updateNum and increaseNum also change the count on the
     * caller's object.
     */
    private GiftBean gift;
    private ForegroundColorSpan presentColorSpan;
    private ForegroundColorSpan nameColorSpan;


    public GameLivingGiftItemView(Context context) {
        this(context, null);
    }

    public GameLivingGiftItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameLivingGiftItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        presentColorSpan = new ForegroundColorSpan(Color.parseColor("#f1d387"));
        nameColorSpan = new ForegroundColorSpan(Color.parseColor("#FFA500"));
        setOrientation(LinearLayout.VERTICAL);
        // The row stays hidden until refreshView has data to show and calls show().
        setVisibility(View.INVISIBLE);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The layout is inflated without a parent and then added as a child below; the child views
        // looked up here are reused by every later refresh.
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.game_gift_item_layout, null, false);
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


    //刷新数据
    public void refreshView() {
        // With no bean set, nothing is drawn and the row stays invisible.
        if (gift == null) {
            return;
        }
        // A null or empty avatar URL shows the app logo instead of loading an image.
        if (!TextUtils.isEmpty(gift.getPlayerAvatar())) {
            ImageLoader2.getInstance().loadCircleAvatar(gift.getPlayerAvatar(), avatar);
        } else {
            avatar.setImageResource(R.mipmap.app_logo);
        }
        name.setText(gift.getPlayerNickname());
        giftName.setText(getSpannableString(gift.getDonatoryNickName()));
        giftNumTv.setText("x" + gift.getGiftNum());
        GlideUtils.loadRoundImg(giftIv, gift.getGiftImage());
        scaleView(giftNumTv, 250, 200);
        if (!isShow()) {
            show();
        }

    }

    public void updateNum(int mNum) {
        // These calls do nothing until setGift has supplied a bean.
        if (giftNumTv == null || gift == null) {
            return;
        }
        gift.setGiftNum(mNum);
        giftNumTv.setText("x" + gift.getGiftNum());
        scaleView(giftNumTv, 250, 0);
    }

    public void increaseNum(int mNum) {
        if (giftNumTv == null || gift == null) {
            return;
        }
        // This adds to the stored count, for example count 3 plus increaseNum(2) shows "x5"; the
        // int sum wraps past Integer.MAX_VALUE.
        gift.setGiftNum(gift.getGiftNum() + mNum);
        giftNumTv.setText("x" + gift.getGiftNum());
        scaleView(giftNumTv, 250, 0);
    }

    public void scaleView(View view, long duration, long delay) {}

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
        int count = TextUtils.isEmpty(mName) ? 0 : mName.length();
        // The text is the two-character prefix, the bracketed name and a closing bracket, so its
        // length is count + 4. For "Amy" the length is 7: the first span colours 0..2 and the
        // second colours 2..7, which is "【Amy】".
        SpannableString spannableString = new SpannableString("送给【" + mName + "】");
        spannableString.setSpan(presentColorSpan, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(nameColorSpan, 2, count + 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }


}
