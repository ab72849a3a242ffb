/*
 * Supplies drawables for images fetched by URL, so they can sit inside text before they load.
 * getDrawable returns an empty DeferredDrawable at once and starts an ImageLoadTask. The task
 * fetches a circle-cropped bitmap with Glide on a background thread. Then, on the main thread, it
 * sizes the placeholder, hands it the bitmap drawable and resets the TextView's text so the text
 * is laid out again. Each task reads imageWidth and imageHeight from the enclosing instance.
 */
package com.game.forest_game.pop.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class UrlImageParser {
    private TextView mTextView;
    private Context mContext;
    private int imageWidth;
    private int imageHeight;

    public UrlImageParser(TextView textView, Context context, int imageWidth, int imageHeight) {
        this.mTextView = textView;
        this.mContext = context;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    // 先返回占位 Drawable，图片加载完成后再填充并刷新 TextView
    public Drawable getDrawable(String url) {
        // Its bounds stay empty until loading finishes, so the span takes no width until then.
        final DeferredDrawable mDrawable = new DeferredDrawable();
        new ImageLoadTask(mContext, url, mDrawable).execute(mTextView);
        return mDrawable;
    }

    /**
     * A non-static inner class, so it can read the enclosing instance's imageWidth and
     * imageHeight.
     */
    public class ImageLoadTask extends AsyncTask<TextView, Void, Bitmap> {
        private TextView textView;
        private Context context;
        private String source;
        private DeferredDrawable placeholder;

        public ImageLoadTask(Context context, String source, DeferredDrawable result) {
            this.context = context;
            this.source = source;
            this.placeholder = result;
        }

        @Override
        protected Bitmap doInBackground(TextView... textViews) {
            return this.loadBitmap(textViews);
        }

        protected Bitmap loadBitmap(TextView... textViews) {
            // The view is stored here on the background thread and used later in onPostExecute.
            textView = textViews[0];
            try {
                // get() blocks until Glide has the bitmap, which is why this runs in
                // doInBackground; any exception returns null.
                return Glide.with(context).asBitmap().circleCrop().load(source).into(imageWidth, imageHeight).get();
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            try {
                // The width scales with the bitmap's aspect ratio while the height stays fixed: a
                // 120x60 bitmap with 20 px targets gives a scale of 2.0 and bounds of 40x20. A
                // null bitmap from a failed load throws here, and the catch leaves the placeholder
                // blank.
                float scale = bitmap.getWidth()*1.0f / bitmap.getHeight();
                Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                drawable.setBounds(0, 0, (int) (imageWidth*scale), imageHeight);
                // The placeholder's bounds must match the inner drawable's, because layout
                // measures the placeholder while draw delegates to the inner drawable.
                placeholder.setBounds(0, 0, (int) (imageWidth*scale), imageHeight);
                placeholder.drawable = drawable;
                placeholder.invalidateSelf();
                // textView was assigned in loadBitmap. Setting its text again lays the text out
                // anew at the new size so the filled placeholder appears.
                textView.setText(textView.getText());
            } catch (Exception e) {
                // If something fails, don't do anything.
            }
        }
    }

    /**
     * Stands in for the image until it has loaded: draws nothing until drawable is set, then
     * draws that.
     */
    public static class DeferredDrawable extends BitmapDrawable {
        /**
         * Null until the load task sets it in onPostExecute on the main thread.
         */
        protected Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
