/*
 * Lists room modes as buttons and highlights the one whose mode equals the value given at
 * construction. A tap on any button reports that button's mode and name to the callback. Because
 * the highlighted mode is final, a tap does not move the highlight within this adapter.
 */
package com.xj.talkchatroom.fragment.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.callback.ModeSelectedCallback;
import com.xj.talkchatroom.retrofit.model.LiveRoomMetaResponse;

import java.util.List;

/**
 * 换模式
 */
public final class ModeAdapter extends BaseQuickAdapter<LiveRoomMetaResponse.ModeResponse, BaseViewHolder> {
    /**
     * Mode in use. The row that matches it gets the selected background and black text, and every
     * other row gets the normal background and white text.
     */
    private final int mode;

    /**
     * Null until setCallback is called. Until then, taps do nothing.
     */
    private ModeSelectedCallback callback = null;

    public ModeAdapter(int mode, List<LiveRoomMetaResponse.ModeResponse> list) {
        super(R.layout.item_live_mode, list);
        this.mode = mode;
    }

    @Override
    public void convert(BaseViewHolder helper, LiveRoomMetaResponse.ModeResponse item) {
        bindMode(helper, item);
    }

    public final ModeSelectedCallback getCallback() {
        return callback;
    }

    public final void setCallback(ModeSelectedCallback callback) {
        this.callback = callback;
    }

    protected void bindMode(BaseViewHolder helper, LiveRoomMetaResponse.ModeResponse item) {
        TextView tvMode = (TextView) helper.getView(R.id.tvMode);
        tvMode.setText(item.getName());

        if (mode == item.getMode()) {
            tvMode.setBackgroundResource(R.drawable.bg_mode_select);
            tvMode.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        } else {
            tvMode.setBackgroundResource(R.drawable.bg_mode_normal);
            tvMode.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }

        // A new listener is attached on every bind and captures this row's item. The callback is
        // read at click time, so a callback set after binding still receives the tap.
        tvMode.setOnClickListener((View.OnClickListener) new OnNoDoubleClickListener() {
            @Override // com.obneno.app.lib_base.listener.OnNoDoubleClickListener
            public void onNoDoubleClick(View v) {
                ModeSelectedCallback callback = ModeAdapter.this.getCallback();
                if (callback != null) {
                    callback.onModeSelected(item.getMode(), item.getName());
                }
            }
        });
    }
}
