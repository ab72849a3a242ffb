/*
 * Keeps one shared instance that lazily builds a CachePaths rooted at an "app_cache" folder, plus
 * two static helpers that size images by aspect ratio. withContext must be called before the first
 * getPaths, because getPaths reads the stored Context to pick the external cache directory when
 * external storage is mounted, or the internal one otherwise. The CachePaths built on that first
 * call is kept and returned on every later call, so a later withContext does not move the root.
 */
package com.demo.base.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheManager  {

    /**
     * Null until the first getPaths; after that it is reused as is.
     */
    CachePaths paths;
    private Context mContext;
    public static final CacheManager getInstance(){
        if(instance==null){
            synchronized (CacheManager.class){
               instance=new CacheManager();
            }
        }
        return instance;
    }
    private CacheManager() {

    }
    private static CacheManager instance=null;
    public CacheManager withContext(Context context){
        mContext=context;
        return this;
    }
    public CachePaths getPaths(){
        if(paths==null){
            paths=new CachePaths();
            File extDir;
            // The mount check runs only once, on the first getPaths, so a later change in storage
            // state does not move the root.
            if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                extDir=mContext.getExternalCacheDir();
            }else{
                extDir=mContext.getCacheDir();
            }
            String rootDir = new File(extDir, "/app_cache").getAbsolutePath();
            paths.init(rootDir);
        }
        return paths;
    }
    /**
     * Returns {width, height, croppedFlag}. Example with out 960x540: a 2000x500 source (ratio 4 >
     * 3) gives {960, 320, 1}; 1000x500 (ratio 2) gives {960, 480, 0}; 500x1000 (ratio 0.5) gives
     * {270, 540, 0}. A ratio of exactly 3 takes the fit branch. A zero or negative source size
     * returns {outWidth, outHeight, 0}.
     */
    public static int[] computeScaledSize(int outWidth,int outHeight,int width,int height) {
        int dstWidth=outWidth;
        int dstHeight=outHeight;
        boolean cropped=false;
        if(width>0&&height>0){
            float limitThreshold=0.3333f;
            int defaultLimitedSize=outWidth/3;
            float raito=(float)width/height;
            if(raito>3f){
                //图片超宽限制高度
                cropped=true;
                dstWidth=outWidth;
                dstHeight=defaultLimitedSize;
            }else if(raito<limitThreshold){
                cropped=true;
                dstHeight=outHeight;
                dstWidth=defaultLimitedSize;
            }else{
                cropped=false;
                if(width>height){
                    dstWidth=outWidth;
                    dstHeight=(int)(outWidth/raito);
                }else{
                    dstHeight=outHeight;
                    dstWidth=(int)(outHeight*raito);
                }
            }
        }
        return new int[]{dstWidth,dstHeight,cropped?1:0};
    }

    /**
     * 计算采样系数
     */
    public static int computeSampleRatio(int widthPixel, int heightPixel) {
        int sampleSize = 1;
        if (widthPixel > 0 && heightPixel > 0) {
            float limitThreshold = 0.3333f;
            float ratio = (float) widthPixel / heightPixel;
            if (ratio > 3f || ratio < limitThreshold) {
                //降低采样系数
                sampleSize = 2;
            }
        }
        return sampleSize;
    }
}
