/*
 * Asks for storage and camera permissions and, once they are granted, opens an EasyPhotos album
 * picker set up for pictures, videos or both; on denial it only shows a short toast. The two
 * shorter overloads fill in defaults (six pictures and one video, or no preselected photos) and
 * both end in the full openAlbum, which hands off to album.
 */
package com.obneno.app.lib_base.utils;

import android.Manifest;
import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.obneno.app.lib_base.imageloader.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class AppPermissionUtils {

    /**
     * 打开相册，默认最多6张图片、1个视频
     */
    public static void openAlbum(Activity activity, ArrayList<Photo> selectPhotos,
                                 SelectCallback selectCallback,boolean singleType){
        // Uses fixed limits of 6 pictures and 1 video and keeps the caller's preselected photos.
        openAlbum(activity,6,1,selectPhotos,selectCallback,singleType);
    }


    /**
     * 打开相册
     */
    public static void openAlbum(Activity activity, int picSize, int videoCount,
                                 SelectCallback selectCallback,boolean singleType){
        // Passes null for the preselected photos; album turns that null into an empty list.
        openAlbum(activity,picSize,videoCount,null,selectCallback,singleType);
    }

    public static void openAlbum(Activity activity,int picSize,int videoCount,
                                 ArrayList<Photo> selectPhotos,SelectCallback selectCallback,boolean singleType){
        // All three permissions are requested together, and FullCallback reports onGranted only
        // when none is denied, so one refusal takes the toast path and the album never opens.
        PermissionUtils.permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        album(activity,picSize,videoCount,selectPhotos,selectCallback,singleType);
                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        ToastUtils.showShort("\u60a8\u62d2\u7edd\u4e86\u6743\u9650\u7533\u8bf7!");
                    }
                }).request();
    }


    private static void album(Activity activity, int picSize,int videoCount,
                              ArrayList<Photo> selectedPhotos, SelectCallback selectCallback,boolean singleType) {

            AlbumBuilder builder =
                    com.huantansheng.easyphotos.EasyPhotos.createAlbum(
                            activity,
                            true,
                            true,
                            GlideEngine.getInstance());
            // The authority has to match a FileProvider declared for the app, or files the picker
            // creates cannot be shared through it.
            builder.setFileProviderAuthority("com.evroro.fan.fileprovider");
            builder.am(false);
            // A null preselection becomes an empty list, so setSelectedPhotos always receives a
            // list.
            if(null==selectedPhotos){
                selectedPhotos = new ArrayList<>();
            }
            builder.setSelectedPhotos(selectedPhotos);


            builder.setOriginalMenu(false,true,null);

            // Video-only mode is chosen only when no pictures are allowed and at least one video
            // is. For example, picSize 0 with videoCount 2 gives a video-only picker capped at 2,
            // while picSize 0 with videoCount 0 goes to the else branch.
            if(picSize==0&&videoCount>0){
                builder.onlyVideo();
                builder.am(false);
                builder.setCount(videoCount);
            }else {
                // With the defaults this passes singleType, 1 video and 6 pictures, and
                // setVideo(true) lists videos; with videoCount 0, videos are left out.
                builder.complexSelector(singleType,videoCount,picSize);
                builder.setVideo(videoCount > 0);
            }
            // The chosen photos are delivered to selectCallback.
            builder.start(selectCallback);
    }

}
