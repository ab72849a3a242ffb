/*
 * Banner view for a broadcast gift notice. It inflates a fixed layout, and setData fills it with
 * the gift icon, a background, an enter-room button and HTML content rendered by RichText into a
 * scrolling text line. The isCharm flag switches between a compact and a large icon layout and
 * between two default backgrounds. Taps on the enter button pass the notice URI to
 * EnterRoomClickListener.
 */
package com.obneno.app.lib_base.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.demo.base.ui.view.MySVGAImageView;
import com.demo.base.utils.ImageLoader2;
import com.obneno.app.lib_base.R;
import com.obneno.app.lib_base.richtext.ImageHolder;
import com.obneno.app.lib_base.richtext.RichText;
import com.obneno.app.lib_base.richtext.RichTextConfig;
import com.obneno.app.lib_base.richtext.callback.DrawableGetter;
import com.obneno.app.lib_base.richtext.callback.OnUrlClickListener;
import com.obneno.app.lib_base.socketconnect.bean.GiftNoticeBean;
import com.obneno.app.lib_base.socketconnect.bean.SignalBroadcastBean;
import com.obneno.app.lib_base.utils.WVUrlIntercept;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class BroadCastAllView extends FrameLayout {
    ImageView ivMaxGift;
    TextView tvMaxGiftContent;

    /**
     * Chooses the compact layout and the charm default background in setData.
     */
    boolean isCharm=false;
    EnterRoomClickListener enterRoomClickListener;

    public BroadCastAllView(@NonNull Context context) {
        this(context, null);
    }

    public BroadCastAllView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BroadCastAllView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setEnterRoomClickListener(EnterRoomClickListener enterRoomClickListener){
        this.enterRoomClickListener=enterRoomClickListener;
    }

    private void initView(Context context) {
        // Inflates with this view as parent and attaches, so the layout's children become children
        // of this FrameLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.view_all_broadcast, this, true);
        ivMaxGift = view.findViewById(R.id.iv_max_gift);
        tvMaxGiftContent = view.findViewById(R.id.tv_max_gift_content);
        // A TextView with marquee ellipsize only scrolls while selected; this is set again after
        // new content in setData.
        tvMaxGiftContent.setSelected(true);

    }

    /**
     * Transparent drawable used as both placeholder and error image for inline HTML images.
     */
    DrawableGetter defaultDrawable = new DrawableGetter() {
        @Override
        public Drawable getDrawable(ImageHolder holder, RichTextConfig config, TextView textView) {
            return getResources().getDrawable(R.drawable.bg_shape_transparent);
        }
    };

    public void setData(SignalBroadcastBean signalBroadcastBean) {
        GiftNoticeBean bean = signalBroadcastBean.getGift_notice();
        // With no gift notice, nothing in the view is updated.
        if (bean == null) return;
        ImageLoader2.getInstance().loadImage(bean.getIcon(), ivMaxGift);
        MySVGAImageView bgView=findViewById(R.id.iv_broadcast_bg);
        LinearLayout contentLayout=findViewById(R.id.content_ll);
        // Charm mode uses a 40dp icon with a 20dp left margin and content starting at 68dp;
        // otherwise the icon is 80dp with no margin and content starts at 84dp.
        if (isCharm){
            ivMaxGift.getLayoutParams().width= SizeUtils.dp2px(40);
            ivMaxGift.getLayoutParams().height= SizeUtils.dp2px(40);
            ((MarginLayoutParams)contentLayout.getLayoutParams()).setMarginStart(SizeUtils.dp2px(68));
            ((MarginLayoutParams)ivMaxGift.getLayoutParams()).leftMargin=SizeUtils.dp2px(20);
        }else{
            ivMaxGift.getLayoutParams().width= SizeUtils.dp2px(80);
            ((MarginLayoutParams)ivMaxGift.getLayoutParams()).leftMargin=0;
            ivMaxGift.getLayoutParams().height=SizeUtils.dp2px(80);
            ((MarginLayoutParams)contentLayout.getLayoutParams()).setMarginStart(SizeUtils.dp2px(84));
        }
        // With no background URL, a local drawable chosen by mode is used; otherwise the remote
        // image is loaded.
        if (StringUtils.isEmpty(bean.getBg_url())){
            if (isCharm){
                bgView.setBackgroundResource(R.drawable.over_charm_bg);
            }else{
                bgView.setBackgroundResource(R.drawable.bg_living_max_gif_broadcast);
            }
        }else{
            bgView.loadImageDefault(bean.getBg_url());
        }
        TextView enterRoomView=findViewById(R.id.tv_enter_room);
        // The enter button appears only when the notice has a URI.
        if (StringUtils.isEmpty(bean.getUri())){
            enterRoomView.setVisibility(GONE);
        }else{
            enterRoomView.setVisibility(VISIBLE);
        }
        enterRoomView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (enterRoomClickListener!=null){
                    // The URI is read from the broadcast again when the button is tapped.
                    enterRoomClickListener.enterClick(signalBroadcastBean.getGift_notice().getUri());
                }
                // Records the click for analytics.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Renders the broadcast HTML without clickable links, with links coloured and underlined,
        // and inline images capped at 18dp square.
        RichText
                .fromHtml(signalBroadcastBean.getContent())
                .clickable(false)
                .autoFix(false)         //自动修复
                .showBorder(false)      //显示边框
                .scaleType(ImageHolder.ScaleType.fit_center)//图片缩放方式
                .linkFix(holder -> {
                    holder.setColor(Color.parseColor("#FFD415"));//颜色
                    holder.setUnderLine(true);       //是否下换线
                })
                .placeHolder(defaultDrawable)                  //加载占位图
                .errorImage(defaultDrawable)                   //加载失败错误占位图
                .singleLoad(false)                     //只加载一次
                .size(SizeUtils.dp2px(18),SizeUtils.dp2px(18))              //限制加载的图片大小
                .into(tvMaxGiftContent);


        tvMaxGiftContent.setSelected(true);

    }


    /**
     * Created lazily by urlClickListener on the first clicked URL.
     */
    WVUrlIntercept wvUrlIntercept;

    private OnUrlClickListener urlClickListener = new OnUrlClickListener() {
        @Override
        public boolean urlClicked(String url) {
            if (wvUrlIntercept == null) {
                wvUrlIntercept = new WVUrlIntercept();
            }
            wvUrlIntercept.handleIntercaptUrl(url, getContext());
            // Returning true marks the click as handled.
            return true;
        }
    };

    /**
     * Receives the gift notice URI when the enter-room button is tapped.
     */
    public interface EnterRoomClickListener{
        void enterClick(String uri);
    }

}
