/*
 * Mutable request body holding a card_no and a real_name, both nullable strings with plain getters
 * and setters. The no-argument constructor and the mask constructor both start the fields at null,
 * and the setters can replace them afterwards.
 */
package com.alrorix.model.login.req;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
public final class BindNumberReq {

    private String card_no;

    private String real_name;

    public BindNumberReq(String card_no, String real_name) {
        this.card_no = card_no;
        this.real_name = real_name;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default
    public BindNumberReq(String card_no, String real_name, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : card_no, (mask & 2) != 0 ? null : real_name);
    }

    /**
     * Both fields start null here, which matches passing mask 3 (bits 1 and 2 set) to the
     * default-argument constructor.
     */
    public BindNumberReq() {
        this(null, null);
    }

    public final String getCard_no() {
        return card_no;
    }

    public final void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public final String getReal_name() {
        return real_name;
    }

    public final void setReal_name(String real_name) {
        this.real_name = real_name;
    }
}
