/*
 * Group task entry for a multi-type list. The no-argument constructor sets current, target, id,
 * is_done and is_reward to -1 and the strings to empty, while desc and type stay mutable.
 * getItemType returns the same type field as getType. TITLE and CONTENT are static ints shared by
 * every instance, reachable directly or through Companion's getters and setters.
 */
package com.alrorix.model.group;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class GroupTask implements MultiItemEntity {
    private int type;

    /**
     * Companion is created once when the class is initialised and holds no state of its own. Its
     * four accessors read or write GroupTask's static fields, so a change through setTITLE is seen
     * by all instances and by direct reads of GroupTask.TITLE.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static int TITLE = 1;
    /**
     * CONTENT has no initializer, so it is 0 while TITLE starts at 1; both can be reassigned at
     * run time.
     */
    private static int CONTENT;

    private final int current;
    private final int target;
    private final int id;
    private final String image;
    private final int is_done;
    private final int is_reward;
    private final String text;
    private final String uri;
    private String desc = "";

    public GroupTask() {
        current = -1;
        target = -1;
        id = -1;
        image = "";
        is_done = -1;
        is_reward = -1;
        text = "";
        uri = "";
    }

    @Metadata
    public static final class Companion {
        public final int getTITLE() {
            return GroupTask.TITLE;
        }

        public final void setTITLE(int title) {
            GroupTask.TITLE = title;
        }

        public final int getCONTENT() {
            return GroupTask.CONTENT;
        }

        public final void setCONTENT(int content) {
            GroupTask.CONTENT = content;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final String getDesc() {
        return this.desc;
    }

    public final void setDesc(String desc) {
        Intrinsics.checkNotNullParameter(desc, "<set-?>");
        this.desc = desc;
    }

    public final int getCurrent() {
        return this.current;
    }

    public final int getTarget() {
        return this.target;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final int is_done() {
        return this.is_done;
    }

    public final int is_reward() {
        return this.is_reward;
    }

    public final String getText() {
        return this.text;
    }

    public final String getUri() {
        return this.uri;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public int getItemType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
