package com.xj.talkchatroom.game.board.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.xj.talkchatroom.R;
import com.xj.talkchatroom.game.board.bean.DelayInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Offers extra drawing time: shows the delay cards left (or the price without one); "use" runs the
 * listener, which asks the server for the extra time. setData fills the dialog and shows it.
 */
public class VoiceDelayCardDialog extends Dialog {
    private Function0<Unit> onUseListener;

    public VoiceDelayCardDialog(Context context) {
        super(context, R.style.common_dialog);
        setContentView(R.layout.dialog_voice_delay_card);
        findViewById(R.id.tv_delay_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_delay_use).setOnClickListener(v -> {
            dismiss();
            if (onUseListener != null) {
                onUseListener.invoke();
            }
        });
    }

    public void setOnUseListener(Function0<Unit> listener) {
        this.onUseListener = listener;
    }

    public void setData(DelayInfoBean data) {
        TextView content = findViewById(R.id.tv_delay_content);
        if (data == null || data.getCard_count() > 0) {
            int count = data == null ? 0 : data.getCard_count();
            content.setText("使用一张加时卡延长本轮绘画时间（剩余" + count + "张）");
        } else {
            content.setText("没有加时卡，花费" + data.getCost() + "金币延长本轮绘画时间");
        }
        show();
    }
}
