/*
 * Bottom action sheet shown for another player during a game, with change owner, kick, report and
 * cancel. ButterKnife binds the four buttons to onClick, which forwards the choice to the
 * MoreActionListener with the player's user id and then always dismisses. The kick and change
 * owner buttons are shown only when the viewer is the room owner.
 */
package com.game.forest_game.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.demo.base.ui.base.BaseDialog;
import com.game.forest_game.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.model.user.UserInfoBean;
import com.evroro.view.ViewExtKt;

public final class GamingMoreDialog extends BaseDialog {
    private MoreActionListener listener;
    private TextView kickView;
    private TextView changeOwnerView;
    /**
     * The player the actions apply to. It may be null.
     */
    private final UserInfoBean info;
    private final boolean isRoomOwner;

    public interface MoreActionListener {
        void onChangeOwner(String str);

        void onKick(String str);

        void onReport();
    }

    @Override // com.demo.base.ui.base.BaseDialog
    protected int getGravity() {
        // 80 is Gravity.BOTTOM, which pairs with the bottom slide animation style.
        return 80;
    }

    @Override // com.demo.base.ui.base.BaseDialog
    protected float getWidthRate() {
        return 1.0f;
    }

    public GamingMoreDialog(Context context, boolean isRoomOwner, UserInfoBean userInfoBean) {
        super(context);
        this.isRoomOwner = isRoomOwner;
        this.info = userInfoBean;
    }

    public final void setListener(MoreActionListener moreActionListener) {
        this.listener = moreActionListener;
    }

    @Override // com.demo.base.ui.base.BaseDialog
    protected int getLayoutId() {
        return R.layout.dialog_user_gaming_more;
    }

    @Override // com.demo.base.ui.base.BaseDialog
    protected void init(Bundle bundle) {
        // Views are looked up here because the owner-only buttons have to be shown or hidden per
        // viewer.
        this.kickView = (TextView) findViewById(R.id.tv_kick);
        this.changeOwnerView = (TextView) findViewById(R.id.change_room_owner);
        TextView textView = this.kickView;
        if (textView != null) {
            ViewExtKt.setVisible(textView, this.isRoomOwner);
        }
        TextView textView2 = this.changeOwnerView;
        if (textView2 != null) {
            ViewExtKt.setVisible(textView2, this.isRoomOwner);
        }
    }

    /**
     * Receives clicks from GamingMoreDialog_ViewBinding for all four buttons. Every branch falls
     * through to dismiss and analytics tracking, whether or not a listener is set.
     */
    @OnClick
    public final void onClick(View view) {
        if (view.getId() == R.id.change_room_owner) {
            MoreActionListener moreActionListener = this.listener;
            if (moreActionListener != null) {
                UserInfoBean userInfoBean = this.info;
                // When info is null, String.valueOf yields the text "null" rather than an empty
                // id.
                moreActionListener.onChangeOwner(String.valueOf(userInfoBean != null ? userInfoBean.getUser_id() : null));
            }
        } else if (view.getId() == R.id.tv_report) {
            MoreActionListener moreActionListener2 = this.listener;
            if (moreActionListener2 != null) {
                moreActionListener2.onReport();
            }
        } else if (view.getId() == R.id.tv_kick) {
            MoreActionListener moreActionListener3 = this.listener;
            if (moreActionListener3 != null) {
                UserInfoBean userInfoBean2 = this.info;
                moreActionListener3.onKick(String.valueOf(userInfoBean2 != null ? userInfoBean2.getUser_id() : null));
            }
        } else {
            view.getId();
            int i = R.id.tv_cancel;
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override // com.demo.base.ui.base.BaseDialog
    protected int getAnimationId() {
        return R.style.AnimBottom;
    }
}
