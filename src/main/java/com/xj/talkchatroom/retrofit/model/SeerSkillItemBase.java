/*
 * Skill state that adds a list of integers, seen, to the display, can_use and cd_ms fields
 * inherited from SkillItemBase.
 */
package com.xj.talkchatroom.retrofit.model;

import java.util.ArrayList;


public final class SeerSkillItemBase extends com.xj.talkchatroom.retrofit.model.SkillItemBase {
    @org.jetbrains.annotations.NotNull()
    private java.util.List<java.lang.Integer> seen = new ArrayList<>();

    public SeerSkillItemBase() {
        super();
    }

    @org.jetbrains.annotations.NotNull()
    public final java.util.List<java.lang.Integer> getSeen() {
        return seen;
    }

    public final void setSeen(@org.jetbrains.annotations.NotNull()
    java.util.List<java.lang.Integer> seen) {
        this.seen = seen;
    }
}
