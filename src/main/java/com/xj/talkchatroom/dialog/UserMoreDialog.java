/*
 * Shows a bottom sheet of actions on one user: kick, invite, block, report and cancel. Each action
 * goes to the optional UserActionListener, and the user's id is sent as a string. Kick and invite
 * are shown only when canManage is true, and their clicks are wired in init. Block, report and
 * cancel reach onClick through UserMoreDialog_ViewBinding. Block first asks for confirmation, and
 * every action closes the dialog.
 */
package com.xj.talkchatroom.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.demo.base.ui.base.BaseDialog;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.lib_base.utils.CommonPopUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.model.user.UserInfoBean;
import com.xj.talkchatroom.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserMoreDialog extends BaseDialog {

    private TextView kickOutView;
    private TextView inviteView;
    /**
     * Fixed at construction; it decides in init whether the kick and invite rows are shown.
     */
    private final boolean canManage;
    private final UserInfoBean info;
    private UserMoreDialog.UserActionListener listener;

    public final UserInfoBean getInfo() {
        return this.info;
    }

    public final UserMoreDialog.UserActionListener getListener() {
        return this.listener;
    }

    public final void setListener(UserMoreDialog.UserActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_info_more;
    }

    @Override
    protected int getAnimationId() {
        return R.style.AnimBottom;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected float getWidthRate() {
        return 1f;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        kickOutView = (TextView) findViewById(R.id.kick_out);
        inviteView = (TextView) findViewById(R.id.tv_invite);

        // Hidden rows use GONE, so they take no space in the bottom sheet.
        if (canManage) {
            if (kickOutView != null) {
                kickOutView.setVisibility(View.VISIBLE);
            }
            if (inviteView != null) {
                inviteView.setVisibility(View.VISIBLE);
            }
        } else {
            if (kickOutView != null) {
                kickOutView.setVisibility(View.GONE);
            }
            if (inviteView != null) {
                inviteView.setVisibility(View.GONE);
            }
        }

        // The invite click is wired whatever canManage is; when the row is GONE it simply cannot
        // be tapped.
        findViewById(R.id.tv_invite).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                UserMoreDialog.UserActionListener actionListener = getListener();
                if (actionListener != null) {
                    UserInfoBean userInfo = getInfo();
                    // String.valueOf on a null value gives the text "null", so a missing info
                    // still reaches the listener as "null".
                    actionListener.onInvite(String.valueOf(userInfo != null ? userInfo.getUser_id() : null));
                }

                // The dialog closes even when no listener is set.
                dismiss();
            }
        });
        if (kickOutView != null) {
            kickOutView.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    UserMoreDialog.UserActionListener actionListener = getListener();
                    if (actionListener != null) {
                        UserInfoBean userInfo = getInfo();
                        actionListener.onKick(String.valueOf(userInfo != null ? userInfo.getUser_id() : null));
                    }

                    dismiss();
                }
            });
        }
    }

    /**
     * The annotation lists no ids; UserMoreDialog_ViewBinding routes tv_jail, tv_report and
     * tv_cancel here.
     */
    @OnClick
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_jail) {
            Context context = mContext;
            // The prompt is this prefix plus the nickname; with a null info the word "null" is
            // appended.
            StringBuilder message = (new StringBuilder()).append("是否要拉黑 ");
            UserInfoBean userInfo = info;

            // Runs when the block confirmation is accepted.
            final class BlockUserAction extends Lambda implements Function0 {
                BlockUserAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    // It reads the listener and info from the outer dialog when it runs, so a
                    // listener set after the prompt opened is still used.
                    UserMoreDialog.UserActionListener actionListener = UserMoreDialog.this.getListener();
                    if (actionListener != null) {
                        UserInfoBean blockedInfo = UserMoreDialog.this.getInfo();
                        actionListener.onBlock(String.valueOf(blockedInfo != null ? blockedInfo.getUser_id() : null));
                    }
                    return Unit.INSTANCE;
                }
            }

            // The block is reported only through BlockUserAction, so the listener learns of it
            // only once the confirmation is accepted; NoOpCallback is the other choice.
            CommonPopUtils.showNoTitlePop(context, message.append(userInfo != null ? userInfo.getNickname() : null).toString(), "确定", "取消", NoOpCallback.INSTANCE, new BlockUserAction());
        } else if (id == R.id.tv_report) {
            UserMoreDialog.UserActionListener reportListener = listener;
            if (reportListener != null) {
                reportListener.onReport();
            }
        } else if (id == R.id.tv_cancel) {
            // Cancel only closes the dialog.
        }
        // Runs for all three ids, and for block it runs before the confirmation is answered; the
        // prompt is a separate popup and still works after this dialog closes.
        dismiss();
        // Reports the click to the Sensors Data analytics library after the handling.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * info may be null; every use above checks for that before reading the user id or nickname.
     */
    public UserMoreDialog(Context context, boolean canManage, UserInfoBean info) {
        super(context);
        this.canManage = canManage;
        this.info = info;
    }

    public interface UserActionListener {
        void onKick(String userId);

        void onInvite(String userId);

        void onBlock(String userId);

        void onReport();
    }
}
