/*
 * Wraps a single line of text, and content is null until set.
 */
package com.xj.talkchatroom.retrofit.model.article;

/**
 * A danmaku line.
 */
public class DanmakuResponse {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
