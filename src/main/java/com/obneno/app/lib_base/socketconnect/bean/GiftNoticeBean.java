/*
 * Holds one gift notice as mutable state: a count that starts at 1 and eight string fields that
 * start as empty strings. Each string setter passes its argument to
 * Intrinsics.checkNotNullParameter, which throws on null before the field is assigned, so values
 * stored through the setters stay non-null.
 */
package com.obneno.app.lib_base.socketconnect.bean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GiftNoticeBean {

    /**
     * Starts at 1 rather than 0, so a notice whose count is never set reads as 1; the setter
     * accepts any int, including zero and negatives.
     */
    private int count = 1;
    @NotNull
    private String icon = "";
    @NotNull
    private String from = "";
    @NotNull
    private String to = "";
    @NotNull
    private String title = "";
    @NotNull
    private String uri = "";
    @NotNull
    private String enter_text = "";
    /**
     * Kept as text, not a boolean, so callers must compare its string content; it starts as the
     * empty string.
     */
    @NotNull
    private String has_redpack = "";
    @NotNull
    private String bg_url = "";

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    @NotNull
    public final String getIcon() {
        return this.icon;
    }

    public final void setIcon(@NotNull String icon) {
        // "<set-?>" is the parameter label Intrinsics puts in the exception message; a null
        // argument throws here, and the previous icon value is kept.
        Intrinsics.checkNotNullParameter(icon, "<set-?>");
        this.icon = icon;
    }

    @NotNull
    public final String getFrom() {
        return this.from;
    }

    public final void setFrom(@NotNull String from) {
        Intrinsics.checkNotNullParameter(from, "<set-?>");
        this.from = from;
    }

    @NotNull
    public final String getTo() {
        return this.to;
    }

    public final void setTo(@NotNull String to) {
        Intrinsics.checkNotNullParameter(to, "<set-?>");
        this.to = to;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    @NotNull
    public final String getUri() {
        return this.uri;
    }

    public final void setUri(@NotNull String uri) {
        Intrinsics.checkNotNullParameter(uri, "<set-?>");
        this.uri = uri;
    }

    @NotNull
    public final String getEnter_text() {
        return this.enter_text;
    }

    public final void setEnter_text(@NotNull String enter_text) {
        Intrinsics.checkNotNullParameter(enter_text, "<set-?>");
        this.enter_text = enter_text;
    }

    @NotNull
    public final String getHas_redpack() {
        return this.has_redpack;
    }

    public final void setHas_redpack(@NotNull String has_redpack) {
        Intrinsics.checkNotNullParameter(has_redpack, "<set-?>");
        this.has_redpack = has_redpack;
    }

    @NotNull
    public final String getBg_url() {
        return this.bg_url;
    }

    public final void setBg_url(@NotNull String bg_url) {
        // The same null check guards every string setter in this class, so a failed call never
        // leaves a null field behind.
        Intrinsics.checkNotNullParameter(bg_url, "<set-?>");
        this.bg_url = bg_url;
    }
}
