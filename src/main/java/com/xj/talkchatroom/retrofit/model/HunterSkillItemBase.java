/*
 * Adds one boolean, is_poisoned, to what SkillItemBase provides. It starts as false, and its
 * accessors are named is_poisoned and set_poisoned.
 */
package com.xj.talkchatroom.retrofit.model;

import kotlin.Metadata;

@Metadata
public final class HunterSkillItemBase extends SkillItemBase {
    private boolean is_poisoned;

    public final boolean is_poisoned() {
        return this.is_poisoned;
    }

    public final void set_poisoned(boolean is_poisoned) {
        this.is_poisoned = is_poisoned;
    }
}
