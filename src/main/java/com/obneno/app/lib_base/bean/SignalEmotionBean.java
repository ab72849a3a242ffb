/*
 * Wraps one LiveEmotionMsgResponse and defines three emotion type codes, 1, 2 and 3, as public
 * constants.
 */
package com.obneno.app.lib_base.bean;

public class SignalEmotionBean {
    public static final int TYPE_NORMAL = 1;
    //不固定
    public static final int TYPE_RANDOM = 2;
    //互动表情
    public static final int TYPE_INTERACTIVE = 3;

    /**
     * Null until setEmotion is called.
     */
    private LiveEmotionMsgResponse emotion;

    public LiveEmotionMsgResponse getEmotion() {
        return emotion;
    }

    public void setEmotion(LiveEmotionMsgResponse emotion) {
        this.emotion = emotion;
    }
}
