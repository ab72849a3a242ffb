/*
 * Base skill state with display, can_use and cd_ms fields, inherited by SeerSkillItemBase and
 * WitchSkillItemBase.
 */
package com.xj.talkchatroom.retrofit.model;


/**
 * There are no setters and the fields are private, so in this code they stay false, false and 0
 * unless populated reflectively.
 */
public class SkillItemBase {
    private boolean display;
    private boolean can_use;
    private long cd_ms;

    public SkillItemBase() {
        super();
    }

    public final boolean getDisplay() {
        return display;
    }

    public final boolean getCan_use() {
        return can_use;
    }

    public final long getCd_ms() {
        return cd_ms;
    }
}
