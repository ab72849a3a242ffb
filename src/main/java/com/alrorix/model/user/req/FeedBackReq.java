/*
 * Immutable feedback request built once through its constructor: two int codes, module and type,
 * three required strings, and an optional image list and video. device_model, contact and content
 * are checked for null at construction, while images and video may be null. The second constructor
 * lets callers omit that optional pair: it resolves them to null and delegates to the first.
 */
package com.alrorix.model.user.req;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class FeedBackReq {
    private final String contact;
    private final String content;
    private final String device_model;
    private final List<String> images;
    private final int module;
    private final int type;
    private final String video;

    public FeedBackReq(int module, int type, String device_model, String contact, String content, List<String> images, String video) {
        // The checks run in the order device_model, contact, content, so the first null among them
        // is the one reported.
        Intrinsics.checkNotNullParameter(device_model, "device_model");
        Intrinsics.checkNotNullParameter(contact, "contact");
        Intrinsics.checkNotNullParameter(content, "content");
        this.module = module;
        this.type = type;
        this.device_model = device_model;
        this.contact = contact;
        this.content = content;
        // The list is stored as given, not copied, so later changes by the caller show through
        // getImages.
        this.images = images;
        this.video = video;
    }

    // Default-arguments constructor: a set bit in mask replaces images (0x20) or video (0x40) with null
    public FeedBackReq(int module, int type, String device_model, String contact, String content, List images, String video, int mask, DefaultConstructorMarker marker) {
        // Example: mask 96 (0x60) sets both bits, so images and video become null whatever was
        // passed, while mask 0 keeps both. The marker argument is never read.
        this(module, type, device_model, contact, content, (mask & 32) != 0 ? null : images, (mask & 64) != 0 ? null : video);
    }

    public final String getContact() {
        return this.contact;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDevice_model() {
        return this.device_model;
    }

    public final List<String> getImages() {
        return this.images;
    }

    public final int getModule() {
        return this.module;
    }

    public final int getType() {
        return this.type;
    }

    public final String getVideo() {
        return this.video;
    }
}
