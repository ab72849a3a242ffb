package com.xj.talkchatroom.activity;

import android.content.ComponentCallbacks2;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.obneno.app.swtbase.factory.Presenter;
import com.unity3d.player.UnityPlayer;
import com.xj.talkchatroom.fragment.LivingFragment;
import com.xj.talkchatroom.retrofit.model.UnityBridgeMsgBean;
import com.xj.talkchatroom.unity.CustomUnityPlayer;
import com.xj.talkchatroom.unity.UnityPlayerManager;

/**
 * The room screen of the Unity modes (monopoly): a LivingFragment with the app's one Unity player
 * laid behind the room views. LivingUnityActivity hands its memory, focus, key and touch events on
 * to the player through this fragment. The presenter annotation is not inherited, so it names
 * LivingFragment's.
 */
@Presenter(LivingPresenter.class)
public class LivingMonopolyFragment extends LivingFragment {

    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public LivingMonopolyFragment newInstance(String roomId, String pwd) {
            LivingMonopolyFragment fragment = new LivingMonopolyFragment();
            Bundle bundle = new Bundle();
            bundle.putString("roomId", roomId);
            bundle.putString("pwd", pwd);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public static LivingMonopolyFragment newInstance(String roomId, String pwd) {
        return companion.newInstance(roomId, pwd);
    }

    private CustomUnityPlayer unityPlayer;

    public LivingMonopolyFragment() {
        // a switch to a mode without Unity reopens the room in a plain NewLivingActivity
        wasUnityMode = true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        unityPlayer = UnityPlayerManager.Companion.getInstance().getOrCreatePlayer(requireActivity());
        if (unityPlayer.getParent() instanceof ViewGroup) {
            ((ViewGroup) unityPlayer.getParent()).removeView(unityPlayer);
        }
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).addView(unityPlayer, 0, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        super.onViewCreated(view, savedInstanceState);
    }

    public void onTrimMemory(int level) {
        if (unityPlayer != null && level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            unityPlayer.lowMemory();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (unityPlayer != null) {
            unityPlayer.lowMemory();
        }
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        if (unityPlayer != null) {
            unityPlayer.windowFocusChanged(hasFocus);
        }
    }

    /**
     * Tells the game the room is in front again, so it keeps its music going (bridge message 5).
     */
    public void sendPauseMessage() {
        UnityBridgeMsgBean bean = new UnityBridgeMsgBean();
        bean.setType(5);
        bean.setGameType(0);
        try {
            UnityPlayer.UnitySendMessage("UnityKeepSing", "receiveMessages", bean.toJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean injectKeyEventChecked(KeyEvent event) {
        return unityPlayer != null && unityPlayer.injectEvent(event);
    }

    public boolean injectKeyEvent(KeyEvent event) {
        return unityPlayer != null && unityPlayer.injectEvent(event);
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        return unityPlayer != null && unityPlayer.injectEvent(event);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return unityPlayer != null && unityPlayer.injectEvent(event);
    }

    public boolean onGenericMotionEvent(MotionEvent event) {
        return unityPlayer != null && unityPlayer.injectEvent(event);
    }

    /**
     * The player outlives this screen (it is created once per process), so it leaves the layout
     * before the activity goes.
     */
    public void finish() {
        if (unityPlayer != null && unityPlayer.getParent() instanceof ViewGroup) {
            ((ViewGroup) unityPlayer.getParent()).removeView(unityPlayer);
        }
        unityPlayer = null;
    }
}
