/*
 * Mutable response model for one emotion message in a live room: an emotion id and type, a random
 * result frame, a ts value, a loop value, a delay_ms value and the sending user. Each field is
 * read and written only through its plain getter and setter, and the integer fields stay zero
 * until set.
 */
package com.obneno.app.lib_base.bean;

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.alrorix.model.BaseResponse;

public class LiveEmotionMsgResponse extends BaseResponse {

    private String emotion_id;
    private int emotion_type;
    private int random_result_frame;
    private int ts;
    /**
     * Stays null if never set, since no default user is created.
     */
    private LiveUserResponse user;
    private int loop;
    private int delay_ms;

    public int getDelay_ms() {
        return delay_ms;
    }

    public void setDelay_ms(int delay_ms) {
        this.delay_ms = delay_ms;
    }

    public int getLoop() {
        return loop;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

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
}
