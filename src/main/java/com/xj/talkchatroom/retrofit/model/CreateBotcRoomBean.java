/*
 * Immutable request body whose four values are fixed at construction: two ints and two strings
 * that must not be null.
 */
package com.xj.talkchatroom.retrofit.model;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class CreateBotcRoomBean {
    private final int board_id;
    private final int mini;
    private final String notice;
    private final String pwd;

    /**
     * Intrinsics.checkNotNullParameter throws at once if pwd or notice is null, so every built
     * instance holds non-null strings. There are no setters, so the values cannot change
     * afterwards. The parameter order (mini, pwd, notice, board_id) differs from the order the
     * fields are declared in.
     */
    public CreateBotcRoomBean(int mini, String pwd, String notice, int board_id) {
        Intrinsics.checkNotNullParameter(pwd, "pwd");
        Intrinsics.checkNotNullParameter(notice, "notice");
        this.mini = mini;
        this.pwd = pwd;
        this.notice = notice;
        this.board_id = board_id;
    }

    public final int getBoard_id() {
        return this.board_id;
    }

    public final int getMini() {
        return this.mini;
    }

    public final String getNotice() {
        return this.notice;
    }

    public final String getPwd() {
        return this.pwd;
    }
}
