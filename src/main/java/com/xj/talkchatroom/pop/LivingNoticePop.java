/*
 * Drop-down popup with a partial shadow. Once created, it shows the live room's rule text behind a
 * fixed notice prefix.
 */
package com.xj.talkchatroom.pop;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;

public final class LivingNoticePop extends PartShadowPopupView {
    private final LiveRoomDetailResponse liveRoomDetailResponse;

    public final LiveRoomDetailResponse getLiveRoomDetailResponse() {
        return this.liveRoomDetailResponse;
    }

    public LivingNoticePop(Context context, LiveRoomDetailResponse liveRoomDetailResponse) {
        super(context);
        this.liveRoomDetailResponse = liveRoomDetailResponse;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_living_notice;
    }

    @Override
    protected void onCreate() {
        // super.onCreate inflates pop_living_notice first, so notice_tv exists when the text is
        // set. A null rule would show as the text "null".
        super.onCreate();
        ((TextView) this.findViewById(R.id.notice_tv)).setText((CharSequence) ("公告：" + liveRoomDetailResponse.getRule()));
    }
}
