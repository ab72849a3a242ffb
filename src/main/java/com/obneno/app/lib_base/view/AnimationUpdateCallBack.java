/*
 * Callback for two separate playbacks, mid and bot; each reports either an error message or that
 * it finished.
 */
package com.obneno.app.lib_base.view;

import kotlin.Metadata;

@Metadata
public abstract interface AnimationUpdateCallBack {
    
    public abstract void onMidPlayError(java.lang.String error_msg);
    
    public abstract void onMidFinished();
    
    public abstract void onBotPlayError(java.lang.String error_msg);
    
    public abstract void onBotFinished();
}
