/*
 * Holds the settings of one rich text, frozen when into() copies the builder's fields into a new
 * RichTextConfig. into() then creates a RichText from it, which parses and shows the text at once.
 * RichText reads the source, clickable, scaleType, size, link and tap callbacks, placeholder and
 * error image from this object.
 */
package com.obneno.app.lib_base.richtext;

import android.widget.TextView;

import com.obneno.app.lib_base.richtext.callback.DrawableGetter;
import com.obneno.app.lib_base.richtext.callback.LinkFixCallback;
import com.obneno.app.lib_base.richtext.callback.OnImageClickListener;
import com.obneno.app.lib_base.richtext.callback.OnUrlClickListener;

/**
 * Settings of one rich text: the HTML source, how links and images are shown and what taps do.
 * Built by RichText.fromHtml(..)...into(textView).
 */
public final class RichTextConfig {
    /**
     * Never null, because the builder turns a null source into an empty string.
     */
    public final String source;
    public final boolean clickable;
    public final boolean autoFix;
    public final boolean showBorder;
    public final boolean singleLoad;
    public final boolean sync;
    public final ImageHolder.ScaleType scaleType;
    /**
     * A value of 0 or less means RichText uses the TextView's line height for that side.
     */
    public final int width;
    public final int height;
    public final LinkFixCallback linkFixCallback;
    public final OnUrlClickListener onUrlClickListener;
    public final OnImageClickListener onImageClickListener;
    public final DrawableGetter placeHolder;
    public final DrawableGetter errorImage;

    /**
     * The fields are copied one by one, so changing the builder after into() leaves an existing
     * config unchanged.
     */
    private RichTextConfig(RichTextConfigBuild build) {
        this.source = build.source;
        this.clickable = build.clickable;
        this.autoFix = build.autoFix;
        this.showBorder = build.showBorder;
        this.singleLoad = build.singleLoad;
        this.sync = build.sync;
        this.scaleType = build.scaleType;
        this.width = build.width;
        this.height = build.height;
        this.linkFixCallback = build.linkFixCallback;
        this.onUrlClickListener = build.onUrlClickListener;
        this.onImageClickListener = build.onImageClickListener;
        this.placeHolder = build.placeHolder;
        this.errorImage = build.errorImage;
    }

    public static final class RichTextConfigBuild {
        private final String source;
        /**
         * Off by default; urlClick and imageClick switch it on.
         */
        private boolean clickable;
        private boolean autoFix = true;
        private boolean showBorder;
        private boolean singleLoad = true;
        private boolean sync;
        /**
         * none stretches each image to its box.
         */
        private ImageHolder.ScaleType scaleType = ImageHolder.ScaleType.none;
        private int width;
        private int height;
        private LinkFixCallback linkFixCallback;
        private OnUrlClickListener onUrlClickListener;
        private OnImageClickListener onImageClickListener;
        private DrawableGetter placeHolder;
        private DrawableGetter errorImage;

        /**
         * Package-private; callers get a builder through RichText.fromHtml.
         */
        RichTextConfigBuild(String source) {
            this.source = source == null ? "" : source;
        }

        public RichTextConfigBuild clickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        public RichTextConfigBuild autoFix(boolean autoFix) {
            this.autoFix = autoFix;
            return this;
        }

        public RichTextConfigBuild showBorder(boolean showBorder) {
            this.showBorder = showBorder;
            return this;
        }

        public RichTextConfigBuild singleLoad(boolean singleLoad) {
            this.singleLoad = singleLoad;
            return this;
        }

        public RichTextConfigBuild sync(boolean sync) {
            this.sync = sync;
            return this;
        }

        public RichTextConfigBuild scaleType(ImageHolder.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        /**
         * Size in px every image is shown at.
         */
        public RichTextConfigBuild size(int width, int height) {
            // Each side falls back to the line height on its own; size(200, 0) with a line height
            // of 48 gives a 200x48 box.
            this.width = width;
            this.height = height;
            return this;
        }

        public RichTextConfigBuild linkFix(LinkFixCallback linkFixCallback) {
            this.linkFixCallback = linkFixCallback;
            return this;
        }

        /**
         * Setting a link listener makes the text clickable.
         */
        public RichTextConfigBuild urlClick(OnUrlClickListener onUrlClickListener) {
            this.onUrlClickListener = onUrlClickListener;
            // The last call wins, so clickable(false) after urlClick switches the movement method
            // off again.
            this.clickable = true;
            return this;
        }

        public RichTextConfigBuild imageClick(OnImageClickListener onImageClickListener) {
            this.onImageClickListener = onImageClickListener;
            // Same as urlClick: ImageSpans get a clickable span only when this listener is set.
            this.clickable = true;
            return this;
        }

        public RichTextConfigBuild placeHolder(DrawableGetter placeHolder) {
            this.placeHolder = placeHolder;
            return this;
        }

        public RichTextConfigBuild errorImage(DrawableGetter errorImage) {
            this.errorImage = errorImage;
            return this;
        }

        /**
         * Parses the source and shows it in the text view; images load afterwards.
         */
        public RichText into(TextView textView) {
            // Each call builds a fresh config and RichText, so one builder can fill several
            // TextViews.
            RichText richText = new RichText(new RichTextConfig(this), textView);
            // Parsing and setText run on the calling thread, which must be the TextView's UI
            // thread.
            richText.generateAndSet();
            return richText;
        }
    }
}
