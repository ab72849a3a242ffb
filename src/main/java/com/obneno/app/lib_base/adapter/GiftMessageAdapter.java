/*
 * Renders the live-room message list, where each LivingMsgBean is drawn as either a text message
 * row (item type 0) or a gift row (TYPE_ROOM_GIFT). Text rows with message type 0 show a gift
 * icon, a count and HTML content parsed by RichText, whose links are coloured by URL keyword.
 * Other text rows show plain or colour-spanned text. Gift rows convert the bean's GameGiftBean
 * into a GiftBean for GameLivingGiftItemView. New messages are pushed onto the head of the list.
 */
package com.obneno.app.lib_base.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.utils.ImageLoader2;
import com.obneno.app.lib_base.R;
import com.obneno.app.lib_base.bean.GiftBean;
import com.obneno.app.lib_base.richtext.ImageHolder;
import com.obneno.app.lib_base.richtext.RichText;
import com.obneno.app.lib_base.richtext.callback.DrawableGetter;
import com.obneno.app.lib_base.richtext.callback.OnUrlClickListener;
import com.obneno.app.lib_base.socketconnect.bean.LivingMsgBean;
import com.obneno.app.lib_base.utils.string.StringUtil;
import com.obneno.app.lib_base.view.GameLivingGiftItemView;
import com.evroro.basedata.user.UserInfo;

import java.util.List;
import java.util.Objects;

/**
 * 礼物消息列表Adapter
 */
public final class GiftMessageAdapter extends BaseMultiItemQuickAdapter<LivingMsgBean, BaseViewHolder> {
    public static final int TYPE_ROOM_MSG = 0x01;//房间消息
    /**
     * Gift rows use this type; the constructor maps it to item_gift_animator_gift and convert
     * renders it through GameLivingGiftItemView.
     */
    public static final int TYPE_ROOM_GIFT = 0x02;//房间礼物
    public static final Companion Companion = new Companion();
    /**
     * Handed to RichText as the link click handler; it is null when the one-argument constructor
     * is used.
     */
    private final OnUrlClickListener urlClickListener;
    private final DrawableGetter defaultDrawable;

    public final DrawableGetter getDefaultDrawable() {
        return this.defaultDrawable;
    }

    public GiftMessageAdapter(List<LivingMsgBean> data, OnUrlClickListener listener) {
        super(data);
        this.urlClickListener = listener;
        // Built lazily per call so it reads the adapter's current context; the same getter serves
        // as both placeholder and error image in RichText.
        this.defaultDrawable = (h, config, tv) -> GiftMessageAdapter.this.getContext().getResources().getDrawable(R.drawable.bg_shape_transparent);
        // Item type 0 selects the message layout, matching the itemType == 0 branch in convert.
        addItemType(0, R.layout.item_gift_animator_msg);
        addItemType(TYPE_ROOM_GIFT, R.layout.item_gift_animator_gift);
        // Registers tv_message with the base adapter's child-click dispatch, so taps on the
        // message text reach the child click listener.
        addChildClickViewIds(R.id.tv_message);
    }

    public GiftMessageAdapter(List<LivingMsgBean> data) {
        this(data, null);
    }

    public final void removePosition(int position) {
        remove(position);
    }

