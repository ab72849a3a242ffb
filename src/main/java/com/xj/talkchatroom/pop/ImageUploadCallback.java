/*
 * Upload callback for sharing a drawing into another app. When the bitmap upload calls back, it
 * sends shareBoardApp with the popup's word, realUrl and a contentType taken from mine. It then
 * hands the response to ShareSuccessSubscriber together with the position.
 */
package com.xj.talkchatroom.pop;

import com.evroro.basedata.upload.UploadManager;
import com.evroro.basedata.http.CommonService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public final class ImageUploadCallback implements UploadManager.SingleUploadCallback {
    final String appPackage;
    final BoardSharePop sharePop;
    final String appTitle;
    final int position;

    @Override
    public void progress(double process) {
    }

    @Override
    public void onUploaded(boolean success, String url) {
        // 0 for the user's own drawing, 1 otherwise, matching BoardSharePop.
        int contentType = sharePop.getMine() ? 0 : 1;
        CommonService service = ServiceCreator.createService(CommonService.class);
        // A null appPackage throws NullPointerException here, before any request is sent.
        Objects.requireNonNull(appPackage);
        // Sends the popup's stored realUrl, not the url passed to this callback.
        service.shareBoardApp(appTitle + "", appPackage, contentType, sharePop.getWord(), sharePop.getRealUrl())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Observer) new ShareSuccessSubscriber(sharePop, position));
    }

    @Override
    public void fail() {
    }

    ImageUploadCallback(String appPackage, BoardSharePop sharePop, String appTitle, int position) {
        this.appPackage = appPackage;
        this.sharePop = sharePop;
        this.appTitle = appTitle;
        this.position = position;
    }
}
