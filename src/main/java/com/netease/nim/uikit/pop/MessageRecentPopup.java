/*
 * Shows a bottom popup, capped at three quarters of the app height, that hosts a
 * MessageRecentFragment created with true. The fragment is added into R.id.frameLayout when the
 * popup is created and is removed on dismiss before the base dismiss logic runs.
 */
package com.netease.nim.uikit.pop;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.FragmentUtils;
import com.lxj.xpopup.util.XPopupUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.fragment.MessageRecentFragment;
import com.obneno.app.lib_base.dialog.FoBottomPopupView;

public class MessageRecentPopup extends FoBottomPopupView{

    private MessageRecentFragment messageRecentFragment;
    public MessageRecentPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_message_recent;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        messageRecentFragment = MessageRecentFragment.newInstance(true);
        // The cast requires an AppCompatActivity context; any other context type throws before the
        // null check is reached.
        AppCompatActivity activity = (AppCompatActivity) getContext();
        if(activity!=null)
            FragmentUtils.add(activity.getSupportFragmentManager(),messageRecentFragment, R.id.frameLayout);
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getAppHeight(getContext()) * 0.75f);
    }

    @Override
    protected void onDismiss() {
        FragmentUtils.remove(messageRecentFragment);
        super.onDismiss();
    }
}
