/*
 * Callback for an animation player: a render hook per frame with its index and AnimConfig, plus
 * finish, error and start events; DefaultImpls gives onVideoStart an empty body.
 */
package com.obneno.app.lib_base.view;

import com.tencent.qgame.animplayer.AnimConfig;

import kotlin.Metadata;

@Metadata
public abstract interface AnimUpdateCallback {
    
    public abstract void onVideoRender(int frameIndex, AnimConfig config);
    
    public abstract void onFinished();
    
    public abstract void onPlayError(java.lang.String msg);
    
    public abstract void onVideoStart();
    
    @Metadata
    public final class DefaultImpls {
        
        /**
         * Empty body that implementers can delegate to.
         */
        public static void onVideoStart(com.obneno.app.lib_base.view.AnimUpdateCallback $this) {
        }
    }
}
