// Stand-in for uCrop (PictureSelector's fork, com.yalantis.ucrop; not served): UCrop. There is no crop screen here;
// start() crops without asking: the source picture is cut to the options' aspect ratio around its centre (kept whole
// when no ratio is set), written as JPEG to the destination, and the result goes to the fragment's
// onActivityResult(requestCode, RESULT_OK, data) with the output Uri and size under uCrop's result keys (what
// PictureSelector's Crop reads). A picture that can't be read answers RESULT_CROP_ERROR (96) with the error.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withOptions(Options options) {
        if (options != null) this.options = options;
        return this;
    }

    public UCrop withAspectRatio(float x, float y) {
        options.withAspectRatio(x, y);
        return this;
    }

    /**
     * The engine is stored and never read here, whereas uCrop's crop screen loads its pictures
     * through it.
     */
    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    /**
     * The crop runs on its own thread and the result is posted to the main thread, where it is
     * dropped if the fragment has been removed by then; uCrop instead returns its result when its
     * crop screen finishes.
     */
    public void start(Activity activity, Fragment fragment, int requestCode) {
        final Context context = activity.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Intent data = new Intent();
            int resultCode;
            try {
                cropTo(context, data);
                resultCode = Activity.RESULT_OK;
            } catch (Exception e) {
                data.putExtra(EXTRA_ERROR, e);
                resultCode = RESULT_ERROR;
            }
            final int code = resultCode;
            main.post(() -> {
                if (fragment.isAdded()) fragment.onActivityResult(requestCode, code, data);
            });
        }, "ucrop-standin").start();
    }

    private void cropTo(Context context, Intent data) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        Bitmap bitmap;
        try (InputStream in = open(resolver, source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) throw new IOException("can't read picture " + source);
        int w = bitmap.getWidth(), h = bitmap.getHeight(), x = 0, y = 0;
        float ratioX = options.aspectRatioX, ratioY = options.aspectRatioY;
        if (ratioX > 0 && ratioY > 0) {
            float ratio = ratioX / ratioY;
            // A 4000x3000 picture with ratio 16:9 (1.78) is narrower than that ratio, so nh =
            // round(4000 / 1.78) = 2250 and y = 375, keeping the middle 4000x2250 band; uCrop
            // instead crops what the user frames.
            if (w / (float) h > ratio) {
                int nw = Math.max(1, Math.round(h * ratio));
                x = (w - nw) / 2;
                w = nw;
            } else {
                int nh = Math.max(1, Math.round(w / ratio));
                y = (h - nh) / 2;
                h = nh;
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, w, h);
        try (OutputStream out = create(resolver, destination)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        data.putExtra(EXTRA_OUTPUT_URI, destination);
        data.putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, w / (float) h);
        data.putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, w);
        data.putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, h);
        data.putExtra(EXTRA_OUTPUT_OFFSET_X, x);
        data.putExtra(EXTRA_OUTPUT_OFFSET_Y, y);
    }

    private static InputStream open(ContentResolver resolver, Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) return new java.io.FileInputStream(uri.getPath());
        InputStream in = resolver.openInputStream(uri);
        if (in == null) throw new IOException("can't open " + uri);
        return in;
    }

    private static OutputStream create(ContentResolver resolver, Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            File dir = file.getParentFile();
            if (dir != null) dir.mkdirs();
            return new FileOutputStream(file);
        }
        OutputStream out = resolver.openOutputStream(uri);
        if (out == null) throw new IOException("can't write " + uri);
        return out;
    }

    /** Crop screen options; the stand-in uses the aspect ratio and keeps the rest. */
    public static class Options {
        final Bundle bundle = new Bundle();
        float aspectRatioX = -1;
        float aspectRatioY = -1;

        public void withAspectRatio(float x, float y) {
            aspectRatioX = x;
            aspectRatioY = y;
        }

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean("hideBottomControls", hide);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            bundle.putBoolean("freeStyleCrop", enabled);
        }

        public void setShowCropFrame(boolean show) {
            bundle.putBoolean("showCropFrame", show);
        }

        public void setShowCropGrid(boolean show) {
            bundle.putBoolean("showCropGrid", show);
        }

        public void setCircleDimmedLayer(boolean circle) {
            bundle.putBoolean("circleDimmedLayer", circle);
        }

        public void setCropOutputPathDir(String dir) {
            bundle.putString("cropOutputPathDir", dir);
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
            bundle.putBoolean("cropDragSmoothToCenter", smooth);
        }

        public void isForbidCropGifWebp(boolean forbid) {
            bundle.putBoolean("forbidCropGifWebp", forbid);
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
            bundle.putBoolean("forbidSkipMultipleCrop", forbid);
        }

        public void setMaxScaleMultiplier(float multiplier) {
            bundle.putFloat("maxScaleMultiplier", multiplier);
        }

        public void isDarkStatusBarBlack(boolean black) {
            bundle.putBoolean("darkStatusBarBlack", black);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt("statusBarColor", color);
        }

        public void setToolbarColor(int color) {
            bundle.putInt("toolbarColor", color);
        }

        public void setToolbarWidgetColor(int color) {
            bundle.putInt("toolbarWidgetColor", color);
        }
    }
}
