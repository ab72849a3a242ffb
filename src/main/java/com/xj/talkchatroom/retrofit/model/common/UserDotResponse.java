/*
 * Carries one int counter, focus_news, which reads as 0 until setFocus_news stores a value.
 */
package com.xj.talkchatroom.retrofit.model.common;

public class UserDotResponse {

    private int focus_news;

    public int getFocus_news() {
        return focus_news;
    }

    public void setFocus_news(int focus_news) {
        this.focus_news = focus_news;
    }
}
