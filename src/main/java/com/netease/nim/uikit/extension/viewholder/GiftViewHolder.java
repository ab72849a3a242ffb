/*
 * Renders a gift message card with the gift image, a colored name-and-count line, a price line and
 * an action button whose label, colors and behavior depend on message direction. bindContentView
 * stores the gift attachment and fills the card only for attachment type 3. The button handler,
 * set once in inflateContentView, reads that stored attachment and the current message at tap
 * time. Tapping a received gift posts an OpenGiftEvent for the sender. Tapping a sent gift posts a
 * SendGiftFragmentEvent with the same gift id. Both events go through the event bus.
 */
package com.netease.nim.uikit.extension.viewholder;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.event.OpenGiftEvent;
import com.netease.nim.uikit.event.SendGiftFragmentEvent;
import com.netease.nim.uikit.extension.attachment.GiftAttachment;
import com.netease.nim.uikit.extension.bean.GiftBean;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.utils.PriceTypeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.model.square.ExtensionBean;
import com.evroro.basedata.utils.EventBusUtils;

public class GiftViewHolder extends MsgViewHolderBase {

    private ImageView ivMsgImage;
    private TextView giftPrice;
    private TextView giftName;
    private ShapeTextView sendGiftTv;
    private View line;

    private GiftAttachment giftAttachment;

    public GiftViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.custom_msg_image_text_layout;
    }

    @Override
    protected void inflateContentView() {

        ivMsgImage = (ImageView) findViewById(R.id.image_gift);
        sendGiftTv = (ShapeTextView) findViewById(R.id.send_gift_tv);
        line = findViewById(R.id.gift_line);
        giftPrice = (TextView) findViewById(R.id.gift_price);
        giftName = (TextView) findViewById(R.id.gift_name);
        sendGiftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account;
                // The other party is the sender for received messages and the session id for sent
                // ones; both branches below look up user info for that account.
                if (isReceivedMessage()) {
                    account = message.getFromAccount();
                } else {
                    account = message.getSessionId();
                }
                NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(account);
                // The extension string is parsed from JSON into ExtensionBean only when user info
                // exists, so the uid and userId below are set only when both are present.
                ExtensionBean extensionBean = userInfo == null ? null : GsonUtils.fromJson(userInfo.getExtension(), ExtensionBean.class);
                GiftBean bean = giftAttachment.getGiftBean();
                if (isReceivedMessage()) {
                    // Without user info, nothing is posted for a received gift, though the click
                    // is still tracked.
                    if (userInfo != null) {
                        OpenGiftEvent event = new OpenGiftEvent();
                        event.setAvatar(userInfo.getAvatar());
                        event.setNickName(userInfo.getName());
                        if (extensionBean != null) {
                            event.setUid(extensionBean.getUser_id() + "");
                        }
                        EventBusUtils.post(event);
                    }
                } else {
                    // Carries this message's gift id, and the other party's user_id when the
                    // extension was parsed.
                    SendGiftFragmentEvent event = new SendGiftFragmentEvent();
                    if (extensionBean != null) {
                        event.setUserId(extensionBean.getUser_id() + "");
                    }
                    event.setId(bean.getId());
                    EventBusUtils.post(event);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        giftAttachment = (GiftAttachment) message.getAttachment();
        // Other attachment types leave the previous card content in place.
        if (giftAttachment.getType() == 3) {
            setMsgContent(giftAttachment);
        }
    }

    private void setMsgContent(GiftAttachment attachment) {
        if (attachment == null) {
            return;
        }
        GiftBean bean = attachment.getGiftBean();

        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append("我赠送了你");
        // start and end bracket the appended name-and-count text. For example, the name Rose with
        // count 2 appends Rosex2, six characters after the five-character prefix, giving start 5
        // and end 11, so only that part gets the blue span.
        int start = style.length();
        style.append(bean.getName() + "x" + bean.getCount());
        int end = style.length();
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF498AFE")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        giftName.setText(style);
        GlideUtils.loadCornerImg(ivMsgImage, bean.getImage(), SizeUtils.dp2px(4.0F));
        // The price text is the fixed prefix, then the numeric price, then the unit label that
        // PriceTypeUtils maps from the price type.
        giftPrice.setText("价值" + bean.getPrice() + PriceTypeUtils.INSTANCE.getPriceType(bean.getPrice_type()));
        // Received and sent cards use different divider colors, button backgrounds and button
        // labels, matching the two tap behaviors set up in inflateContentView.
        if (isReceivedMessage()) {
            line.setBackgroundColor(ContextCompat.getColor(context, R.color.cf8f8f8));
            sendGiftTv.setBackground(new int[]{Color.parseColor("#FF80FB94")});
            sendGiftTv.setText("点击回赠");
        } else {
            sendGiftTv.setText("点击连击");
            line.setBackgroundColor(ContextCompat.getColor(context, R.color.c33FFFFFF));
            sendGiftTv.setBackground(new int[]{Color.parseColor("#ffffff")});
        }


    }

}
