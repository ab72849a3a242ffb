/*
 * Passes the result of an album pick back to a WebView file chooser. The first picked item's
 * available path becomes a file Uri handed to the stored callback. A null or empty result sends
 * null instead, so the pending chooser request is still answered.
 */
package com.alrorix.app_home.fragment;

import android.net.Uri;
import android.webkit.ValueCallback;

import com.luck.picture.lib.entity.LocalMedia;
import com.obneno.app.lib_base.album.inter.MeOnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FileChooserResultCallback extends MeOnResultCallbackListener {
   final ValueCallback<Uri[]> filePathCallback;

   FileChooserResultCallback(ValueCallback<Uri[]> callback) {
      super();
      this.filePathCallback = callback;
   }

   @Override
   public void onResult(ArrayList<LocalMedia> result) {
      super.onResult(result);
      // Only the first item is used; any further picks are ignored.
      if (result != null && result.size() > 0) {
         Object first = result.get(0);
         Intrinsics.checkNotNullExpressionValue(first, "result[0]");
         LocalMedia photo = (LocalMedia)first;
         ValueCallback<Uri[]> callback = this.filePathCallback;
         Uri uri = Uri.fromFile(new File(photo.getAvailablePath()));
         Intrinsics.checkNotNullExpressionValue(uri, "fromFile(File(photo.availablePath))");
         callback.onReceiveValue(new Uri[]{uri});
      } else {
         // Null tells the WebView that no file was chosen.
         this.filePathCallback.onReceiveValue((Uri[])null);
      }

   }
}
