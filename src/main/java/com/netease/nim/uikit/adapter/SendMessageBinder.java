/*
 * Item binder that shows a plain text message string in a rounded, stroked box with the default
 * text colour.
 */
package com.netease.nim.uikit.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.obneno.app.lib_base.adapter.BaseItemBinder;

public class SendMessageBinder extends BaseItemBinder<String> {

    @Override
    public int getLayoutId() {
        return R.layout.item_send_message_binder;
    }

    @Override
    public void convert(BaseViewHolder helper, String message) {
        TextView tvMessage = helper.getView(R.id.tv_message);

        // Colour and background are set again on every bind, so recycled rows never keep styling
        // from another item.
        tvMessage.setTextColor(ContextCompat.getColor(getContext(), R.color.text_default_color));
        tvMessage.setBackgroundResource(R.drawable.radius_4_fafafa_stroke);
        tvMessage.setText(message);
    }
}
