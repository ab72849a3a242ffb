/*
 * Mutable record of a live room's details: identity and name, access settings such as password and
 * permission, and counts of users, online members, managers and broadcasters. It also holds
 * background music state and the owner as a nested DrawLiveUserResponse. Fields keep snake_case
 * names, and most get a plain getter and setter named after them, such as getUser_count. Setters
 * store values as given with no checks, so any int, including a negative one, is accepted for
 * mode, permission or the counts.
 */
package com.obneno.app.lib_base.bean;

public class DrawLiveRoomDetailResponse {
    private int bgm_id;
    private boolean bgm_is_playing;
    private int bgm_mode;
    private String cover_img_url;
    private int id;
    private int larp_room_status;
    private int mode;
    /**
     * name, tag and background_img_url start as empty strings, while the other String fields such
     * as password, rule and welcome start as null until set.
     */
    private String name = "";
    private String password;
    private String rule;
    private String tag = "";
    private String welcome;
    /**
     * Null until setOwner is called, so code reading owner details must check it first.
     */
    private DrawLiveUserResponse owner;
    /**
     * The counts user_count, online_count, manager_count and broadcaster_cnt are stored
     * separately; nothing here keeps them consistent with each other.
     */
    private int user_count;
    private int popularity;
    private boolean is_live;
    /**
     * Kept apart from password: setting one leaves the other unchanged, so a room can hold a
     * password string while has_password is false.
     */
    private boolean has_password;
    private int call_up;
    private String background_img_url = "";
    private int broadcaster_cnt;
    private boolean enable_cp;
    private String article;
    private int heartbeat_interval;
    private int online_count;
    private int manager_count;
    private int permission;
    private int recording_status;
    private boolean mute_user_chat;
    private boolean is_free_broadcast;


    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public int getOnline_count() {
        return online_count;
    }

    public void setOnline_count(int online_count) {
        this.online_count = online_count;
    }

    public int getCall_up() {
        return call_up;
    }

    public void setCall_up(int call_up) {
        this.call_up = call_up;
    }

    public int getManager_count() {
        return manager_count;
    }

    public void setManager_count(int manager_count) {
        this.manager_count = manager_count;
    }

    public int getRecording_status() {
        return recording_status;
    }

    public void setRecording_status(int recording_status) {
        this.recording_status = recording_status;
    }

    public boolean isMute_user_chat() {
        return mute_user_chat;
    }

    public void setMute_user_chat(boolean mute_user_chat) {
        this.mute_user_chat = mute_user_chat;
    }

    /**
     * Boolean fields that already start with is get accessors with a second is prefix, as in
     * isIs_free_broadcast and isIs_live.
     */
    public boolean isIs_free_broadcast() {
        return is_free_broadcast;
    }

    public void setIs_free_broadcast(boolean is_free_broadcast) {
        this.is_free_broadcast = is_free_broadcast;
    }

    public String getBackground_img_url() {
        return background_img_url;
    }

    public void setBackground_img_url(String background_img_url) {
        this.background_img_url = background_img_url;
    }

    public int getBroadcaster_cnt() {
        return broadcaster_cnt;
    }

    public void setBroadcaster_cnt(int broadcaster_cnt) {
        this.broadcaster_cnt = broadcaster_cnt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Returns the stored owner object itself, so changes made through it show up in this room
     * record.
     */
    public DrawLiveUserResponse getOwner() {
        return owner;
    }

    public void setOwner(DrawLiveUserResponse owner) {
        this.owner = owner;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getWelcome() {
        return welcome;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    public String getCover_img_url() {
        return cover_img_url;
    }

    public void setCover_img_url(String cover_img_url) {
        this.cover_img_url = cover_img_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPopularity() {
        return popularity;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public int getUser_count() {
        return user_count;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }

    public boolean isIs_live() {
        return is_live;
    }

    public void setIs_live(boolean is_live) {
        this.is_live = is_live;
    }

    public boolean isHas_password() {
        return has_password;
    }

    public void setHas_password(boolean has_password) {
        this.has_password = has_password;
    }

    public int getBgm_id() {
        return bgm_id;
    }

    public void setBgm_id(int bgm_id) {
        this.bgm_id = bgm_id;
    }

    public int getBgm_mode() {
        return bgm_mode;
    }

    public void setBgm_mode(int bgm_mode) {
        this.bgm_mode = bgm_mode;
    }

    /**
     * Reports only the stored flag; nothing here ties it to bgm_id or bgm_mode, each of which is
     * set on its own.
     */
    public boolean isBgm_is_playing() {
        return bgm_is_playing;
    }

    public void setBgm_is_playing(boolean bgm_is_playing) {
        this.bgm_is_playing = bgm_is_playing;
    }

    public int getLarp_room_status() {
        return larp_room_status;
    }

    public void setLarp_room_status(int larp_room_status) {
        this.larp_room_status = larp_room_status;
    }

    public void setEnable_cp(boolean enable_cp) {
        this.enable_cp = enable_cp;
    }

    public String getArticle() {
        return article;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    /**
     * Stored as a bare int; the class attaches no unit and no default beyond zero.
     */
    public int getHeartbeat_interval() {
        return heartbeat_interval;
    }

    public void setHeartbeat_interval(int heartbeat_interval) {
        this.heartbeat_interval = heartbeat_interval;
    }
}
