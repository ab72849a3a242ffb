/*
 * Shows the config's HTML in the TextView. The platform Html parser calls getImage for each img
 * tag while it parses, so the image list and Glide targets are filled before fromHtml returns.
 * getImage hands back a fixed-size ProxyDrawable whose content a CustomTarget later swaps, then
 * redraws the view. After parsing, each URLSpan is replaced by a LinkSpan styled through the
 * LinkHolder that linkFix edited, and each ImageSpan gets a ClickableSpan that reports its index.
 * generateAndSet adds the instance to the static weak set RUNNING, so recycle() can cancel loads
 * of every instance still reachable.
 */
package com.obneno.app.lib_base.richtext;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Shows HTML in a TextView: links get the style chosen by linkFix and report taps to urlClick;
 * images (&lt;img src&gt;) are loaded through Glide at the configured size.
 */
public class RichText {
    /**
     * Weak keys let an unreferenced RichText be collected without being removed first; every
     * access locks on the set itself.
     */
    private static final Set<RichText> RUNNING = Collections.newSetFromMap(new WeakHashMap<>());
    private static File cacheDir;

    private final RichTextConfig config;
    private final TextView textView;
    /**
     * One Glide target per img tag of this text, kept so clear() can cancel the loads.
     */
    private final List<CustomTarget<Drawable>> targets = new ArrayList<>();
    /**
     * Sources in parse order; an index here equals the ImageHolder position and the position given
     * to onImageClickListener, e.g. the second img is 1.
     */
    private final List<String> imageUrls = new ArrayList<>();
    /**
     * Moves to loading and then loaded inside generateAndSet; loaded is set once the text is shown
     * and does not wait for images.
     */
    private RichState state = RichState.ready;

    RichText(RichTextConfig config, TextView textView) {
        this.config = config;
        this.textView = textView;
    }

