/*
 * Skill state that adds healed, pending_idx and poisoned to the fields inherited from
 * SkillItemBase.
 */
package com.xj.talkchatroom.retrofit.model;


public final class WitchSkillItemBase extends com.xj.talkchatroom.retrofit.model.SkillItemBase {
    private boolean healed;
    /**
     * A primitive int that defaults to 0, so an unset value can't be told apart from a real 0.
     */
    private int pending_idx;
    private boolean poisoned;

    public WitchSkillItemBase() {
        super();
    }

    public final boolean getHealed() {
        return healed;
    }

    /**
     * Setters write each flag directly; nothing here links healed and poisoned.
     */
    public final void setHealed(boolean healed) {
        this.healed = healed;
    }

    public final int getPending_idx() {
        return pending_idx;
    }

    public final void setPending_idx(int pending_idx) {
        this.pending_idx = pending_idx;
    }

    public final boolean getPoisoned() {
        return poisoned;
    }

    public final void setPoisoned(boolean poisoned) {
        this.poisoned = poisoned;
    }
}
