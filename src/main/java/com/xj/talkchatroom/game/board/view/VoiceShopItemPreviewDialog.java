/*
 * Shows a preview of one shop item, with a row for each of its prices and buttons to give, renew,
 * buy, equip or unequip it. init finds the views and wires the click handlers. If shopItem is set,
 * it also fills in the item's text and images and adds one row per non-null price to
 * daysContainer, with the first row selected. At the end it stores an action code in each button's
 * id_key_tag3 tag, chosen from ownership, expiry and whether the item is in use. The click
 * handlers read that code and the row returned by findSelectedItem. shopItem and type are read
 * only inside init, so they need to be set before it runs.
 */
package com.xj.talkchatroom.game.board.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.demo.base.ui.base.BaseDialog;
import com.demo.base.utils.EventFactory;
import com.demo.base.utils.ImageLoader2;
import com.demo.base.utils.TimeFormatter;
import com.demo.base.utils.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.evroro.basedata.http.model.voice.VoiceDrawShopItem;
import com.evroro.basedata.http.model.voice.VoiceDrawShopItemPrice;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.game.board.manager.DrawBoardManager;


import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoiceShopItemPreviewDialog extends BaseDialog {

    ImageView bgImage, iconImage;
    TextView itemNameText, itemDescribeText,  remainTimeText, sendButton, buyButton;

    LinearLayout daysContainer;
    View sendLayout;

    VoiceDrawShopItem shopItem;
    /**
     * Each entry's position in this list matches its row's index in daysContainer and the index
     * stored in the row view's id_key_tag3 tag. The row click handler depends on that match.
     */
    List<PriceItem> priceItems = new ArrayList<>();
    /**
     * Read only in init, where the value 3 hides the buy button for an owned item.
     */
    int type;

    protected VoiceShopItemPreviewDialog() {
        super(null);
    }

    /**
     * Holds the views and selection state of one price row. bind must run before setSelect or
     * setClickListener, because those use the views that bind looks up.
     */
    public class PriceItem{
        VoiceDrawShopItemPrice price;
        ImageView iconImage;
        TextView amountText, amountUnitText, priceText;
        View itemView, selectLayout;
        boolean isSelect = false;

        public void bind(View itemView, VoiceDrawShopItemPrice price){
            this.itemView = itemView;
            setPrice(price);
            amountText = itemView.findViewById(R.id.tv_amount);
            amountUnitText = itemView.findViewById(R.id.tv_amount_unit);
            priceText = itemView.findViewById(R.id.tv_price);
            iconImage = itemView.findViewById(R.id.iv_icon);
            selectLayout = itemView.findViewById(R.id.sll_select);

            // A negative number marks a permanent price: the permanent label is shown and the day
            // unit is hidden. A number of 7 shows "7" followed by the day unit.
            if (price.getNumber() < 0){
                amountText.setText("永久");
                amountUnitText.setVisibility(View.GONE);
            } else {
                amountText.setText((price.getNumber()) + "");
                amountUnitText.setText("天");
                amountUnitText.setVisibility(View.VISIBLE);
            }

            // 1 = gold, 2 = diamond, 3 = mining
            Integer iconId = null;
            switch (price.getPriceType()) {
                case 1:
                    iconId = R.mipmap.shop_draw_gold_icon_min;
                    break;
                case 2:
                    iconId = R.mipmap.shop_draw_diamond_icon_min;
                    break;
                case 3:
                    iconId = R.mipmap.shop_draw_mining_icon_min;
                    break;
            }
            // Price types other than 1 to 3 get an empty ColorDrawable, so no icon is shown for
            // them.
            if (iconId != null){
                iconImage.setImageResource(iconId);
            } else {
                iconImage.setImageDrawable(new ColorDrawable());
            }
            priceText.setText(price.getPrice() + "");
        }

        /**
         * The row index and price are stored as view tags, so one shared listener can tell which
         * row was clicked. Nothing is set if bind has not run yet.
         */
        public void setClickListener(View.OnClickListener listener, int index){
            if (itemView != null){
                itemView.setTag(R.id.id_key_tag3, index);
                itemView.setTag(R.id.id_key_tag2, price);
                itemView.setOnClickListener(listener);
            }
        }

        public void setPrice(VoiceDrawShopItemPrice price) {
            this.price = price;
        }

        /**
         * findSelectedItem reads isSelect, and the selection frame is shown only while the row is
         * selected.
         */
        public void setSelect(boolean select) {
            isSelect = select;
            selectLayout.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        }
    }

    public View createItemView(){
        // The view is inflated with a null parent, so the root's layout params from the XML are
        // not kept. addView then gives the row default LinearLayout params.
        return LayoutInflater.from(getContext()).inflate(R.layout.item_draw_shop_days, null);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFirstCharge(EventFactory<Object> eventFactory) {
        int code = eventFactory.code;
    }

    @Override
    public void dismiss() {
        // The check keeps a dismiss that follows cancel, or a second dismiss, from unregistering
        // twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        DrawBoardManager.getInstance().removeDialog(VoiceShopItemPreviewDialog.class.getName());
        super.dismiss();
    }

    @Override
    public void cancel() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.cancel();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_shop_gif_priview;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The check avoids a second registration if init runs again; EventBus throws when a
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        sendLayout = findViewById(R.id.scl_send_gif);
        bgImage = findViewById(R.id.iv_bg);
        iconImage = findViewById(R.id.iv_icon);
        itemNameText = findViewById(R.id.tv_item_name);
        itemDescribeText = findViewById(R.id.tv_item_describe);

        daysContainer = findViewById(R.id.ll_days_container);

        remainTimeText = findViewById(R.id.tv_remain_time);
        buyButton = findViewById(R.id.stv_buy);
        sendButton = findViewById(R.id.stv_send);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The send button's action code comes from its own tag, set at the end of init: 1
                // opens the give dialog for the selected price's id, and 2 renews through
                // buyPrice. Without a selected row or price, the click returns early.
                Object tag = view.getTag(R.id.id_key_tag3);

                PriceItem selected = findSelectedItem();
                if (selected == null){
                    // The click-tracking call is repeated on every return path, so each click is
                    // recorded exactly once.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                VoiceDrawShopItemPrice price = selected.price;
                if (price == null){
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (tag != null && tag instanceof Integer){
                    int type = (int)tag;
                    switch (type){
                        case 1:
                            VoiceDrawShopItemGiveDialog.showGiveDialog(String.valueOf(price.getPriceId()));
                            break;
                        case 2:
                            // 续费
                            buyPrice(price);
                            break;
                        default:
                            break;
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Buy button codes: 1 equips, 2 buys the selected price, 3 unequips. With no tag,
                // or another value, only the click is tracked.
                Object tag = view.getTag(R.id.id_key_tag3);
                if (tag != null && tag instanceof Integer){
                    int type = (int)tag;
                    switch (type) {
                        case 1:
                            setEquipped(true);
                            break;
                        case 2:
                            // 立即购买
                            PriceItem selected = findSelectedItem();
                            if (selected == null){
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            buyPrice(selected.price);
                            break;
                        case 3:
                            // 取消装扮
                            setEquipped(false);
                            break;
                        default:
                            break;
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // 送礼
        sendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This layout is visible only for an owned item that has an expiry time. It always
                // opens the give dialog for the selected price.
                PriceItem selected = findSelectedItem();
                if (selected == null){
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                VoiceDrawShopItemPrice price = selected.price;
                if (price == null){
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                VoiceDrawShopItemGiveDialog.showGiveDialog(String.valueOf(price.getPriceId()));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The listeners are wired before this check. Without a shop item no rows or tags are set,
        // so button clicks do nothing beyond tracking.
        if (shopItem == null){
            return;
        }
        itemNameText.setText(shopItem.getItemName());
        itemDescribeText.setText(shopItem.getItemDetail());
        ImageLoader2.getInstance().loadImage(shopItem.getItemShowBgImg(), bgImage);
        ImageLoader2.getInstance().loadImage(shopItem.getItemShowImg(), iconImage);

        List<VoiceDrawShopItemPrice> prices = shopItem.getPriceList();
        // The container and the list are cleared together, so row indices start again at 0 and
        // stay aligned with positions in priceItems.
        daysContainer.removeAllViews();
        priceItems.clear();


        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object tag = view.getTag(R.id.id_key_tag2);
                Object tag3 = view.getTag(R.id.id_key_tag3);
                // Views that lack either tag, or whose tags have the wrong type, are ignored.
                if (tag == null || tag3 == null || !(tag3 instanceof Integer) || !(tag instanceof VoiceDrawShopItemPrice)){
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                int tag3Int = (int)tag3;
                int size = priceItems.size();
                // Only the row whose list position equals the clicked index is selected, and all
                // others are cleared, so at most one row is selected at a time.
                for(int i = 0;i < size;i++){
                    PriceItem item = priceItems.get(i);
                    if (item != null){
                        boolean isSelect = (tag3Int == i);
                        item.setSelect(isSelect);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };


        if (prices != null){
            int size = prices.size();
            // index counts only non-null prices and is kept apart from i, so skipped entries leave
            // no gaps. For prices [A, null, B], A gets index 0 and B gets index 1, matching their
            // positions in priceItems.
            int index = 0;
            for(int i = 0;i < size;i++) {
                VoiceDrawShopItemPrice p = prices.get(i);
                if (p != null){
                    View v = createItemView();
                    daysContainer.addView(v);
                    PriceItem priceItem = new PriceItem();
                    priceItems.add(priceItem);
                    priceItem.bind(v, p);
                    // The first row starts selected, so the buttons have a price to act on before
                    // the user picks one.
                    if (index == 0){
                        priceItem.setSelect(true);
                    } else {
                        priceItem.setSelect(false);
                    }
                    priceItem.setClickListener(onClickListener,index);

                    index++;
                }
            }
        }


        // Hidden by default and shown only in the branch for an owned item with an expiry time.
        sendLayout.setVisibility(View.GONE);
        if (shopItem.hasItem()) {
            Long expiredTime = shopItem.getExpiredTime();
            if (type == 3){
                buyButton.setVisibility(View.GONE);
            }
            // A null expiry means the item is owned permanently: the send button gives it (code 1)
            // and the buy button equips it (code 1).
            if (expiredTime == null) {
                remainTimeText.setText("永久");
                sendButton.setText("赠送");
                buyButton.setText("装扮");
                sendButton.setTag(R.id.id_key_tag3, 1);
                buyButton.setTag(R.id.id_key_tag3, 1);
            } else {
                // If daysBetween returns 3, the label reads 剩余3天. A result of zero or less shows
                // the expiring-soon label instead.
                int dayDiff = TimeFormatter.daysBetween(new Date(TimeUtils.getCurrentTimeMillis()), new Date(expiredTime));
                if (dayDiff > 0) {
                    remainTimeText.setText("剩余" + dayDiff + "天");
                } else {
                    remainTimeText.setText("即将到期");
                }
                sendButton.setText("续费");
                buyButton.setText("装扮");

                sendLayout.setVisibility(View.VISIBLE);
                sendButton.setTag(R.id.id_key_tag3, 2);
                buyButton.setTag(R.id.id_key_tag3, 1);
            }

            // This runs after the expiry branches, so an item in use always ends with the unequip
            // label and code 3, replacing the equip code 1.
            if (shopItem.isUsed()){
                buyButton.setText("取消装扮");
                buyButton.setTag(R.id.id_key_tag3, 3);
            }
        } else {
            // For an item not yet owned, the send button gives it (code 1) and the buy button
            // purchases the selected price (code 2).
            remainTimeText.setText("");
            sendButton.setText("赠送");
            buyButton.setText("立即购买");
            sendButton.setTag(R.id.id_key_tag3, 1);
            buyButton.setTag(R.id.id_key_tag3, 2);
        }
    }

    /**
     * Returns the first selected row in list order. It returns null when there are no rows or none
     * is selected.
     */
    public PriceItem findSelectedItem(){
        int size = priceItems.size();
        for(int i = 0;i < size;i++){
            PriceItem item = priceItems.get(i);
            if (item != null){
                if (item.isSelect){
                    return item;
                }
            }
        }
        return null;
    }

    public void setEquipped(boolean isTrue){
    }
    public void buyPrice(VoiceDrawShopItemPrice price){
    }
}
