/*
 * Holds nine strings named for the four bubble corners and for the background, frame, stroke and
 * text colors. Android can carry them between components as a Parcel. writeToParcel and the
 * protected Parcel constructor handle the strings in one fixed order, and CREATOR rebuilds a bean
 * from that stream.
 */
package com.obneno.app.lib_base.socketconnect.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description  : 气泡资源
 */
public class SignalBubbleBean implements Parcelable {

    private String top_left;
    private String top_right;
    private String bottom_right;
    private String bottom_left;
    private String bg_color;
    private String frame_color;
    private String text_color;
    private String text_color_n;
    private String msgStrokeColor;

    /**
     * Reads in the exact order writeToParcel writes, which is not the field order: msgStrokeColor
     * comes seventh, before text_color. A new field must go in at the same position on both sides,
     * or every later string lands in the wrong field.
     */
    protected SignalBubbleBean(Parcel in) {
        top_left = in.readString();
        top_right = in.readString();
        bottom_right = in.readString();
        bottom_left = in.readString();
        bg_color = in.readString();
        frame_color = in.readString();
        msgStrokeColor = in.readString();
        text_color = in.readString();
        text_color_n = in.readString();
    }

    public String getText_color_n() {
        return text_color_n;
    }

    public void setText_color_n(String text_color_n) {
        this.text_color_n = text_color_n;
    }

    public String getTop_left() {
        return top_left;
    }

    public void setTop_left(String top_left) {
        this.top_left = top_left;
    }

    public String getTop_right() {
        return top_right;
    }

    public void setTop_right(String top_right) {
        this.top_right = top_right;
    }

    public String getBottom_right() {
        return bottom_right;
    }

    public void setBottom_right(String bottom_right) {
        this.bottom_right = bottom_right;
    }

    public String getBottom_left() {
        return bottom_left;
    }

    public void setBottom_left(String bottom_left) {
        this.bottom_left = bottom_left;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public String getMsgStrokeColor() {
        return msgStrokeColor;
    }

    public void setMsgStrokeColor(String msgStrokeColor) {
        this.msgStrokeColor = msgStrokeColor;
    }

    public String getText_color() {
        return text_color;
    }

    public void setText_color(String text_color) {
        this.text_color = text_color;
    }

    public String getFrame_color() {
        return frame_color;
    }

    public void setFrame_color(String frame_color) {
        this.frame_color = frame_color;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor; null strings are written and read back
        // as null.
        dest.writeString(top_left);
        dest.writeString(top_right);
        dest.writeString(bottom_right);
        dest.writeString(bottom_left);
        dest.writeString(bg_color);
        dest.writeString(frame_color);
        dest.writeString(msgStrokeColor);
        dest.writeString(text_color);
        dest.writeString(text_color_n);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild the class from a Parcel.
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<SignalBubbleBean> CREATOR = new Creator<SignalBubbleBean>() {
        @Override
        public SignalBubbleBean createFromParcel(Parcel in) {
            return new SignalBubbleBean(in);
        }

        @Override
        public SignalBubbleBean[] newArray(int size) {
            return new SignalBubbleBean[size];
        }
    };
}
