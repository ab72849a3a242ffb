/*
 * Answers a WebView file chooser with the result of the album picker. A non-empty pick is reduced
 * to its first item, whose available path is wrapped as a file Uri and passed back as a
 * one-element array.
 */
package com.xj.talkchatroom.activity.fragment;

import android.net.Uri;
import android.webkit.ValueCallback;

import com.luck.picture.lib.entity.LocalMedia;
import com.obneno.app.lib_base.album.inter.MeOnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

public final class FileChooserCallback extends MeOnResultCallbackListener {
    final ValueCallback<Uri[]> filePathCallback;

    FileChooserCallback(ValueCallback<Uri[]> valueCallback) {
        this.filePathCallback = valueCallback;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> arrayList) {
        super.onResult(arrayList);
        // The WebView's callback must be answered for every chooser it opens. Sending null on an
        // empty or null pick reports a cancel, which frees the page to open its chooser again.
        if (arrayList == null || arrayList.size() <= 0) {
            this.filePathCallback.onReceiveValue(null);
            return;
        }
        Object obj = arrayList.get(0);
        LocalMedia localMedia = (LocalMedia) obj;
        ValueCallback<Uri[]> valueCallback = this.filePathCallback;
        Uri[] uriArr = new Uri[1];
        Uri fromFile = Uri.fromFile(new File(localMedia.getAvailablePath()));
        uriArr[0] = fromFile;
        valueCallback.onReceiveValue(uriArr);
    }
}
