// Stand-in for SVGAPlayer's SVGADynamicEntity (slot replacements: image, text, drawer); not served.
// Keeps the per-slot replacements that SVGADrawable draws.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.StaticLayout;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * Keeps replacements by key in insertion order; in this stub a key only names its entry and is
 * never matched to a movie slot, whereas SVGAPlayer draws each replacement in place of the sprite
 * with that image key.
 */
public class SVGADynamicEntity {
    final Map<String, Bitmap> dynamicImages = new LinkedHashMap<>();
    final Map<String, StaticLayout> dynamicTexts = new LinkedHashMap<>();
    final Map<String, Function2<Canvas, Integer, Boolean>> dynamicDrawers = new LinkedHashMap<>();

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        synchronized (dynamicImages) {
            dynamicImages.put(forKey, bitmap);
        }
    }

    /** Fetches the image at url in the background; the slot shows it once it has arrived. */
    public void setDynamicImage(String url, String forKey) {
        if (url == null) return;
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                try (InputStream in = connection.getInputStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) setDynamicImage(bitmap, forKey);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, "svga-dynamic-image").start();
    }

    public void setDynamicText(StaticLayout layout, String forKey) {
        dynamicTexts.put(forKey, layout);
    }

    /** drawer(canvas, frameIndex) is called on every frame drawn. */
    public void setDynamicDrawer(Function2<Canvas, Integer, Boolean> drawer, String forKey) {
        dynamicDrawers.put(forKey, drawer);
    }

    public void clearDynamicObjects() {
        synchronized (dynamicImages) {
            dynamicImages.clear();
        }
        dynamicTexts.clear();
        dynamicDrawers.clear();
    }
}
