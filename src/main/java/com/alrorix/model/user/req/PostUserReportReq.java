/*
 * Mutable report request whose fields all start with non-null defaults: empty strings, empty
 * ArrayLists and module -1. The setters for images, reason and target_id reject null, but the
 * extend_reason and video setters accept it, so only those two fields can become null after
 * construction.
 */
package com.alrorix.model.user.req;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class PostUserReportReq {
    private String extend_reason = "";
    /**
     * Each instance gets its own empty list, so getImages().add(...) changes this request
     * directly.
     */
    private List<String> images = new ArrayList<>();
    /**
     * -1 stays in place until setModule replaces it, and nothing here checks that it was changed.
     */
    private int module = -1;
    private List<Integer> reason = new ArrayList<>();
    private String target_id = "";
    private String video = "";

    public final String getExtend_reason() {
        return this.extend_reason;
    }

    public final void setExtend_reason(String extend_reason) {
        this.extend_reason = extend_reason;
    }

    public final List<String> getImages() {
        return this.images;
    }

    public final void setImages(List<String> images) {
        // The check throws before assignment, so the previous list stays in place when null is
        // passed.
        Intrinsics.checkNotNullParameter(images, "<set-?>");
        this.images = images;
    }

    public final int getModule() {
        return this.module;
    }

    public final void setModule(int module) {
        this.module = module;
    }

    public final List<Integer> getReason() {
        return this.reason;
    }

    public final void setReason(List<Integer> reason) {
        Intrinsics.checkNotNullParameter(reason, "<set-?>");
        this.reason = reason;
    }

    public final String getTarget_id() {
        return this.target_id;
    }

    public final void setTarget_id(String target_id) {
        Intrinsics.checkNotNullParameter(target_id, "<set-?>");
        this.target_id = target_id;
    }

    public final String getVideo() {
        return this.video;
    }

    public final void setVideo(String video) {
        this.video = video;
    }
}
