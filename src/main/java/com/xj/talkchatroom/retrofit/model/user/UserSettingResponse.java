/*
 * Holds a list of PlayerInfo records. Each record is a mutable set of profile values, cos_ strings
 * and int flags, plus per-item state such as hasPlayed, downloadProgress, isReady and
 * selectedCharacterId. Nothing here parses, validates or links these values; getters return
 * whatever was last set.
 */
package com.xj.talkchatroom.retrofit.model.user;

import java.util.List;

public class UserSettingResponse {

    /**
     * No initializer, so getItems returns null until setItems runs; callers must handle null as
     * well as an empty list.
     */
    private List<PlayerInfo> items;

    public List<PlayerInfo> getItems() {
        return items;
    }

    public void setItems(List<PlayerInfo> items) {
        this.items = items;
    }

    /**
     * Most String fields start as the empty string, so after new PlayerInfo() getNickname or
     * getCos_bubble returns "" rather than null. rich_level_icon, charm_level_icon and
     * avatar_frame have no initializer and start as null. Setters accept null, so the empty
     * default holds only until a null is set.
     */
    public static class PlayerInfo {

        private String uid = "";
        private String avatar = "";
        private String nickname = "";
        private String city = "";
        private String cos_microphone = "";
        private String cos_bubble = "";
        private String cos_effect = "";
        /**
         * hasPlayed starts false and downloadProgress starts at 0; downloadProgress accepts any
         * int, negatives included, and nothing here clamps it.
         */
        private boolean hasPlayed;
        private int downloadProgress;
        private String effect_tip = "";
        private String cos_waitbar = "";

        /**
         * Unlike the String fields above, starts as null.
         */
        private String rich_level_icon;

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

        private String charm_level_icon;

        /**
         * Starts as the empty string, not null, so an emptiness check is enough until a null is
         * set.
         */
        private String selectedCharacterId = "";

        public int getIs_followed() {
            return is_followed;
        }

        public void setIs_followed(int is_followed) {
            this.is_followed = is_followed;
        }

        public int getFans_num() {
            return fans_num;
        }

        public void setFans_num(int fans_num) {
            this.fans_num = fans_num;
        }

        /**
         * Both start at 0; is_followed is an int flag, not a boolean.
         */
        private int is_followed;
        private int fans_num;

        public String getSelectedCharacterId() {
            return selectedCharacterId;
        }

        public void setSelectedCharacterId(String selectedCharacterId) {
            this.selectedCharacterId = selectedCharacterId;
        }

        /**
         * The accessors are isReady and setReady, so JavaBeans introspection names this property
         * ready while the field itself is isReady.
         */
        private boolean isReady;

        public boolean isReady() {
            return isReady;
        }

        public void setReady(boolean ready) {
            isReady = ready;
        }

        public String getCos_home_animation() {
            return cos_home_animation;
        }

        public void setCos_home_animation(String cos_home_animation) {
            this.cos_home_animation = cos_home_animation;
        }

        /**
         * enable_background and enable_effect are int flags starting at 0; cos_home_animation
         * starts as the empty string like the other cos_ fields.
         */
        private int enable_background;
        private int enable_effect;
        private String cos_home_animation = "";
        /**
         * id is an int starting at 0, held apart from the String uid that starts as ""; nothing
         * here keeps the two consistent.
         */
        private int id;
        /**
         * age is an int here, while UserInfoResponse keeps age as a String.
         */
        private int age;
        private int charm;
        private int gender;
        private int level;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAvatar_frame() {
            return avatar_frame;
        }

        public void setAvatar_frame(String avatar_frame) {
            this.avatar_frame = avatar_frame;
        }

        /**
         * Declared after its accessors; with no initializer it starts as null.
         */
        private String avatar_frame;

        public String getCos_microphone() {
            return cos_microphone;
        }

        public void setCos_microphone(String cos_microphone) {
            this.cos_microphone = cos_microphone;
        }

        public String getCos_bubble() {
            return cos_bubble;
        }

        public void setCos_bubble(String cos_bubble) {
            this.cos_bubble = cos_bubble;
        }

        public int getEnable_background() {
            return enable_background;
        }

        public void setEnable_background(int enable_background) {
            this.enable_background = enable_background;
        }

        public int getEnable_effect() {
            return enable_effect;
        }

        public void setEnable_effect(int enable_effect) {
            this.enable_effect = enable_effect;
        }


        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }


        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getAstro_id() {
            return astro_id;
        }

        public void setAstro_id(int astro_id) {
            this.astro_id = astro_id;
        }

        /**
         * Declared after its accessors; an int starting at 0.
         */
        private int astro_id;

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getCharm() {
            return charm;
        }

        public void setCharm(int charm) {
            this.charm = charm;
        }

        public String getCos_effect() {
            return cos_effect;
        }

        public void setCos_effect(String cos_effect) {
            this.cos_effect = cos_effect;
        }

        public String getEffect_tip() {
            return effect_tip;
        }

        public void setEffect_tip(String effect_tip) {
            this.effect_tip = effect_tip;
        }


        public String getCos_waitbar() {
            return cos_waitbar;
        }

        public void setCos_waitbar(String cos_waitbar) {
            this.cos_waitbar = cos_waitbar;
        }

        public boolean isHasPlayed() {
            return hasPlayed;
        }

        public void setHasPlayed(boolean hasPlayed) {
            this.hasPlayed = hasPlayed;
        }

        public int getDownloadProgress() {
            return downloadProgress;
        }

        public void setDownloadProgress(int downloadProgress) {
            this.downloadProgress = downloadProgress;
        }
    }
}
