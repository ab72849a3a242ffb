/*
 * Listener for emotion lists and sends; implementers must handle sends, while the list callback
 * does nothing by default.
 */
package com.obneno.app.lib_base.callback;

import com.alrorix.model.living.LiveEmotionItemResponse;

import java.util.List;

public interface IEmotionCallback {

    default void getEmotionSuccess(List<LiveEmotionItemResponse> mResponse) {
    }

    public void onSendEmotions(LiveEmotionItemResponse response);
}
