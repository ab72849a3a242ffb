/*
 * Holds one user's profile as a mutable bean that extends BaseResponse: scalar String, Integer and
 * Boolean fields, plus nested beans and lists, each reached through its own getter and setter.
 * Apart from is_blacked and is_friend, which start false, every field starts null, so boxed values
 * must be null-checked before unboxing. getSex is the only computed accessor, and it derives a
 * label from gender on each call. Lists and nested beans are stored and returned by reference, so
 * changes made through a returned List show up in this bean.
 */
package com.alrorix.model.user;

import com.alrorix.model.BaseResponse;
import com.alrorix.model.group.GroupDetailBean;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class UserInfoBean extends BaseResponse {
    /**
     * Stored as received; nothing here derives age_info from birthday or keeps the two in
     * agreement.
     */
    private String age_info;
    private String avatar;
    private String avatar_frame;
    private String background;
    private String birthday;
    /**
     * Kept apart from blog_list: no code here ties blog_count to blog_list.size(), so the two can
     * disagree.
     */
    private Integer blog_count;
    /**
     * Null, not empty, when never set, so check it before iterating.
     */
    private List<UserInfoBlogItem> blog_list;
    private Integer bright_count;
    /**
     * charm, charm_level and charm_icon are independent, so setting one leaves the others as they
     * were; the same holds for the rich trio and for level and level_icon.
     */
    private Integer charm;
    private String charm_icon;
    private Integer charm_level;
    /**
     * Boxed Boolean that stays null until set, so using getComplete() directly as an if condition
     * throws NullPointerException when it was never filled.
     */
    private Boolean complete;
    /**
     * complete_count and target_count are separate values, and no comparison between them is made
     * here.
     */
    private Integer complete_count;
    private String effect;
    private String effect_image;
    private Integer fans_count;
    private Integer flare_count;
    /**
     * Named with a trailing underscore because float is a reserved word in Java; the accessors
     * expose it as getFloat and setFloat.
     */
    private String float_;
    private Integer followed_count;
    private Integer game_like_count;
    /**
     * Any Integer is accepted; only the value 1 is treated specially, by getSex.
     */
    private Integer gender;
    private List<GiftWall> gift_wall;
    /**
     * guild reuses GroupDetailBean from the group package, so its shape follows that class rather
     * than this one.
     */
    private GroupDetailBean guild;
    private Boolean has_reward;
    private Integer heat;
    private String heat_icon;
    private Integer home_like_count;
    private Integer idx;
    /**
     * is_liked is an Integer while is_followed is a Boolean, so the two flags are tested
     * differently: compare is_liked with a number and is_followed with true.
     */
    private Integer is_liked;
    private Boolean is_followed;
    private String label;
    private Integer level;
    private String level_icon;
    private MineMasterBean master;
    private String motto;
    private Integer new_fans;
    private String nickname;
    private MineRelationShip relationship;
    private Integer rich;
    private String rich_icon;
    private Integer rich_level;
    private String tags;
    private Integer target_count;
    /**
     * Held as a String, while RelationApplyReq takes user_id as an int, so values moving between
     * them need conversion.
     */
    private String user_id;
    private MineUserRoomBean user_room;
    /**
     * Only is_blacked and is_friend start non-null, at false; set_blacked and set_friend still
     * accept null, so the default does not rule out a null later.
     */
    private Boolean is_blacked = false;
    private Boolean is_friend = false;

    /**
     * avatar and avatar_frame are separate strings; setting avatar does not clear a frame left
     * from earlier.
     */
    public final String getAvatar() {
        return this.avatar;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final String getAvatar_frame() {
        return this.avatar_frame;
    }

    public final void setAvatar_frame(String avatar_frame) {
        this.avatar_frame = avatar_frame;
    }

    public final String getAge_info() {
        return this.age_info;
    }

    public final void setAge_info(String age_info) {
        this.age_info = age_info;
    }

    public final String getBackground() {
        return this.background;
    }

    public final void setBackground(String background) {
        this.background = background;
    }

    public final String getTags() {
        return this.tags;
    }

    public final void setTags(String tags) {
        this.tags = tags;
    }

    public final String getEffect() {
        return this.effect;
    }

    public final void setEffect(String effect) {
        this.effect = effect;
    }

    /**
     * Flag accessors use the names is_friend and set_friend instead of getIs_friend and
     * setIs_friend; the same pattern applies to is_blacked, is_liked and is_followed.
     */
    public final Boolean is_friend() {
        return this.is_friend;
    }

    public final void set_friend(Boolean is_friend) {
        this.is_friend = is_friend;
    }

    public final Boolean is_blacked() {
        return this.is_blacked;
    }

    public final void set_blacked(Boolean is_blacked) {
        this.is_blacked = is_blacked;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final String getEffect_image() {
        return this.effect_image;
    }

    public final void setEffect_image(String effect_image) {
        this.effect_image = effect_image;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getFloat() {
        return this.float_;
    }

    public final void setFloat(String float_) {
        this.float_ = float_;
    }

    public final String getUser_id() {
        return this.user_id;
    }

    public final void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final String getMotto() {
        return this.motto;
    }

    public final void setMotto(String motto) {
        this.motto = motto;
    }

    public final Integer getGender() {
        return this.gender;
    }

    public final void setGender(Integer gender) {
        this.gender = gender;
    }

    // gender 1 is male, anything else (including null) is female
    public final String getSex() {
        // Read into a local once so the null check and intValue() act on the same value.
        Integer gender = this.gender;
        // Example: gender 2 or null gives 女, and gender 1 gives 男. The label is rebuilt on every
        // call, so a later setGender changes it with no extra field to update.
        return (gender != null && gender.intValue() == 1) ? "男" : "女";
    }

    public final Integer getHeat() {
        return this.heat;
    }

    public final void setHeat(Integer heat) {
        this.heat = heat;
    }

    public final Integer getHome_like_count() {
        return this.home_like_count;
    }

    public final void setHome_like_count(Integer home_like_count) {
        this.home_like_count = home_like_count;
    }

    public final Integer getGame_like_count() {
        return this.game_like_count;
    }

    public final void setGame_like_count(Integer game_like_count) {
        this.game_like_count = game_like_count;
    }

    public final Integer getBright_count() {
        return this.bright_count;
    }

    public final void setBright_count(Integer bright_count) {
        this.bright_count = bright_count;
    }

    /**
     * Returns the raw Integer, which may be null; no conversion to a boolean happens here.
     */
    public final Integer is_liked() {
        return this.is_liked;
    }

    public final void set_liked(Integer is_liked) {
        this.is_liked = is_liked;
    }

    public final Integer getFlare_count() {
        return this.flare_count;
    }

    public final void setFlare_count(Integer flare_count) {
        this.flare_count = flare_count;
    }

    public final String getHeat_icon() {
        return this.heat_icon;
    }

    public final void setHeat_icon(String heat_icon) {
        this.heat_icon = heat_icon;
    }

    public final Integer getIdx() {
        return this.idx;
    }

    public final void setIdx(Integer idx) {
        this.idx = idx;
    }

    public final Integer getTarget_count() {
        return this.target_count;
    }

    public final void setTarget_count(Integer target_count) {
        this.target_count = target_count;
    }

    public final Integer getComplete_count() {
        return this.complete_count;
    }

    public final void setComplete_count(Integer complete_count) {
        this.complete_count = complete_count;
    }

    public final Integer getFans_count() {
        return this.fans_count;
    }

    public final void setFans_count(Integer fans_count) {
        this.fans_count = fans_count;
    }

    public final Integer getNew_fans() {
        return this.new_fans;
    }

    public final void setNew_fans(Integer new_fans) {
        this.new_fans = new_fans;
    }

    public final Integer getRich() {
        return this.rich;
    }

    public final void setRich(Integer rich) {
        this.rich = rich;
    }

    public final Integer getRich_level() {
        return this.rich_level;
    }

    public final void setRich_level(Integer rich_level) {
        this.rich_level = rich_level;
    }

    public final String getRich_icon() {
        return this.rich_icon;
    }

    public final void setRich_icon(String rich_icon) {
        this.rich_icon = rich_icon;
    }

    public final Integer getCharm() {
        return this.charm;
    }

    public final void setCharm(Integer charm) {
        this.charm = charm;
    }

    public final Integer getCharm_level() {
        return this.charm_level;
    }

    public final void setCharm_level(Integer charm_level) {
        this.charm_level = charm_level;
    }

    public final String getCharm_icon() {
        return this.charm_icon;
    }

    public final void setCharm_icon(String charm_icon) {
        this.charm_icon = charm_icon;
    }

    public final Integer getLevel() {
        return this.level;
    }

    public final void setLevel(Integer level) {
        this.level = level;
    }

    public final String getLevel_icon() {
        return this.level_icon;
    }

    public final void setLevel_icon(String level_icon) {
        this.level_icon = level_icon;
    }

    public final Integer getBlog_count() {
        return this.blog_count;
    }

    public final void setBlog_count(Integer blog_count) {
        this.blog_count = blog_count;
    }

    public final Integer getFollowed_count() {
        return this.followed_count;
    }

    public final void setFollowed_count(Integer followed_count) {
        this.followed_count = followed_count;
    }

    /**
     * Returns the stored list itself, possibly null; adding to it changes this bean's gift wall.
     */
    public final List<GiftWall> getGift_wall() {
        return this.gift_wall;
    }

    public final void setGift_wall(List<GiftWall> gift_wall) {
        this.gift_wall = gift_wall;
    }

    public final Boolean is_followed() {
        return this.is_followed;
    }

    public final void set_followed(Boolean is_followed) {
        this.is_followed = is_followed;
    }

    public final List<UserInfoBlogItem> getBlog_list() {
        return this.blog_list;
    }

    /**
     * Stores the caller's list without copying, so later edits by the caller show through
     * getBlog_list.
     */
    public final void setBlog_list(List<UserInfoBlogItem> blog_list) {
        this.blog_list = blog_list;
    }

    public final Boolean getComplete() {
        return this.complete;
    }

    public final void setComplete(Boolean complete) {
        this.complete = complete;
    }

    /**
     * Like getComplete, this may return null rather than false.
     */
    public final Boolean getHas_reward() {
        return this.has_reward;
    }

    public final void setHas_reward(Boolean has_reward) {
        this.has_reward = has_reward;
    }

    /**
     * The nested bean getters for relationship, guild, user_room and master return null when the
     * field was never set, so callers must check before reading into them.
     */
    public final MineRelationShip getRelationship() {
        return this.relationship;
    }

    public final void setRelationship(MineRelationShip relationship) {
        this.relationship = relationship;
    }

    public final GroupDetailBean getGuild() {
        return this.guild;
    }

    public final void setGuild(GroupDetailBean guild) {
        this.guild = guild;
    }

    public final MineUserRoomBean getUser_room() {
        return this.user_room;
    }

    public final void setUser_room(MineUserRoomBean user_room) {
        this.user_room = user_room;
    }

    public final MineMasterBean getMaster() {
        return this.master;
    }

    public final void setMaster(MineMasterBean master) {
        this.master = master;
    }
}
