/*
 * Plain holder for one emotion message: the emotion id and type, the sending user, and int values
 * for random_result_frame, ts, loop and delay_ms. The int fields read 0 and emotion_id and user
 * stay null until their setters run, and nothing here checks them.
 */
package com.xj.talkchatroom.retrofit.model;

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.alrorix.model.BaseResponse;

public class LiveEmotionMsgResponse extends BaseResponse {

    private String emotion_id;
    /**
     * SignalEmotionBean, which wraps this class, names type codes 1, 2 and 3 as normal, random and
     * interactive.
     */
    private int emotion_type;
    private int random_result_frame;
    private int ts;
    private LiveUserResponse user;
    private int loop;
    private int delay_ms;

    public String getEmotion_id() {
        return emotion_id;
    }

    public void setEmotion_id(String emotion_id) {
        this.emotion_id = emotion_id;
    }

    public int getEmotion_type() {
        return emotion_type;
    }

    public void setEmotion_type(int emotion_type) {
        this.emotion_type = emotion_type;
    }

    public int getRandom_result_frame() {
        return random_result_frame;
    }

    public void setRandom_result_frame(int random_result_frame) {
        this.random_result_frame = random_result_frame;
    }

    public int getTs() {
        return ts;
    }

    public void setTs(int ts) {
        this.ts = ts;
    }

    public LiveUserResponse getUser() {
        return user;
    }

    public void setUser(LiveUserResponse user) {
        this.user = user;
    }

    public int getLoop() {
        return loop;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public int getDelay_ms() {
        return delay_ms;
    }

    public void setDelay_ms(int delay_ms) {
        this.delay_ms = delay_ms;
    }
}
