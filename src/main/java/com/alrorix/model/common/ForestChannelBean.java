/*
 * A single channel feed entry, used as a multi-type list item. Its type field doubles as the
 * adapter item type and selects the text, image or room form through the TYPE_ constants. The
 * nickname, id, user_id and avatar fields start as empty strings and their setters reject null.
 * The param, content and paramBean fields have no defaults and accept null. param and paramBean
 * are separate fields, and this class never converts one into the other.
 */
package com.alrorix.model.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ForestChannelBean implements MultiItemEntity {

    /**
     * These values are what getItemType returns, so each entry's type should be one of them for
     * the adapter to choose a layout.
     */
    public static final int TYPE_TEXT = 0;// 文本
    public static final int TYPE_IMG = 1;// 图片
    public static final int TYPE_ROOM = 2;// 房间
    /**
     * The companion holds no members; it only exists to be instantiated here.
     */
    public static final ForestChannelBean.Companion Companion = new ForestChannelBean.Companion((DefaultConstructorMarker) null);

    private String nickname = "";

    private String id = "";
    private int action;
    private long ts;
    private boolean is_followed;

    private String user_id = "";

    private String avatar = "";
    /**
     * This is the raw param string. paramBean is stored on its own, and this class never parses
     * one from the other.
     */
    private String param;
    private ForestParamsBean paramBean;
    private String content;
    private int type;

    public final String getNickname() {
        return this.nickname;
    }

    public final void setNickname(String nickname) {
        Intrinsics.checkNotNullParameter(nickname, "<set-?>");
        this.nickname = nickname;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final int getAction() {
        return this.action;
    }

    public final void setAction(int action) {
        this.action = action;
    }

    public final long getTs() {
        return this.ts;
    }

    public final void setTs(long ts) {
        this.ts = ts;
    }

    /**
     * The getter and setter keep the is_followed field name instead of the usual getX/setX form.
     */
    public final boolean is_followed() {
        return this.is_followed;
    }

    public final void set_followed(boolean is_followed) {
        this.is_followed = is_followed;
    }

    public final String getUser_id() {
        return this.user_id;
    }

    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final void setAvatar(String avatar) {
        Intrinsics.checkNotNullParameter(avatar, "<set-?>");
        this.avatar = avatar;
    }

    public final String getParam() {
        return this.param;
    }

    public final void setParam(String param) {
        this.param = param;
    }

    public final ForestParamsBean getParamBean() {
        return this.paramBean;
    }

    public final void setParamBean(ForestParamsBean paramBean) {
        this.paramBean = paramBean;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * This returns the same value as getType, so calling setType also changes which item layout a
     * multi-type adapter picks.
     */
    @Override
    public int getItemType() {
        return this.type;
    }

    @Metadata
    public static final class Companion {

        private Companion() {
        }

        /**
         * The DefaultConstructorMarker argument is ignored, and the call just delegates to the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
