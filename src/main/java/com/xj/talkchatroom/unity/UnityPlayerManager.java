/*
 * Holds one process-wide CustomUnityPlayer, obtained through Companion.getInstance with
 * double-checked locking. getOrCreatePlayer builds the player on first use and records the time in
 * startTime. On every call it reattaches the player to the calling activity, so the same player
 * follows whichever screen asked last. attachContext does this by setting
 * UnityPlayer.currentActivity and writing the private mContext and mActivity fields by reflection.
 */
package com.xj.talkchatroom.unity;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;

public final class UnityPlayerManager implements IUnityPlayerLifecycleEvents {

    public static final Companion Companion = new Companion();

    /**
     * Stays 0 until the first player is created; later calls keep that first timestamp.
     */
    private static long startTime = 0;
    private CustomUnityPlayer player;
    private static UnityPlayerManager instance;

    public static final class Companion {
        private Companion() {
        }
        public final long getStartTime() {
            return startTime;
        }

        public final UnityPlayerManager getInstance() {
            if (instance == null) {
                synchronized (UnityPlayerManager.class) {
                    if (instance == null) {
                        instance = new UnityPlayerManager();
                    }
                }
            }
            return instance;
        }


    }

    private UnityPlayerManager() {
    }
    

    public final CustomUnityPlayer getOrCreatePlayer(Activity activity) {
        if (player == null) {
            startTime = System.currentTimeMillis();
            // 创建播放器会修改窗口 flags，创建后恢复原值
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            int flags = attributes.flags;
            player = new CustomUnityPlayer((Context) activity);
            attributes.flags = flags;
            activity.getWindow().setAttributes(attributes);
        }
        // Runs on every call, not only on creation, so a reused player points at the current
        // activity.
        attachContext((Context) activity);
        return player;
    }

    @Override
    public void onUnityPlayerUnloaded() {
    }

    @Override
    public void onUnityPlayerQuitted() {
    }

    public final void attachContext(Context context) {
        CustomUnityPlayer customUnityPlayer = player;
        if (customUnityPlayer != null) {
            if (context instanceof Activity) {
                UnityPlayer.currentActivity = (Activity) context;
            } else {
                UnityPlayer.currentActivity = null;
            }
            try {
                // The fields are looked up on UnityPlayer itself, because getDeclaredField does
                // not search superclasses; any reflection failure is printed and the method
                // returns normally.
                Class<?> cls = Class.forName("com.unity3d.player.UnityPlayer");
                Field declaredField = cls.getDeclaredField("mContext");
                declaredField.setAccessible(true);
                declaredField.set(customUnityPlayer, context);
                Field declaredField2 = cls.getDeclaredField("mActivity");
                declaredField2.setAccessible(true);
                if (context instanceof Activity) {
                    declaredField2.set(customUnityPlayer, context);
                } else {
                    declaredField2.set(customUnityPlayer, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
