/*
 * Parameter holder for a channel entry. The string fields default to an empty string, and their
 * setters reject null through Kotlin's null checks. The int fields id, mode and count start at -1,
 * which keeps an unassigned value apart from a real 0.
 */
package com.alrorix.model.common;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ForestParamsBean {

    private String content = "";
    private String text = "";
    private String image = "";
    private String mode_name = "";
    private int id = -1;
    private int mode = -1;
    private int count = -1;

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    public final String getImage() {
        return this.image;
    }

    public final void setImage(String image) {
        Intrinsics.checkNotNullParameter(image, "<set-?>");
        this.image = image;
    }

    public final String getMode_name() {
        return this.mode_name;
    }

    public final void setMode_name(String mode_name) {
        Intrinsics.checkNotNullParameter(mode_name, "<set-?>");
        this.mode_name = mode_name;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final int getMode() {
        return this.mode;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }
}
