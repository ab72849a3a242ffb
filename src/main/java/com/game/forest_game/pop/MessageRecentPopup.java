/*
 * Shows a bottom popup whose body hosts a MessageRecentFragment. onCreate builds the fragment and
 * adds it into the frameLayout container of popup_message_recent, and onDismiss removes it before
 * the base dismiss runs. The fragment field is the state shared by these two callbacks, so removal
 * depends on onCreate having run first.
 */
package com.game.forest_game.pop;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.FragmentUtils;
import com.game.forest_game.R;
import com.lxj.xpopup.util.XPopupUtils;
import com.netease.nim.uikit.fragment.MessageRecentFragment;
import com.obneno.app.lib_base.dialog.FoBottomPopupView;

public class MessageRecentPopup extends FoBottomPopupView {
    public MessageRecentPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_message_recent;
    }

    private MessageRecentFragment messageRecentFragment;


    @Override
    protected void onCreate() {
        super.onCreate();
        messageRecentFragment = MessageRecentFragment.newInstance(true);
        // The cast assumes the popup was built with an AppCompatActivity context; any other
        // Context throws ClassCastException here, before the null check is reached.
        AppCompatActivity activity = (AppCompatActivity) getContext();
        if (activity!=null) {
            FragmentUtils.add(activity.getSupportFragmentManager(), messageRecentFragment, R.id.frameLayout);
        }
    }

    @Override
    protected int getMaxHeight() {
        // The int cast truncates toward zero, so a 2001-pixel screen gives 1500.75, which becomes
        // 1500.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.75f);//设置最大高度为屏幕高度的75%
    }

    @Override
    protected void onDismiss() {
        FragmentUtils.remove(messageRecentFragment);
        super.onDismiss();
    }

}
