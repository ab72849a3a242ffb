/*
 * Reports a gift choice with its count, the selected bean, a type string and the isGiveRoom flag.
 */
package com.xj.talkchatroom.callback;

import com.xj.talkchatroom.retrofit.model.GiftSelectBean;

public interface GiveGiftCallback {
    void onSelectGift(int giftCount,
                      GiftSelectBean selectBean,
                      String type,
                      boolean isGiveRoom
    );
}
