/*
 * Response extending BaseResponse with two mutable integers, card_count and diamond, which both
 * start at -1 until a setter stores a value.
 */
package com.alrorix.model.group;

import com.alrorix.model.BaseResponse;

import kotlin.Metadata;

@Metadata
public final class CreateGroupConfigBean extends BaseResponse {
    private int card_count = -1;
    private int diamond = -1;

    public final int getCard_count() {
        return this.card_count;
    }

    public final void setCard_count(int card_count) {
        this.card_count = card_count;
    }

    public final int getDiamond() {
        return this.diamond;
    }

    public final void setDiamond(int diamond) {
        this.diamond = diamond;
    }
}
