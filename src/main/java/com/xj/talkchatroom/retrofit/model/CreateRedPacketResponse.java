/*
 * Mutable holder for a red packet record: amounts, counts, status codes and the sender's profile,
 * nested as UserDTO. Every field has a plain getter and setter, and nothing is computed or
 * checked. The values are therefore exactly what a parser or caller stored: unset ints read as 0
 * and unset references as null.
 */
package com.xj.talkchatroom.retrofit.model;

public class CreateRedPacketResponse {

    /**
     * Sender profile, which is null until set, so callers must check it before reading any nested
     * field.
     */
    private UserDTO user;
    /**
     * All numeric fields here are 32-bit ints with no range checks. A value outside the int range
     * cannot be held, and nothing stops negative values from being stored.
     */
    private int currency;
    private int cate;
    private int total_value;
    private int single_value;
    private int total_number;
    private int get_number;
    private int get_duration_time;
    private int status;
    /**
     * packet_id is a String, unlike the numeric fields, so identifiers must be compared with
     * equals rather than ==.
     */
    private String packet_id;
    private String description;
    /**
     * Stored as an int, so it holds whatever whole number is supplied within the int range and
     * carries no unit or time zone of its own here.
     */
    private int server_timestamp;
    private int user_share_status;
    private int user_share_value;

    public UserDTO getUser() {
        return user;
    }

    public void setUser(UserDTO user) {
        this.user = user;
    }

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public int getCate() {
        return cate;
    }

    public void setCate(int cate) {
        this.cate = cate;
    }

    public int getTotal_value() {
        return total_value;
    }

    public void setTotal_value(int total_value) {
        this.total_value = total_value;
    }

    public int getSingle_value() {
        return single_value;
    }

    public void setSingle_value(int single_value) {
        this.single_value = single_value;
    }

    public int getTotal_number() {
        return total_number;
    }

    public void setTotal_number(int total_number) {
        this.total_number = total_number;
    }

    public int getGet_number() {
        return get_number;
    }

    public void setGet_number(int get_number) {
        this.get_number = get_number;
    }

    public int getGet_duration_time() {
        return get_duration_time;
    }

    public void setGet_duration_time(int get_duration_time) {
        this.get_duration_time = get_duration_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPacket_id() {
        return packet_id;
    }

    public void setPacket_id(String packet_id) {
        this.packet_id = packet_id;
    }

    public int getServer_timestamp() {
        return server_timestamp;
    }

    public void setServer_timestamp(int server_timestamp) {
        this.server_timestamp = server_timestamp;
    }

    public int getUser_share_status() {
        return user_share_status;
    }

    public void setUser_share_status(int user_share_status) {
        this.user_share_status = user_share_status;
    }

    public int getUser_share_value() {
        return user_share_value;
    }

    public void setUser_share_value(int user_share_value) {
        this.user_share_value = user_share_value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Profile of a user as embedded in this response, made of plain mutable fields with no
     * validation. Its ints read as 0, its strings as null and its boolean as false until set.
     */
    public static class UserDTO {

        private String avatar;
        private String avatar_frame;
        private String avatar_mask;
        private int id;
        private int gender;
        private int rich_level;
        private String rich_level_icon;
        private int charm_level;
        private String charm_level_icon;
        private String motto;
        private String nickname;
        private int nickname_effect_idx;
        /**
         * Typed as Object, so its contents keep whatever runtime type the parser or caller
         * supplied, and callers must check that type before casting.
         */
        private Object chat_bubble;
        private boolean is_followed;
        private int idx;
        private int exp;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }


        public String getMotto() {
            return motto;
        }

        public void setMotto(String motto) {
            this.motto = motto;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatar_mask() {
            return avatar_mask;
        }

        public void setAvatar_mask(String avatar_mask) {
            this.avatar_mask = avatar_mask;
        }

        public String getAvatar_frame() {
            return avatar_frame;
        }

        public void setAvatar_frame(String avatar_frame) {
            this.avatar_frame = avatar_frame;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getRich_level() {
            return rich_level;
        }

        public void setRich_level(int rich_level) {
            this.rich_level = rich_level;
        }

        public String getRich_level_icon() {
            return rich_level_icon;
        }

        public void setRich_level_icon(String rich_level_icon) {
            this.rich_level_icon = rich_level_icon;
        }

        public int getCharm_level() {
            return charm_level;
        }

        public void setCharm_level(int charm_level) {
            this.charm_level = charm_level;
        }

        public String getCharm_level_icon() {
            return charm_level_icon;
        }

        public void setCharm_level_icon(String charm_level_icon) {
            this.charm_level_icon = charm_level_icon;
        }

        public int getNickname_effect_idx() {
            return nickname_effect_idx;
        }

        public void setNickname_effect_idx(int nickname_effect_idx) {
            this.nickname_effect_idx = nickname_effect_idx;
        }

        public Object getChat_bubble() {
            return chat_bubble;
        }

        public void setChat_bubble(Object chat_bubble) {
            this.chat_bubble = chat_bubble;
        }

        /**
         * Named isIs_followed because the usual is-prefix rule for boolean getters is applied to a
         * field whose name already starts with is_.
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

        public int getExp() {
            return exp;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }
    }
}
