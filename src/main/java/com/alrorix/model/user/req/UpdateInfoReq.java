/*
 * Mutable profile-update request whose eight fields are all nullable and can be filled through the
 * full constructor or the setters. The no-argument constructor goes through the masked constructor
 * with every bit set, so every field starts null and setters then fill in only what should change.
 * The masked constructor replaces each flagged argument with null before delegating to the full
 * constructor.
 */
package com.alrorix.model.user.req;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
public final class UpdateInfoReq {
    private String avatar;
    private String background;
    private String birthday;
    private Integer gender;
    private String motto;
    private String nickname;
    private String tags;
    /**
     * invite_id is an Integer with no matching field in UserInfoBean.
     */
    private Integer invite_id;

    public UpdateInfoReq() {
        // 255 is 0xFF, the low eight bits, one per parameter from avatar (1) to invite_id (128),
        // so all eight arguments are forced to null.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (Integer) null, (Integer) null, 255, (DefaultConstructorMarker) null);
    }

    /**
     * The parameter order differs from the field declaration order: nickname comes second, and
     * gender and invite_id come last. Since the first six parameters are all String, swapping them
     * compiles silently.
     */
    public UpdateInfoReq(String avatar, String nickname, String birthday, String background, String motto, String tags, Integer gender, Integer invite_id) {
        this.avatar = avatar;
        this.nickname = nickname;
        this.birthday = birthday;
        this.background = background;
        this.motto = motto;
        this.tags = tags;
        this.gender = gender;
        this.invite_id = invite_id;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final String getBackground() {
        return this.background;
    }

    public final void setBackground(String background) {
        this.background = background;
    }

    public final String getMotto() {
        return this.motto;
    }

    public final void setMotto(String motto) {
        this.motto = motto;
    }

    public final String getTags() {
        return this.tags;
    }

    public final void setTags(String tags) {
        this.tags = tags;
    }

    public final Integer getGender() {
        return this.gender;
    }

    public final void setGender(Integer gender) {
        this.gender = gender;
    }

    public final Integer getInvite_id() {
        return this.invite_id;
    }

    public final void setInvite_id(Integer invite_id) {
        this.invite_id = invite_id;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with null
    public UpdateInfoReq(String avatar, String nickname, String birthday, String background, String motto, String tags, Integer gender, Integer invite_id, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 sets bits 2 and 4, so nickname and birthday become null while the other
        // six arguments pass through unchanged. The marker is never read.
        this((mask & 1) != 0 ? null : avatar, (mask & 2) != 0 ? null : nickname, (mask & 4) != 0 ? null : birthday, (mask & 8) != 0 ? null : background, (mask & 16) != 0 ? null : motto, (mask & 32) != 0 ? null : tags, (mask & 64) != 0 ? null : gender, (mask & 128) != 0 ? null : invite_id);
    }
}
