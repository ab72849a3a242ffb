/*
 * Room background preview events: confirm the update, dismiss, and preview a given URL.
 */
package com.xj.talkchatroom.callback;

public interface RoomBgPreviewCallback {
    void onConfirmUpdate();

    void onDismiss();

    void onPreview(String url);
}
