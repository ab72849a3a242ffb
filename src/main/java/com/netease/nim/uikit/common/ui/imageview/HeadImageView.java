package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.obneno.app.lib_base.imageloader.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Round avatar of an IM account.
 */
public class HeadImageView extends CircleImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Shows the avatar the IM user info of account names (none while the user is unknown). */
    public void loadBuddyAvatar(String account) {
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(account);
        GlideUtils.loadImg(this, userInfo == null ? null : userInfo.getAvatar());
    }
}
