/*
 * Plain holder for an enter-notice payload: two image strings (avatar and avatar_frame), an int
 * color, an effect string, text, an is_his_approach flag and a duration in milliseconds, each
 * exposed through a getter and setter pair.
 */
package com.xj.talkchatroom.retrofit.model;

public class SignalEnterDefaultResponse {

    /**
     * avatar : 
     * avatar_frame : 
     * color : 0
     * enter_effect : 
     * text : 
     */

    private int is_his_approach;
    private String avatar;
    private String avatar_frame;
    private int color;
    private String enter_effect;
    private String text;

    /**
     * Kept in an int, so the longest duration it can carry is 2147483647 ms, roughly 24.8 days;
     * unset it reads 0.
     */
    private int duration_ms;

    /**
     * Returns 0 when the value was never set, since it is a primitive int.
     */
    public int getIs_his_approach() {
        return is_his_approach;
    }

    public void setIs_his_approach(int is_his_approach) {
        this.is_his_approach = is_his_approach;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar_frame() {
        return avatar_frame;
    }

    public void setAvatar_frame(String avatar_frame) {
        this.avatar_frame = avatar_frame;
    }

    public int getColor() {
        return color;
    }

    /**
     * Stores the int as given; nothing here checks or converts the color value.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public String getEnter_effect() {
        return enter_effect;
    }

    public void setEnter_effect(String enter_effect) {
        this.enter_effect = enter_effect;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getDuration_ms() {
        return duration_ms;
    }

    public void setDuration_ms(int duration_ms) {
        this.duration_ms = duration_ms;
    }
}
