/*
 * Models one room's details on top of BaseResponseEntity and lets the object travel between
 * Android components as a Parcelable. Getters and setters expose most fields. Three String setters
 * reject null through Kotlin's Intrinsics check, and isEnable_cp filters its flag by mode.
 * writeToParcel writes a leading int and then most fields in a fixed order. The nested Creator
 * reads that int, discards it, and reads the fields back in the same order into a fresh instance.
 * owner, reward_top and managers are not written, so a copy rebuilt from a parcel holds null for
 * all three.
 */
package com.xj.talkchatroom.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.xj.talkchatroom.base.BaseResponseEntity;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LiveRoomDetailResponse extends BaseResponseEntity<LiveRoomDetailResponse> implements Parcelable {
    /**
     * Companion declares no members, and this static instance is not read anywhere in this class.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android looks up this static CREATOR field to rebuild instances. It points at the nested
     * Creator class rather than an anonymous one.
     */
    public static final Parcelable.Creator<LiveRoomDetailResponse> CREATOR = new LiveRoomDetailResponse.Creator();
    /**
     * Starts as "", and setBackground_img_url refuses null. createFromParcel, however, assigns the
     * field directly from readString, which returns null when null was written.
     */
    private String background_img_url = "";
    private int broadcaster_cnt;
    private String cover_img_url;
    private String create_at;
    private String avatar;
    private String user_id;
    private boolean running;
    private boolean started;
    /**
     * Raw stored flag. isEnable_cp() filters it by mode, while setEnable_cp and both parcel
     * methods write and read this field unfiltered.
     */
    private boolean isEnable_cp;
    private boolean mute_user_chat;
    private String room_password;
    /**
     * Parcelled with writeStringList and read with createStringArrayList, so a null list comes
     * back null and a non-null list comes back as a new ArrayList; testList behaves the same way.
     */
    private List<String> broadcaster_list;
    private List<String> testList;
    private int id;
    private int owner_id;
    private int lock_map;
    private int alias_id;
    private int permission;
    private int mode;
    /**
     * Same pattern as background_img_url: the setter keeps it non-null, but createFromParcel
     * overwrites it directly. tag below follows this pattern too.
     */
    private String name = "";
    private LiveUserResponse owner;
    private String password;
    private String nickname;
    private int popularity;
    private int bgm_id;
    private String rule;
    private String tag = "";
    private String welcome;
    private int user_count;
    private boolean is_live;
    private boolean is_free_broadcast;
    private boolean has_password;
    private boolean bgm_is_playing;
    private int season;
    private int online_count;
    /**
     * Declared with a wildcard so setReward_top accepts a list of any LiveUserResponse subtype.
     * getReward_top casts it back to a plain list type.
     */
    private List<? extends LiveUserResponse> reward_top;
    private List<LiveUserManager> managers;
    private int manager_count;
    private int heartbeat_interval;
    /**
     * Neither constant is referenced anywhere in this class.
     */
    public static final int TYPE_FOREST_CHANNEL = 1;
    public static final int TYPE_NORMAL = 0;

    public final String getBackground_img_url() {
        return this.background_img_url;
    }

    public final void setBackground_img_url(String background_img_url) {
        // Kotlin's checkNotNullParameter throws when the argument is null, reporting "<set-?>" as
        // the parameter name. As a result, this setter never stores null.
        Intrinsics.checkNotNullParameter(background_img_url, "<set-?>");
        this.background_img_url = background_img_url;
    }

    public final int getBroadcaster_cnt() {
        return this.broadcaster_cnt;
    }

    public final void setBroadcaster_cnt(int broadcaster_cnt) {
        this.broadcaster_cnt = broadcaster_cnt;
    }

    public final String getCover_img_url() {
        return this.cover_img_url;
    }

    public final void setCover_img_url(String cover_img_url) {
        this.cover_img_url = cover_img_url;
    }

    public final String getCreate_at() {
        return this.create_at;
    }

    public final void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final String getUser_id() {
        return this.user_id;
    }

    public final void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public final boolean getRunning() {
        return this.running;
    }

    public final void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * No setter exists. Within this class, mute_user_chat is assigned only by
     * Creator.createFromParcel.
     */
    public final boolean getMute_user_chat() {
        return this.mute_user_chat;
    }

    public final String getRoom_password() {
        return this.room_password;
    }

    public final void setRoom_password(String room_password) {
        this.room_password = room_password;
    }

    public final List<String> getBroadcaster_list() {
        return this.broadcaster_list;
    }

    public final void setBroadcaster_list(List<String> broadcaster_list) {
        this.broadcaster_list = broadcaster_list;
    }

    public final List<String> getTestList() {
        return this.testList;
    }

    public final void setTestList(List<String> testList) {
        this.testList = testList;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final int getOwner_id() {
        return this.owner_id;
    }

    public final void setOwner_id(int owner_id) {
        this.owner_id = owner_id;
    }

    public final int getLock_map() {
        return this.lock_map;
    }

    public final void setLock_map(int lock_map) {
        this.lock_map = lock_map;
    }

    public final int getAlias_id() {
        return this.alias_id;
    }

    public final void setAlias_id(int alias_id) {
        this.alias_id = alias_id;
    }


    public final int getMode() {
        return this.mode;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final LiveUserResponse getOwner() {
        return this.owner;
    }

    public final void setOwner(LiveUserResponse owner) {
        this.owner = owner;
    }

    public final String getPassword() {
        return this.password;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final int getPopularity() {
        return this.popularity;
    }

    public final void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    /**
     * No setter exists. Within this class, bgm_id is assigned only by Creator.createFromParcel.
     */
    public final int getBgm_id() {
        return this.bgm_id;
    }

    public final String getRule() {
        return this.rule;
    }

    public final void setRule(String rule) {
        this.rule = rule;
    }

    public final String getTag() {
        return this.tag;
    }

    public final void setTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "<set-?>");
        this.tag = tag;
    }

    public final String getWelcome() {
        return this.welcome;
    }

    public final void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    public final int getUser_count() {
        return this.user_count;
    }

    public final void setUser_count(int user_count) {
        this.user_count = user_count;
    }

    /**
     * Reads the same field as isIs_live(), so the two accessors are interchangeable. The same
     * holds for is_free_broadcast() with isIs_free_broadcast() and for getHas_password() with
     * isHas_password().
     */
    public final boolean is_live() {
        return this.is_live;
    }

    public final void set_live(boolean is_live) {
        this.is_live = is_live;
    }

    public final boolean is_free_broadcast() {
        return this.is_free_broadcast;
    }

    public final void set_free_broadcast(boolean is_free_broadcast) {
        this.is_free_broadcast = is_free_broadcast;
    }

    public final boolean getHas_password() {
        return this.has_password;
    }

    public final void setHas_password(boolean has_password) {
        this.has_password = has_password;
    }

    /**
     * No setter exists. Within this class, bgm_is_playing is assigned only by
     * Creator.createFromParcel.
     */
    public final boolean getBgm_is_playing() {
        return this.bgm_is_playing;
    }

    public final boolean getStarted() {
        return started;
    }

    public final void setStarted(boolean started) {
        this.started = started;
    }

    public final void setEnable_cp(boolean value) {
        this.isEnable_cp = value;
    }

    // CP is only available in modes 0 and 2
    public final boolean isEnable_cp() {
        // With mode 2 and the flag true, this returns true. With mode 1, it returns false whatever
        // the flag holds. The stored flag itself is kept, so setting mode back to 0 makes it
        // visible again.
        return mode == 0 || mode == 2 ? isEnable_cp : false;
    }

    public final List<LiveUserManager> getManagers() {
        return this.managers;
    }

    public final void setManagers(List<LiveUserManager> managers) {
        this.managers = managers;
    }

    public final int getManager_count() {
        return this.manager_count;
    }

    public final void setManager_count(int manager_count) {
        this.manager_count = manager_count;
    }

    public final int getHeartbeat_interval() {
        return this.heartbeat_interval;
    }

    public final void setHeartbeat_interval(int heartbeat_interval) {
        this.heartbeat_interval = heartbeat_interval;
    }

    public final int getOnline_count() {
        return this.online_count;
    }

    public final void setOnline_count(int online_count) {
        this.online_count = online_count;
    }

    public final int getPermission() {
        return this.permission;
    }

    public final void setPermission(int permission) {
        this.permission = permission;
    }

    public final int getSeason() {
        return this.season;
    }

    public final void setSeason(int season) {
        this.season = season;
    }

    @SuppressWarnings("unchecked")
    public final List<LiveUserResponse> getReward_top() {
        // The cast is unchecked and, because generics are erased, does nothing at run time. The
        // same list object is returned, or null if none was set.
        return (List<LiveUserResponse>) this.reward_top;
    }

    public final void setReward_top(List<? extends LiveUserResponse> reward_top) {
        this.reward_top = reward_top;
    }

    public final boolean isIs_live() {
        return this.is_live;
    }

    public final boolean isHas_password() {
        return this.has_password;
    }

    public final boolean isIs_free_broadcast() {
        return this.is_free_broadcast;
    }

    @Override
    public int describeContents() {
        // Zero declares that the written values contain no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A leading int and then the fields are written here, and Creator.createFromParcel reads
        // them back in the same order.
        // Both sides must change together or the parcel position misaligns.
        Intrinsics.checkNotNullParameter(out, "out");
        // The reader discards this value without checking it, so only its presence matters.
        // Removing it without also removing the matching readInt would shift every later read by
        // one int.
        out.writeInt(1);
        out.writeString(this.background_img_url);
        out.writeInt(this.broadcaster_cnt);
        out.writeString(this.cover_img_url);
        out.writeString(this.create_at);
        out.writeString(this.avatar);
        out.writeString(this.user_id);
        // Booleans are written as 1 or 0 and read back as readInt() != 0, so any non-zero int read
        // at this position counts as true.
        out.writeInt(this.running ? 1 : 0);
        out.writeInt(this.started ? 1 : 0);
        // Writes the raw isEnable_cp field, not the isEnable_cp() result, so a true flag survives
        // the round trip even while the current mode hides it.
        out.writeInt(this.isEnable_cp ? 1 : 0);
        out.writeInt(this.mute_user_chat ? 1 : 0);
        out.writeString(this.room_password);
        out.writeStringList(this.broadcaster_list);
        out.writeStringList(this.testList);
        out.writeInt(this.id);
        out.writeInt(this.owner_id);
        out.writeInt(this.lock_map);
        out.writeInt(this.alias_id);
        out.writeInt(this.permission);
        out.writeInt(this.mode);
        out.writeString(this.name);
        out.writeString(this.password);
        out.writeString(this.nickname);
        out.writeInt(this.popularity);
        out.writeInt(this.bgm_id);
        out.writeString(this.rule);
        out.writeString(this.tag);
        out.writeString(this.welcome);
        out.writeInt(this.user_count);
        out.writeInt(this.is_live ? 1 : 0);
        out.writeInt(this.is_free_broadcast ? 1 : 0);
        out.writeInt(this.has_password ? 1 : 0);
        out.writeInt(this.bgm_is_playing ? 1 : 0);
        out.writeInt(this.season);
        out.writeInt(this.online_count);
        out.writeInt(this.manager_count);
        out.writeInt(this.heartbeat_interval);
    }

    /**
     * Declares no members. The public constructor ignores its DefaultConstructorMarker argument
     * and delegates to the private one; the static Companion field is built this way, passing
     * null.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Declared as a public static nested class, so CREATOR and other code can instantiate it by
     * name.
     */
    public static final class Creator implements android.os.Parcelable.Creator<LiveRoomDetailResponse> {
        @Override
        public final LiveRoomDetailResponse createFromParcel(Parcel parcel) {
            // Throws at once when parcel is null, instead of failing later on the first read.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Skips the leading int from writeToParcel. Its value is never compared, so a parcel
            // missing this int would shift every later read.
            parcel.readInt();
            // Uses the implicit no-arg constructor, so the field initialisers run first. The
            // assignments below then overwrite them, including the "" defaults.
            LiveRoomDetailResponse r = new LiveRoomDetailResponse();
            // Assigned directly, bypassing the setter's null check, so a null written for
            // background_img_url comes back as null.
            r.background_img_url = parcel.readString();
            r.broadcaster_cnt = parcel.readInt();
            r.cover_img_url = parcel.readString();
            r.create_at = parcel.readString();
            r.avatar = parcel.readString();
            r.user_id = parcel.readString();
            r.running = parcel.readInt() != 0;
            r.started = parcel.readInt() != 0;
            r.isEnable_cp = parcel.readInt() != 0;
            r.mute_user_chat = parcel.readInt() != 0;
            r.room_password = parcel.readString();
            r.broadcaster_list = parcel.createStringArrayList();
            r.testList = parcel.createStringArrayList();
            r.id = parcel.readInt();
            r.owner_id = parcel.readInt();
            r.lock_map = parcel.readInt();
            r.alias_id = parcel.readInt();
            r.permission = parcel.readInt();
            r.mode = parcel.readInt();
            r.name = parcel.readString();
            r.password = parcel.readString();
            r.nickname = parcel.readString();
            r.popularity = parcel.readInt();
            r.bgm_id = parcel.readInt();
            r.rule = parcel.readString();
            r.tag = parcel.readString();
            r.welcome = parcel.readString();
            r.user_count = parcel.readInt();
            r.is_live = parcel.readInt() != 0;
            r.is_free_broadcast = parcel.readInt() != 0;
            r.has_password = parcel.readInt() != 0;
            r.bgm_is_playing = parcel.readInt() != 0;
            r.season = parcel.readInt();
            r.online_count = parcel.readInt();
            r.manager_count = parcel.readInt();
            r.heartbeat_interval = parcel.readInt();
            return r;
        }

        @Override
        public final LiveRoomDetailResponse[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects.
            return new LiveRoomDetailResponse[size];
        }
    }
}
