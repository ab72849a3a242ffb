/*
 * Preset ways of opening the media picker, each building a PicAlbum configuration and ending with
 * forResult and the caller's listener. openAlbum and openAlbumSingleHeadPicture first go through
 * checkPer and build only inside agree. Their refuse callbacks are empty, so a denial stops there,
 * apart from the toast that checkPer shows. openAlbumSingleVideo, openAlbumSingleImage and
 * realOpen build the picker directly, with no permission check.
 */
package com.obneno.app.lib_base.album;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.demo.base.rx.permission.RxPermissions;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.obneno.app.lib_base.album.inter.MeOnResultCallbackListener;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.lib_base.utils.DialogUtils;

import java.util.ArrayList;

public class PicAlbumUtils {

    PerListener perListener;

    /**
     * Delegates with isWithSelectVideoImage set to false.
     */
    public static void openAlbum(Activity context, int maxSelectNum, int maxSelectVideoNum, ArrayList<LocalMedia> data, MeOnResultCallbackListener onResultCallbackListener) {
        openAlbum(context, maxSelectNum, maxSelectVideoNum, false, data, onResultCallbackListener);
    }

    public static void openAlbum(Activity context, int maxSelectNum, int maxSelectVideoNum, boolean isWithSelectVideoImage, ArrayList<LocalMedia> data, MeOnResultCallbackListener onResultCallbackListener) {
        checkPer(context, new PerListener() {
            @Override
            public void agree() {
                // Single mode applies only when exactly one item is allowed; for example,
                // maxSelectNum 9 gives multi-select.
                boolean single = maxSelectNum == 1;

                // Every media type is offered unless maxSelectVideoNum is 0. For example,
                // arguments (9, 0) give an image-only picker with up to 9 picks, while (9, 1) also
                // shows videos.
                int chooseType = SelectMimeType.ofAll();
                if (maxSelectVideoNum == 0) {
                    chooseType = SelectMimeType.ofImage();
                }

                // Cropping is off and aspectRatio is -1, -1. The data list, which is null when the
                // four-argument overload is used, is passed to selectedData as the preselected
                // items.
                PicAlbum.builder(context)
                        .aspectRatio(-1, -1)
                        .maxSelectNum(maxSelectNum)
                        .isWithSelectVideoImage(isWithSelectVideoImage)
                        .maxSelectVideoNum(maxSelectVideoNum)
                        .showGif(false)
                        .selectMimeType(chooseType)
                        .crop(false)
                        .isSingle(single)
                        .compress(true)
                        .original(true)
                        .selectedData(data)
                        .camera(true)
                        .forResult(onResultCallbackListener);
            }

            @Override
            public void refuse() {

            }
        });
    }

    /**
     * Passes null preselected data, and through the five-argument overload also sets
     * isWithSelectVideoImage to false.
     */
    public static void openAlbum(Activity context, int maxSelectNum, int maxSelectVideoNum, MeOnResultCallbackListener onResultCallbackListener) {
        openAlbum(context, maxSelectNum, maxSelectVideoNum, null, onResultCallbackListener);
    }

    public static void openAlbumSingleVideo(Activity context, MeOnResultCallbackListener onResultCallbackListener) {
        // Called without checkPer: a single video, compressed, with original set to false.
        PicAlbum.builder(context)
                .aspectRatio(-1, -1)
                .maxSelectNum(1)
                .maxSelectVideoNum(1)
                .showGif(false)
                .selectMimeType(SelectMimeType.ofVideo())
                .crop(false)
                .isSingle(true)
                .compress(true)
                .original(false)
                .selectedData(null)
                .camera(true)
                .forResult(onResultCallbackListener);
    }

    public static void openAlbumSingleImage(Activity context, MeOnResultCallbackListener onResultCallbackListener) {
        // The same configuration as openAlbumSingleVideo, except that only images are offered.
        PicAlbum.builder(context)
                .aspectRatio(-1, -1)
                .maxSelectNum(1)
                .maxSelectVideoNum(1)
                .showGif(false)
                .selectMimeType(SelectMimeType.ofImage())
                .crop(false)
                .isSingle(true)
                .compress(true)
                .original(false)
                .selectedData(null)
                .camera(true)
                .forResult(onResultCallbackListener);
    }

    /**
     * When PermissionUtils.isGranted returns false, a dialog comes first and agree or refuse is called only from the
     * request started by a click in it. If PermissionUtils.isGranted returns true, agree runs at once.
     */
    public static void checkPer(Activity context, PerListener perListener) {
        // The direct path is taken only when all three permissions are granted; if even one is
        // missing, the dialog is shown.
        if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA)) {
            DialogUtils.createPermissionDialog(context, "建议您开启相册/相机权限，就可以从相册/相机中获取图片", new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // A new RxPermissions is created for each click, and the request is started
                    // only by the dialog click.
                    RxPermissions rxPermissions = new RxPermissions(context);
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.CAMERA).subscribe(aBoolean -> {
                        // The emitted boolean alone decides between agree and refuse.
                        if (aBoolean) {
                            perListener.agree();
                        } else {
                            // refuse runs before the toast, so the listener's code comes first.
                            perListener.refuse();
                            ToastUtils.showShort("您拒绝了权限申请!");
                        }
                    });
                }
            });
        } else {
            perListener.agree();
        }
    }

    /**
     * Avatar picking: after permission is granted, it goes to realOpen.
     */
    public static void openAlbumSingleHeadPicture(Activity context, MeOnResultCallbackListener onResultCallbackListener) {
        checkPer(context, new PerListener() {
            @Override
            public void agree() {
                realOpen(context, onResultCallbackListener);
            }

            @Override
            public void refuse() {

            }
        });
    }

    public static void realOpen(Activity context, MeOnResultCallbackListener onResultCallbackListener) {
        // Square 1:1 crop of one image, with videos off because maxSelectVideoNum is 0. Being
        // public, it can also be called directly, which skips checkPer.
        PicAlbum.builder(context)
                .aspectRatio(1, 1)
                .maxSelectNum(1)
                .maxSelectVideoNum(0)
                .showGif(false)
                .selectMimeType(SelectMimeType.ofImage())
                .crop(true)
                .isSingle(true)
                .compress(true)
                .original(false)
                .selectedData(null)
                .camera(true)
                .forResult(onResultCallbackListener);
    }

    /**
     * The checkPer callback pair: agree runs when access is granted or already held, and refuse
     * runs when the request result is false.
     */
    interface PerListener {
        public void agree();

        public void refuse();
    }
}
