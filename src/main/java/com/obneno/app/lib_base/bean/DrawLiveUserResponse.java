/*
 * Mutable record of one user. It holds identity (id and user_guid), nickname and colors, avatar
 * and frame, microphone strings, gender, and VIP, rich and charm levels with their icons. It also
 * holds a motto, follow state, an index, permission, total cost and a click flag. Most fields are
 * private with a plain getter and setter, while user_guid and isOnclick can also be reached
 * directly. The cos_microphone_n field has two pairs of accessors that share it.
 */
package com.obneno.app.lib_base.bean;

public class DrawLiveUserResponse {
    private String id;
    private String nickname;
    private int nickname_color;
    private int bubble_color;
    private String avatar;
    private String avatar_frame;
    private String cos_microphone_n;
    private String microphone;
    private int gender;
    private String id_icon;
    private String vip_icon;
    private int vip_level;
    private int rich_level;
    private int charm_level;
    private String rich_level_icon;
    private String charm_level_icon;
    private String motto;
    private boolean is_followed;
    private int idx;
    /**
     * Package-private and false by default, so classes in this package can read or flip it without
     * isOnclick and setOnclick.
     */
    boolean isOnclick = false;

    private int permission;
    /**
     * A long, so it holds totals above the int limit of 2147483647.
     */
    private long total_cost;

    /**
     * Public and starting as an empty string, unlike id, which starts null; the two are separate
     * fields, and setting one leaves the other as it was.
     */
    public String user_guid = "";

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public String getMicrophone() {
        return microphone;
    }

    public void setMicrophone(String microphone) {
        this.microphone = microphone;
    }

    public String getUser_guid() {
        return user_guid;
    }

    public void setUser_guid(String user_guid) {
        this.user_guid = user_guid;
    }

    public long getTotal_cost() {
        return total_cost;
    }

    public void setTotal_cost(long total_cost) {
        this.total_cost = total_cost;
    }

    public boolean isOnclick() {
        return isOnclick;
    }

    public void setOnclick(boolean onclick) {
        isOnclick = onclick;
    }

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getNickname_color() {
        return nickname_color;
    }

    public void setNickname_color(int nickname_color) {
        this.nickname_color = nickname_color;
    }

    public int getBubble_color() {
        return bubble_color;
    }

    public void setBubble_color(int bubble_color) {
        this.bubble_color = bubble_color;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar_frame() {
        return avatar_frame;
    }

    public void setAvatar_frame(String avatar_frame) {
        this.avatar_frame = avatar_frame;
    }

    /**
     * getCos_microphone and getCos_microphone_n read the same field, so after
     * setCos_microphone("a") both return "a".
     */
    public String getCos_microphone() {
        return cos_microphone_n;
    }

    public String getCos_microphone_n() {
        return cos_microphone_n;
    }

    public void setCos_microphone_n(String cos_microphone_n) {
        this.cos_microphone_n = cos_microphone_n;
    }

    /**
     * Writes the same field as setCos_microphone_n, so whichever of the two runs last decides the
     * stored value.
     */
    public void setCos_microphone(String cos_microphone_n) {
        this.cos_microphone_n = cos_microphone_n;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getVip_icon() {
        return vip_icon;
    }

    public void setVip_icon(String vip_icon) {
        this.vip_icon = vip_icon;
    }

    public int getRich_level() {
        return rich_level;
    }

    public void setRich_level(int rich_level) {
        this.rich_level = rich_level;
    }

    public int getCharm_level() {
        return charm_level;
    }

    public void setCharm_level(int charm_level) {
        this.charm_level = charm_level;
    }

    public String getRich_level_icon() {
        return rich_level_icon;
    }

    public void setRich_level_icon(String rich_level_icon) {
        this.rich_level_icon = rich_level_icon;
    }

    public String getCharm_level_icon() {
        return charm_level_icon;
    }

    public void setCharm_level_icon(String charm_level_icon) {
        this.charm_level_icon = charm_level_icon;
    }

    public String getId_icon() {
        return id_icon;
    }

    /**
     * The parameter is named Id_icon, but the value goes into id_icon and is read back by
     * getId_icon.
     */
    public void setId_icon(String Id_icon) {
        this.id_icon = Id_icon;
    }

    public String getMotto() {
        return motto;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    /**
     * isIs_followed follows the doubled-prefix naming also used for is_live in the room record.
     */
    public boolean isIs_followed() {
        return is_followed;
    }

    public void setIs_followed(boolean is_followed) {
        this.is_followed = is_followed;
    }

    public int getIdx() {
        return idx;
    }

    /**
     * idx is stored as given; no code here checks it against any list size or keeps it unique.
     */
    public void setIdx(int idx) {
        this.idx = idx;
    }
}
