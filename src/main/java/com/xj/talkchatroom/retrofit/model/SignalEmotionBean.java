/*
 * Wraps one LiveEmotionMsgResponse under the emotion field and names three emotion type codes: 1
 * normal, 2 random, 3 interactive.
 */
package com.xj.talkchatroom.retrofit.model;

public class SignalEmotionBean {
    public static final int TYPE_NORMAL=1;
    public static final int TYPE_RANDOM=2;
    public static final int TYPE_INTERACTIVE=3;

    private LiveEmotionMsgResponse emotion;

    public LiveEmotionMsgResponse getEmotion() {
        return emotion;
    }

    public void setEmotion(LiveEmotionMsgResponse emotion) {
        this.emotion = emotion;
    }
}
