/*
 * Carries one user's data (name, colors, levels, icon strings, a label, chat bubbles, follow state
 * and a spending total) and passes it between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor walk the same sequence of fields: strings, ints, nested Parcelables,
 * booleans written as bytes, and a final long. Because Parcel data is positional, the two methods
 * must be edited together. CREATOR rebuilds instances through that constructor, and the other
 * methods are plain getters and setters, with cos_microphone_n reachable through two name pairs.
 */
package com.obneno.app.lib_base.socketconnect.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveUserResponse implements Parcelable {
    private String id;
    private String nickname;
    private int nickname_color;
    /**
     * The value 3 is the only one isSuperShimmer treats specially; other values pass through
     * unchanged.
     */
    private int nickname_effect_idx;
    private int bubble_color;
    private int vip_level;
    private String avatar;
    private String age_info;
    private String avatar_frame;
    /**
     * Both getCos_microphone/setCos_microphone and getCos_microphone_n/setCos_microphone_n read
     * and write this one field.
     */
    private String cos_microphone_n;
    private String microphone;
    private LabelBean label;

    public String getAge_info() {
        return age_info;
    }

    public void setAge_info(String age_info) {
        this.age_info = age_info;
    }

    private int gender;
    private int rich_level;
    private int charm_level;
    private String vip_icon;
    private String rich_level_icon;
    private String charm_level_icon;
    private String id_icon;
    private String square_icon;
    private String motto;
    /**
     * Public and initialised to the empty string, but the Parcel constructor and setUser_guid can
     * replace it with null.
     */
    public String user_guid = "";
    private boolean is_followed;
    private int idx;
    private SignalBubbleBean chat_bubble;
    /**
     * This field and the two below it have package visibility, unlike the private fields around
     * them, yet they are still written to and read from the Parcel.
     */
    SignalBubbleBean chat_bubble_n;
    int permission;
    boolean isOnclick;
    private long total_cost;//用户累计花费

    /**
     * Reads fields in exactly the order writeToParcel writes them. If a field is added in one
     * method but not the other, every later read picks up the wrong bytes. For example, dropping
     * the age_info read would load avatar_frame's string into age_info.
     */
    protected LiveUserResponse(Parcel in) {
        id = in.readString();
        nickname = in.readString();
        nickname_color = in.readInt();
        nickname_effect_idx = in.readInt();
        bubble_color = in.readInt();
        vip_level = in.readInt();
        avatar = in.readString();
        age_info = in.readString();
        avatar_frame = in.readString();
        cos_microphone_n = in.readString();
        microphone = in.readString();
        // A null label written by writeParcelable comes back as null; otherwise LabelBean's
        // CREATOR builds it using that class's loader.
        label = in.readParcelable(LabelBean.class.getClassLoader());
        gender = in.readInt();
        rich_level = in.readInt();
        charm_level = in.readInt();
        vip_icon = in.readString();
        rich_level_icon = in.readString();
        charm_level_icon = in.readString();
        id_icon = in.readString();
        square_icon = in.readString();
        motto = in.readString();
        user_guid = in.readString();
        // The boolean travels as a byte; any non-zero byte reads as true, matching the 1 or 0
        // written by writeToParcel.
        is_followed = in.readByte() != 0;
        idx = in.readInt();
        // Both bubble fields use SignalBubbleBean's class loader and follow the same null handling
        // as label.
        chat_bubble = in.readParcelable(SignalBubbleBean.class.getClassLoader());
        chat_bubble_n = in.readParcelable(SignalBubbleBean.class.getClassLoader());
        permission = in.readInt();
        isOnclick = in.readByte() != 0;
        // The last value read, matching the writeLong at the end of writeToParcel; a long is used
        // so large spending totals are not truncated to int.
        total_cost = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(nickname);
        dest.writeInt(nickname_color);
        dest.writeInt(nickname_effect_idx);
        dest.writeInt(bubble_color);
        dest.writeInt(vip_level);
        dest.writeString(avatar);
        dest.writeString(age_info);
        dest.writeString(avatar_frame);
        dest.writeString(cos_microphone_n);
        dest.writeString(microphone);
        // The flags are passed on so LabelBean.writeToParcel receives the same write context as
        // this object.
        dest.writeParcelable(label, flags);
        dest.writeInt(gender);
        dest.writeInt(rich_level);
        dest.writeInt(charm_level);
        dest.writeString(vip_icon);
        dest.writeString(rich_level_icon);
        dest.writeString(charm_level_icon);
        dest.writeString(id_icon);
        dest.writeString(square_icon);
        dest.writeString(motto);
        dest.writeString(user_guid);
        // Encodes true as 1 and false as 0, which the constructor turns back into a boolean with a
        // not-zero check.
        dest.writeByte((byte) (is_followed ? 1 : 0));
        dest.writeInt(idx);
        dest.writeParcelable(chat_bubble, flags);
        dest.writeParcelable(chat_bubble_n, flags);
        dest.writeInt(permission);
        dest.writeByte((byte) (isOnclick ? 1 : 0));
        dest.writeLong(total_cost);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values are file descriptors.
        return 0;
    }

    public LabelBean getLabel() {
        return label;
    }

    public void setLabel(LabelBean label) {
        this.label = label;
    }

    /**
     * True only when nickname_effect_idx equals 3; for example, 2 or 4 give false.
     */
    public boolean isSuperShimmer() {
        return nickname_effect_idx == 3;
    }

    public int getNickname_effect_idx() {
        return nickname_effect_idx;
    }

    public void setNickname_effect_idx(int nickname_effect_idx) {
        this.nickname_effect_idx = nickname_effect_idx;
    }

    /**
     * The framework looks up this field by name to turn Parcel data back into objects through the
     * protected constructor, and to allocate typed arrays.
     */
    public static final Creator<LiveUserResponse> CREATOR = new Creator<LiveUserResponse>() {
        @Override
        public LiveUserResponse createFromParcel(Parcel in) {
            return new LiveUserResponse(in);
        }

        @Override
        public LiveUserResponse[] newArray(int size) {
            return new LiveUserResponse[size];
        }
    };

    /**
     * Leaves every field at its Java default (null strings and objects, 0 numbers, false
     * booleans), except user_guid, which starts as the empty string.
     */
    public LiveUserResponse() {
    }

    public String getSquare_icon() {
        return square_icon;
    }

    public void setSquare_icon(String square_icon) {
        this.square_icon = square_icon;
    }

    public String getMicrophone() {
        return microphone;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public void setMicrophone(String microphone) {
        this.microphone = microphone;
    }

    public SignalBubbleBean getChat_bubble_n() {
        return chat_bubble_n;
    }

    public void setChat_bubble_n(SignalBubbleBean chat_bubble_n) {
        this.chat_bubble_n = chat_bubble_n;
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

    /**
     * The parameter is named uid but is stored into id, which getId returns.
     */
    public void setId(String uid) {
        this.id = uid;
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
     * Returns the same field as getCos_microphone_n, so the two getters always agree.
     */
    public String getCos_microphone() {
        return cos_microphone_n;
    }

    public String getCos_microphone_n() {
        return cos_microphone_n;
    }

    public void setCos_microphone_n(String cos_microphone) {
        this.cos_microphone_n = cos_microphone;
    }

    /**
     * Writes the same field as setCos_microphone_n, so whichever of the two is called last decides
     * the stored value.
     */
    public void setCos_microphone(String cos_microphone) {
        this.cos_microphone_n = cos_microphone;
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

    public void setId_icon(String id_icon) {
        this.id_icon = id_icon;
    }

    public String getMotto() {
        return motto;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    /**
     * The prefixed name comes from applying the boolean getter convention to the field
     * is_followed.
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

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public SignalBubbleBean getChat_bubble() {
        return chat_bubble;
    }

    public void setChat_bubble(SignalBubbleBean chat_bubble) {
        this.chat_bubble = chat_bubble;
    }
}
