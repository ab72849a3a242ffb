/*
 * Describes one message box row: a recent contact, a user id, an unread count and a row type. The
 * type also acts as the multi-item view type, so a multi-type adapter chooses the row's layout
 * from it. The three constants give the known type values. The Companion holds no members.
 */
package com.netease.nim.uikit.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
public final class MessageBoxListBean implements MultiItemEntity {

    /**
     * Values for type; the default 0 matches TYPE_CURRENT_CHANNEL until setType is called.
     */
    public static final int TYPE_CURRENT_CHANNEL = 0;
    public static final int TYPE_FOREST_CHANNEL = 1;
    public static final int TYPE_USER_CHANNEL = 2;
    /**
     * Recent conversation from the NIM SDK; it stays null unless set.
     */
    private RecentContact recent;
    private int type;
    private int userId;
    private int unReadNum;
    public static final Companion Companion = new Companion(null);


    public final RecentContact getRecent() {
        return this.recent;
    }

    public final void setRecent(RecentContact recent) {
        this.recent = recent;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }


    public final int getUserId() {
        return this.userId;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final int getUnReadNum() {
        return this.unReadNum;
    }

    public final void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    /**
     * Returns the same field as getType, so changing type also changes which layout the adapter
     * uses for this row.
     */
    @Override
    public int getItemType() {
        return this.type;
    }

    /**
     * Empty companion holder; it can only be built through the marker constructor with null.
     */
    @Metadata
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
