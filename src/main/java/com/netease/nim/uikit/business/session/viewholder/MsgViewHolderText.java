/*
 * Shows a text message through MoonUtil with LinkMovementMethod for link spans; when the adapter's
 * isRemoveTxtbg is on, the text turns white and both bubble backgrounds become 0, which the base
 * class draws as no background.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * A text message, emoji codes shown as emoji.
 */
public class MsgViewHolderText extends MsgViewHolderBase {

    protected TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        // Colour follows the same flag as the backgrounds below, so both change together.
        bodyTextView.setTextColor(getMsgAdapter().isRemoveTxtbg() ? Color.WHITE
                : ContextCompat.getColor(context, R.color.color_message_receive));
        MoonUtil.identifyFaceExpression(context, bodyTextView, message.getContent(), ImageSpan.ALIGN_BOTTOM);
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // Long presses on the text run the same handling as on the container; longClickListener is
        // already set because bindContentView runs after setListeners.
        bodyTextView.setOnLongClickListener(longClickListener);
    }

    @Override
    protected int leftBackground() {
        return getMsgAdapter().isRemoveTxtbg() ? 0 : super.leftBackground();
    }

    @Override
    protected int rightBackground() {
        return getMsgAdapter().isRemoveTxtbg() ? 0 : super.rightBackground();
    }
}
