package com.demo.base.utils;

import android.widget.ImageView;

/**
 * The image loader under the name other code uses; loading is done by ImageLoader2.
 */
public class ImageLoader extends ImageLoader2 {

    private static volatile ImageLoader instance;

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    /** Plain load, no placeholder. */
    public void load(String url, ImageView iv) {
        loadImage(url, iv);
    }

    /** Center-cropped with corners of the given radius in dp. */
    public void load(String url, ImageView iv, int radiusDp) {
        loadRoundedImage(url, null, iv, radiusDp);
    }

    /** Icon load, same as load(url, iv). */
    public void loadIcon(String url, ImageView iv) {
        loadImage(url, iv);
    }
}
