/*
 * Wraps Glide so URLs, local file paths and resource ids can be loaded into ImageViews with
 * placeholders, center cropping, circle cropping or rounded corners. It can also download an image
 * and copy it into a folder on external storage. Requests are bound to the Application context
 * (loadGif uses AppContextHolder.context), so they follow the application's lifecycle rather than
 * an Activity's. RoundTransform is the shared corner-rounding step: it center-crops, paints a
 * rounded rectangle and then squares any corner whose bit is clear. saveImage chains a Glide file
 * download into FileCopier and reports the result through SaveCallback, or through a toast when no
 * callback is given.
 */
package com.demo.base.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;

import com.demo.base.AppContextHolder;
import com.demo.base.R;
import com.demo.base.app.AppInitializer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class ImageLoader2 {

    private static ImageLoader2 instance;

    public static ImageLoader2 getInstance() {
        if (null == instance) {
            synchronized (ImageLoader2.class) {
                if (null == instance) {
                    instance = new ImageLoader2();
                }
            }
        }
        return instance;
    }

    public void loadImage(String url,ImageView iv) {
        loadImageWithPlaceholder(url,null,iv);

    }


    /**
     * 加载图片
     */
    public void loadImageWithPlaceholder(String url, Integer placeholder, ImageView iv) {
        // A placeholder of null or 0 both mean no placeholder.
        RequestOptions options = new RequestOptions();
        if (placeholder != null&&placeholder!=0) {
            options.placeholder(placeholder);
        }

        Glide.with(AppInitializer.getInstance().getApplication())
                .load(url)
                .apply(options)
                .into(iv);

    }
    /**
     * 加载图片
     */
    public void loadRoundedImage(String url, Integer placeholder, ImageView iv, int dp) {
        // A null placeholder falls back to R.mipmap.image_loading. The dp radius is converted to
        // pixels in the RoundTransform constructor, and its direction stays 0, so all four corners
        // are rounded.
        RequestOptions options = new RequestOptions();
        options.centerCrop().transform(new RoundTransform(AppInitializer.getInstance().getApplication(), dp))
                .placeholder(placeholder == null ? R.mipmap.image_loading : placeholder);

        Glide.with(AppInitializer.getInstance().getApplication())
                .load(url)
                .apply(options)
                .into(iv);

    }

    /**
     * 加载图片
     */
    public void loadRoundedResource(Integer id, ImageView iv, int dp) {
        loadRoundedResourceWithPlaceholder(id,null,iv,dp);
    }
    public void loadRoundedResourceWithPlaceholder(Integer id,Integer placeholder, ImageView iv, int dp) {
        RequestOptions options = new RequestOptions();
        if (placeholder != null&&placeholder!=0) {
            options.placeholder(placeholder);
        }
        // No centerCrop option is set here, but RoundTransform.transform center-crops to the
        // target size itself.
        options.transform(new RoundTransform(AppInitializer.getInstance().getApplication(), dp, 0));
        Glide.with(AppInitializer.getInstance().getApplication())
                .load(id)
                .apply(options)
                .into(iv);

    }

    /**
     * 加载图像资源以圆型展示
     */
    public void loadCircleResource(int resId,ImageView iv){
        // A null view returns without loading. Any exception thrown while building the request is
        // printed and swallowed.
        if (iv == null) return;
        try {
            Glide.with(AppInitializer.getInstance().getApplication())
                    .load(resId)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * 加载图像资源以圆型展示
     */
    public void loadCircleAvatar(String avatarUrl, ImageView iv) {
        if (iv == null) return;
        // Values starting with "http" (which includes "https") load as remote URLs. Any other
        // non-null value is treated as a local file path. A null URL loads nothing, so the view
        // keeps whatever it already showed.
        if(avatarUrl!=null&&avatarUrl.startsWith("http")){
            Glide.with(AppInitializer.getInstance().getApplication())
                    .load(avatarUrl)
                    .placeholder(R.mipmap.default_head)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(iv);
        }else{
            if(avatarUrl!=null){
                try {
                    Glide.with(AppInitializer.getInstance().getApplication())
                            .load(Uri.fromFile(new File(avatarUrl)))
                            .placeholder(R.mipmap.default_head)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(iv);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 圆角图片
     * @param dp  圆角大小
     * @param direction  保留圆角的角(按位组合),0:四角均为圆角
     */
    public void loadRoundedCorners(String avatarUrl, ImageView iv,int dp,int direction) {
        if (iv == null) return;
        RequestOptions requestOptions = new RequestOptions();
        // direction is a bitmask of the corners that stay rounded, using the RoundTransform flags;
        // 0 rounds all four.
        requestOptions.centerCrop().transform(new RoundTransform(AppInitializer.getInstance().getApplication(),dp,direction));
        if(avatarUrl!=null&&avatarUrl.startsWith("http")){
            Glide.with(AppInitializer.getInstance().getApplication())
                    .load(avatarUrl)
                    .apply(requestOptions)
                    .into(iv);
        }else{
            // A null avatarUrl also lands here: new File(null) throws NullPointerException, which
            // is caught and printed, so nothing is loaded.
            try {
                Glide.with(AppInitializer.getInstance().getApplication())
                        .load(Uri.fromFile(new File(avatarUrl)))
                        .apply(requestOptions)
                        .into(iv);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public void loadRoundedCornersSimple(String avatarUrl, ImageView iv,int dp){
        loadRoundedCorners(avatarUrl,iv,dp,0);
    }
    /**
     * Rounds a bitmap's corners with a pixel radius. Bits in direction select which corners stay
     * rounded, and 0 rounds all of them. equals, hashCode and updateDiskCacheKey all include
     * radius and direction, so Glide caches each combination separately.
     */
    public static class RoundTransform extends BitmapTransformation {
        /**
         * When direction is nonzero, a set bit keeps that corner rounded and a clear bit squares
         * it. For example, 3 (TOP_LEFT|TOP_RIGHT) rounds the top corners and leaves the bottom two
         * square.
         */
        private static final int TOP_LEFT=0x01;
        private static final int TOP_RIGHT=0x02;
        private static final int BOTTOM_LEFT=0x04;
        private static final int BOTTOM_RIGHT=0x08;
        public int radius;
        public int direction;
        /**
         * Leaves direction at 0, so all four corners are rounded.
         */
        public RoundTransform(Context context, int dp) {
            //dp转换px
            this.radius = DisplayUtils.dpToPix(dp, context);
        }
        public RoundTransform(Context context, int dp,int direction) {
            //dp转换px
            this.radius = DisplayUtils.dpToPix(dp, context);
            this.direction=direction;
        }
        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Center-crops to the exact output size first, so the rounded shape matches the final
            // view size rather than the source size.
            return roundBitmap(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
        }

        private Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
            if (source == null) return null;
            // ARGB_4444 keeps an alpha channel, so pixels outside the rounded rectangle stay
            // transparent. The pool is tried first to reuse a bitmap of the same size.
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_4444);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_4444);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // A CLAMP shader maps source pixels one to one onto the canvas, so any shape drawn
            // with this paint copies the matching region of the source.
            paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            // Each corner whose bit is clear gets a radius-by-radius square redrawn with the same
            // shader, which restores the source's square corner. For example, with radius 20 and
            // width 200, clipTopRight fills (180,0)-(200,20).
            if(direction!=0){
                if((direction&TOP_LEFT)!=TOP_LEFT){
                    clipTopLeft(canvas,paint,radius, source.getWidth(), source.getHeight());
                }
                if((direction&TOP_RIGHT)!=TOP_RIGHT){
                    clipTopRight(canvas,paint,radius, source.getWidth(), source.getHeight());
                }
                if((direction&BOTTOM_LEFT)!=BOTTOM_LEFT){
                    clipBottomLeft(canvas,paint,radius, source.getWidth(), source.getHeight());
                }
                if((direction&BOTTOM_RIGHT)!=BOTTOM_RIGHT){
                    clipBottomRight(canvas,paint,radius, source.getWidth(), source.getHeight());
                }
            }

            return result;
        }
        private void clipTopLeft(Canvas canvas,Paint paint,int offset,int width, int height){
            Rect block = new Rect(0, 0, offset, offset);
            canvas.drawRect(block, paint);
        }
        private void clipTopRight(Canvas canvas,Paint paint,int offset,int width, int height){
            Rect block = new Rect(width - offset, 0, width, offset);
            canvas.drawRect(block, paint);
        }

        private void clipBottomLeft(Canvas canvas,Paint paint,int offset,int width, int height){
            Rect block = new Rect(0, height - offset, offset, height);
            canvas.drawRect(block, paint);
        }

        private void clipBottomRight(Canvas canvas,Paint paint,int offset,int width, int height){
            Rect block = new Rect(width - offset, height - offset, width, height);
            canvas.drawRect(block, paint);
        }
        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            messageDigest.update(ID_BYTES);
            messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
            messageDigest.update(ByteBuffer.allocate(4).putInt(direction).array());
        }
        @Override public boolean equals(Object o) {
            if (o instanceof RoundTransform) {
                RoundTransform other = (RoundTransform) o;
                return radius == other.radius &&direction==other.direction;
            }
            return false;
        }


        /**
         * Mixes a constant seed with radius and direction, matching the fields compared in equals.
         */
        @Override public int hashCode() {
            return Util.hashCode(1847722887,
                    Util.hashCode(radius,Util.hashCode(direction)));
        }
        /**
         * Feeds the disk-cache key, so changing this text changes the keys of every image this
         * transform has cached.
         */
        private static final String ID = "com.demo.base.utils.ImageLoader.GlideRoundTransform";
        private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    }
    /**
     * 加载图片
     */
    public void loadBitmap(String url, int defaultImg, ImageView iv) {
        // An empty or null URL, or a null view, does nothing. DATA caches the downloaded original
        // rather than the decoded result.
        if (!TextUtils.isEmpty(url) && iv != null) {
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(defaultImg);

            Glide.with(AppInitializer.getInstance().getApplication())
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(iv);
        }
    }


    /**
     * 加载gif
     */
    public void loadGif(String url, int defaultImg, ImageView iv) {
        if (!TextUtils.isEmpty(url) && iv != null) {
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(defaultImg);
            // The cast requires AppContextHolder.context to be an Application; otherwise it throws
            // ClassCastException.
            Glide.with((Application) AppContextHolder.context)
                    .asGif()
                    .load(url)
                    .apply(options)
                    .into(iv);
        }
    }
    /**
     * A null file returns before loading anything, even when flag is false and file would not be
     * used. When flag is false, info loads with 6dp rounded corners; when it is true, file loads
     * as a plain bitmap. icon is the placeholder in both cases.
     */
    public void loadImageByFlag(int icon, boolean flag, String info, String file, ImageView iv) {
        if (file == null) return;
        if (!flag) {
            loadRoundedImage(info, icon, iv, 6);
        } else {
            loadBitmap(file, icon, iv);
        }
    }
    /**
     * onSaved receives the file Glide downloaded and the copy made in the gallery folder.
     */
    public interface SaveCallback{
        void onSaved(File source, File file);
        void onFail();
    }
    /**
     * info is the model Glide downloads, and title is the file name used inside demo_gallery under
     * the external storage root. Every failure goes to callback.onFail, or to a toast when
     * callback is null, except an exception during save with no callback, which shows nothing.
     */
    public void saveImage(String info, String title, SaveCallback callback) {

        Glide.with(AppInitializer.getInstance().getApplication())
                .asFile()
                .load(info)
                .apply(new RequestOptions().disallowHardwareConfig().override(Target.SIZE_ORIGINAL))
                .into(new Target<File>() {

                    @Override
                    public void onLoadStarted(Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (callback != null) {
                            callback.onFail();
                        }else{
                            ToastUtils.showShort("图片保存失败");
                        }
                    }

                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        save(resource, transition);
                    }

                    private void save(File resource, Transition<? super File> transition) {
                        try {
                            // Saving requires mounted external storage; otherwise the save is
                            // reported as failed and nothing is copied.
                            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/demo_gallery";
                                File appDir = new File(path);
                                // If the folder cannot be created, failure is reported and the
                                // method returns before the copy starts.
                                if (!appDir.exists()) {
                                    boolean ok = appDir.mkdirs();
                                    if (!ok) {
                                        if (callback != null) {
                                            callback.onFail();
                                        }else{
                                            ToastUtils.showShort("图片保存失败");
                                        }
                                        return;
                                    }
                                }
                                File file = new File(appDir, title);
                                // FileCopier reports its result as a Boolean through onNext, and
                                // onError also counts as failure. The raw Observer type is why the
                                // value is cast.
                                FileCopier.copyFile(resource, file, new Observer() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        handleResult((Boolean) o);
                                    }

                                    private void handleResult(Boolean ok) {
                                        if (ok) {
                                            if (callback != null) {
                                                callback.onSaved(resource, file);
                                            } else {
                                                ToastUtils.showShort("图片已成功保存到:" + file.getAbsolutePath());
                                            }
                                        } else {
                                            if (callback != null) {
                                                callback.onFail();
                                            }else{
                                                ToastUtils.showShort("图片保存失败");
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        if (callback != null) {
                                            callback.onFail();
                                        }else{
                                            ToastUtils.showShort("图片保存失败");
                                        }
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                            } else if (callback != null) {
                                callback.onFail();
                            } else {
                                ToastUtils.showShort("图片保存失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onFail();
                            }
                        }
                    }


                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    // Because the request sets an override size, Glide does not wait for this
                    // callback before starting, so leaving it empty does not stall the load.
                    @Override
                    public void getSize(SizeReadyCallback cb) {

                    }

                    @Override
                    public void removeCallback(SizeReadyCallback cb) {

                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onStop() {

                    }

                    @Override
                    public void onDestroy() {

                    }

                    // Returning null tells Glide this target holds no earlier request, so each
                    // saveImage call runs its own request.
                    @Override
                    public Request getRequest() {
                        return null;
                    }

                    @Override
                    public void setRequest(Request request) {
                    }
                });

    }


}