    /**
     * Nothing is parsed until into(textView) is called on the returned builder.
     */
    public static RichTextConfig.RichTextConfigBuild fromHtml(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    /**
     * Folder kept for image caching.
     */
    public static void initCacheDir(File dir) {
        cacheDir = dir;
    }

    public static File getCacheDir() {
        return cacheDir;
    }

    /**
     * Cancels the image loads of every shown rich text.
     */
    public static void recycle() {
        List<RichText> all;
        // Copies and empties the set under the lock, then clears each outside it, so Glide is
        // never called while the lock is held; a second recycle() finds nothing for the same
        // instances.
        synchronized (RUNNING) {
            all = new ArrayList<>(RUNNING);
            RUNNING.clear();
        }
        for (RichText richText : all) {
            richText.clear();
        }
    }

    public RichState getState() {
        return state;
    }

    /**
     * Cancels this text's image loads.
     */
    public void clear() {
        for (CustomTarget<Drawable> target : targets) {
            try {
                // Uses the application context, the same one getImage started the load with; an
                // exception is swallowed so the remaining targets still get cleared.
                Glide.with(textView.getContext().getApplicationContext()).clear(target);
            } catch (RuntimeException ignored) {
            }
        }
        // Emptied so a repeated clear() does nothing.
        targets.clear();
    }

    void generateAndSet() {
        state = RichState.loading;
        // getImage runs synchronously for each img during this call, so by the next line imageUrls
        // and targets are complete.
        Spanned spanned = Html.fromHtml(config.source, Html.FROM_HTML_MODE_LEGACY, this::getImage, null);
        // A mutable copy, because spans are removed and added below.
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        fixLinks(text);
        fixImages(text);
        // A ClickableSpan only receives taps through a LinkMovementMethod; urlClick and imageClick
        // turn clickable on.
        if (config.clickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
        synchronized (RUNNING) {
            RUNNING.add(this);
        }
        state = RichState.loaded;
    }

    private void fixLinks(SpannableStringBuilder text) {
        for (URLSpan urlSpan : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(urlSpan);
            int end = text.getSpanEnd(urlSpan);
            // Default colour comes from the TextView's link colours; the callback may change
            // colour, gradient and underline before the span is built.
            LinkHolder holder = new LinkHolder(urlSpan.getURL(), textView.getLinkTextColors().getDefaultColor());
            if (config.linkFixCallback != null) {
                config.linkFixCallback.fix(holder);
            }
            // Removing the URLSpan leaves LinkSpan as the only clickable span on that range, so a
            // tap reaches urlClick and not URLSpan's own handler.
            text.removeSpan(urlSpan);
            text.setSpan(new LinkSpan(holder), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void fixImages(SpannableStringBuilder text) {
        // Without an image listener, images get no clickable span at all.
        if (config.onImageClickListener == null) {
            return;
        }
        ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
        for (int i = 0; i < spans.length; i++) {
            final int position = i;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The listener gets a copy, so changing the list it receives does not change
                    // imageUrls.
                    config.onImageClickListener.imageClicked(new ArrayList<>(imageUrls), position);
                }

                // Empty on purpose: ClickableSpan's default draw state would give the image range
                // the link colour and an underline.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                }
            }, text.getSpanStart(spans[i]), text.getSpanEnd(spans[i]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private Drawable getImage(String source) {
        // The position is the list size before the add, so the first image gets 0.
        ImageHolder holder = new ImageHolder(source, imageUrls.size());
        imageUrls.add(source);
        holder.setScaleType(config.scaleType);
        // A size of 0 or less falls back to the line height per side; with no size set and a line
        // height of 48 the box is 48x48.
        int width = config.width > 0 ? config.width : textView.getLineHeight();
        int height = config.height > 0 ? config.height : textView.getLineHeight();
        holder.setSize(width, height);
        final ProxyDrawable proxy = new ProxyDrawable(config.scaleType);
        // ImageSpan lays out by the drawable's bounds, so the space is reserved now, before the
        // image arrives.
        proxy.setBounds(0, 0, width, height);
        if (config.placeHolder != null) {
            proxy.setDrawable(config.placeHolder.getDrawable(holder, config, textView));
        }
        // Passing width and height makes Glide deliver the image at that size.
        CustomTarget<Drawable> target = new CustomTarget<Drawable>(width, height) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                proxy.setDrawable(resource);
                // Redraws the TextView so the newly set drawable appears.
                textView.invalidate();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Without an errorImage the placeholder stays on screen.
                if (config.errorImage != null) {
                    proxy.setDrawable(config.errorImage.getDrawable(holder, config, textView));
                    textView.invalidate();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // After a clear, the proxy draws whatever placeholder Glide passes in, and nothing
                // when it is null.
                proxy.setDrawable(placeholder);
                textView.invalidate();
            }
        };
        // Registered before the load starts, so clear() can cancel it even while it is still
        // running.
        targets.add(target);
        try {
            Glide.with(textView.getContext().getApplicationContext()).load(source).into(target);
        } catch (RuntimeException e) {
            // A failure to start the load is handled like a failed load, so the error image is
            // shown.
            target.onLoadFailed(null);
        }
        // Html wraps this proxy in an ImageSpan.
        return proxy;
    }

    /**
     * Link drawn with the holder's colour and underline; a tap goes to urlClick.
     */
    private final class LinkSpan extends ClickableSpan {
        private final LinkHolder holder;

        LinkSpan(LinkHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Without a url listener a tap does nothing; the listener's boolean result is not used
            // here.
            if (config.onUrlClickListener != null) {
                config.onUrlClickListener.urlClicked(holder.getUrl());
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            int[] colors = holder.getColors();
            // A gradient needs two or more colours; with a text size of 40 it spans 160 px from x
            // 0 and then mirrors. A one-colour array is used as a plain colour.
            if (colors != null && colors.length > 1) {
                ds.setColor(colors[0]);
                ds.setShader(new LinearGradient(0, 0, ds.getTextSize() * 4, 0, colors, null, Shader.TileMode.MIRROR));
            } else {
                ds.setColor(colors != null && colors.length == 1 ? colors[0] : holder.getColor());
            }
            ds.setUnderlineText(holder.isUnderLine());
        }
    }

    /**
     * Fixed-size drawable that draws whatever drawable it currently holds (placeholder, image or
     * error image) in its bounds as the scale type says; none, fit_xy and a drawable without a size
     * are stretched to the bounds.
     */
    private static final class ProxyDrawable extends Drawable {
        private final ImageHolder.ScaleType scaleType;
        /**
         * Swapped by the Glide target; null draws nothing.
         */
        private Drawable drawable;

        ProxyDrawable(ImageHolder.ScaleType scaleType) {
            this.scaleType = scaleType;
        }

        void setDrawable(Drawable drawable) {
            this.drawable = drawable;
            if (drawable != null) {
                // Gets the proxy's bounds at once, so it is sized before its first draw.
                drawable.setBounds(getBounds());
            }
            invalidateSelf();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) {
                Rect box = getBounds();
                int w = drawable.getIntrinsicWidth();
                int h = drawable.getIntrinsicHeight();
                // Stretching is also the fallback for drawables like plain colours that report no
                // intrinsic size.
                if (scaleType == ImageHolder.ScaleType.none || scaleType == ImageHolder.ScaleType.fit_xy || w <= 0 || h <= 0) {
                    drawable.setBounds(box);
                    drawable.draw(canvas);
                    return;
                }
                // fit is the largest scale that keeps the whole drawable inside the box. For a
                // 100x50 box and a 200x200 image, fit = min(0.5, 0.25) = 0.25. center_crop uses
                // 0.5 (a 100x100 result), center uses 1 and center_inside uses 0.25. fit_center,
                // fit_start, fit_end and fit_auto use fit.
                float fit = Math.min(box.width() / (float) w, box.height() / (float) h);
                float scale = scaleType == ImageHolder.ScaleType.center ? 1
                        : scaleType == ImageHolder.ScaleType.center_crop ? Math.max(box.width() / (float) w, box.height() / (float) h)
                        : scaleType == ImageHolder.ScaleType.center_inside ? Math.min(1, fit) : fit;
                int dw = Math.round(w * scale);
                int dh = Math.round(h * scale);
                // fit_start pins to the top-left and fit_end to the bottom-right; the rest centre.
                // Centring the 100x100 crop in the 100x50 box gives left 0 and top -25.
                int left = scaleType == ImageHolder.ScaleType.fit_start ? box.left
                        : scaleType == ImageHolder.ScaleType.fit_end ? box.right - dw : box.left + (box.width() - dw) / 2;
                int top = scaleType == ImageHolder.ScaleType.fit_start ? box.top
                        : scaleType == ImageHolder.ScaleType.fit_end ? box.bottom - dh : box.top + (box.height() - dh) / 2;
                canvas.save();
                // The clip hides the parts of center and center_crop that reach outside the box.
                canvas.clipRect(box);
                drawable.setBounds(left, top, left + dw, top + dh);
                drawable.draw(canvas);
                canvas.restore();
            }
        }

        /**
         * Alpha and colour filter are ignored; the wrapped drawable is drawn as it is.
         */
        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
