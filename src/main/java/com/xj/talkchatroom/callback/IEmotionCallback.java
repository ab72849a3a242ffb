/*
 * Lets a listener receive the emotion item a user chose to send.
 */
package com.xj.talkchatroom.callback;

import com.alrorix.model.living.LiveEmotionItemResponse;

public interface IEmotionCallback {
    void onSendEmotions(LiveEmotionItemResponse emotion);
}