    /**
     * Inserts at index 0 and notifies only that slot, so the newest message appears on top without
     * rebinding the other rows.
     */
    public final void addPosition(LivingMsgBean data) {
        getData().add(0, data);
        notifyItemInserted(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, LivingMsgBean item) {
        int itemType = item.getItemType();
        if (itemType == 0) {
            final TextView tv_message = helper.getView(R.id.tv_message);
            final ImageView gift_iv = helper.getView(R.id.gift_iv);
            TextView gift_num = helper.getView(R.id.gift_num);
            // Message type 0 is rendered as HTML with a gift icon and count; any other type skips
            // the icon views and sets text only.
            if (item.getType() == 0) {
                if (item.getExtra() != null) {
                    ImageLoader2.getInstance().loadImage(item.getExtra().getImage(), gift_iv);
                    // A count of 3 shows "x3"; a count of 0 or below falls back to "x1".
                    if (item.getExtra().getCount() > 0) {
                        gift_num.setText("x" + item.getExtra().getCount());
                    } else {
                        gift_num.setText("x1");
                    }
                } else {
                    // Clears the image so a recycled row does not keep the previous message's gift
                    // icon.
                    gift_iv.setImageDrawable(null);
                    gift_num.setText("x1");
                }
                RichText.fromHtml(item.getContent())
                        .clickable(true)
                        .urlClick(urlClickListener)
                        .autoFix(false)
                        .showBorder(false)
                        .scaleType(ImageHolder.ScaleType.fit_center)
                        .linkFix(holder -> {
                            // Checks run in order and the first keyword found wins, so a URL
                            // containing both to_uid and compere_uid gets the to_uid colour; only
                            // broadcast_tips links keep an underline.
                            holder.setUnderLine(false);
                            String url = holder.getUrl();
                            if (url.contains("to_uid")) {
                                holder.setColor(Color.parseColor("#FEADBD"));
                            } else {
                                String url2 = holder.getUrl();
                                if (url2.contains("compere_uid")) {
                                    holder.setColor(Color.parseColor("#FFD415"));
                                } else {
                                    String url3 = holder.getUrl();
                                    if (url3.contains("broadcast_tips")) {
                                        holder.setColor(Color.parseColor("#FFD415"));
                                        holder.setUnderLine(true);
                                    } else {
                                        holder.setColor(Color.parseColor("#FFFFFF"));
                                    }
                                }
                            }
                        })
                        .sync(true)
                        .placeHolder(defaultDrawable)
                        .errorImage(defaultDrawable)
                        .into(tv_message);
            } else if (TextUtils.isEmpty(item.getContentColor())) {
                tv_message.setText(item.getContent());
            } else {
                tv_message.setText(StringUtil.createForegroundSpan(item.getContent(), item.getContentColor()));
            }
        } else if (itemType == TYPE_ROOM_GIFT) {
            final GameLivingGiftItemView gift_view = helper.getView(R.id.gift_view);
            // With no gift bean the view is left as it was bound before.
            if (item.getGiftBean() != null) {
                gift_view.setGift(transformGiftBean(item.getGiftBean()));
            }
        }
    }

    /**
     * Copies the gift id, image, name, count and sender avatar, and sets audio, gif and both ids
     * to empty strings, showAll to 0 and rect to null.
     */
    public final GiftBean transformGiftBean(LivingMsgBean.GameGiftBean gameGiftBean) {
        GiftBean giftBean = new GiftBean();
        giftBean.setAudio("");
        giftBean.setShowAll(0);
        giftBean.setBenefactorId("");
        giftBean.setDonatoryId("");
        Object receiverName = gameGiftBean.getReceiverName();
        UserInfo userInfo = UserInfo.getInstance();
        // Objects.equals treats two nulls as equal, so a null receiver name matches a null current
        // nickname and also becomes 你; the sender name on the later line follows the same rule.
        giftBean.setDonatoryNickName(Objects.equals(receiverName, userInfo.getNickname()) ? "你" : gameGiftBean.getReceiverName());
        giftBean.setGif("");
        giftBean.setGiftImage(gameGiftBean.getGiftUrl());
        giftBean.setGiftId(gameGiftBean.getGiftId());
        giftBean.setGiftNum(gameGiftBean.getReceiverNum());
        giftBean.setGiftname(gameGiftBean.getGiftName());
        giftBean.setPlayerAvatar(gameGiftBean.getSendAdv());
        giftBean.setRect(null);
        Object sendName = gameGiftBean.getSendName();
        UserInfo userInfo2 = UserInfo.getInstance();
        giftBean.setPlayerNickname(Objects.equals(sendName, userInfo2.getNickname()) ? "你" : gameGiftBean.getSendName());
        return giftBean;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
