/*
 * Describes a room update as value fields, each paired with a boolean _modified flag:
 * background_img_url, cover_img_url, is_free_broadcast, name, password, rule, tag, welcome and
 * enable_cp. No setter touches a flag, so a caller must set both the value and its flag; the class
 * never links the two. background_img_id is the only value without a flag.
 */
package com.xj.talkchatroom.retrofit.model;

public class LiveUpdateRoomBean {

    private String background_img_url;
    /**
     * Unlike the other values, background_img_id has no _modified flag of its own.
     */
    private int background_img_id;
    //是否修改了
    private boolean background_img_url_modified;
    private String cover_img_url;
    private boolean cover_img_url_modified;
    private boolean is_free_broadcast;
    private boolean is_free_broadcast_modified;
    private String name;
    private boolean name_modified;
    private String password;
    /**
     * Public, unlike the other flags except enable_cp_modified, so it can be written directly as
     * well as through setPassword_modified.
     */
    public boolean password_modified;
    private String rule;
    private boolean rule_modified;
    private String tag;

    /**
     * Public field for the requested enable_cp value. enable_cp_modified beside it is public too,
     * and both also have accessors, so direct writes and setter calls reach the same fields.
     */
    public boolean enable_cp;
    public boolean enable_cp_modified;

    private boolean tag_modified;
    private String welcome;

    private boolean welcome_modified;

    public String getBackground_img_url() {
        return background_img_url;
    }

    /**
     * Stores the value only and leaves background_img_url_modified as it was, so the flag must be
     * set separately.
     */
    public void setBackground_img_url(String background_img_url) {
        this.background_img_url = background_img_url;
    }

    public boolean isBackground_img_url_modified() {
        return background_img_url_modified;
    }

    public void setBackground_img_url_modified(boolean background_img_url_modified) {
        this.background_img_url_modified = background_img_url_modified;
    }

    public int getBackground_img_id() {
        return background_img_id;
    }

    public void setBackground_img_id(int background_img_id) {
        this.background_img_id = background_img_id;
    }

    public String getCover_img_url() {
        return cover_img_url;
    }

    public void setCover_img_url(String cover_img_url) {
        this.cover_img_url = cover_img_url;
    }

    public boolean isCover_img_url_modified() {
        return cover_img_url_modified;
    }

    public void setCover_img_url_modified(boolean cover_img_url_modified) {
        this.cover_img_url_modified = cover_img_url_modified;
    }

    public boolean isIs_free_broadcast() {
        return is_free_broadcast;
    }

    public void setIs_free_broadcast(boolean is_free_broadcast) {
        this.is_free_broadcast = is_free_broadcast;
    }

    public boolean isIs_free_broadcast_modified() {
        return is_free_broadcast_modified;
    }

    public void setIs_free_broadcast_modified(boolean is_free_broadcast_modified) {
        this.is_free_broadcast_modified = is_free_broadcast_modified;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isName_modified() {
        return name_modified;
    }

    public void setName_modified(boolean name_modified) {
        this.name_modified = name_modified;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Stores the password value only. password_modified must be set as well for the change to be
     * flagged.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isPassword_modified() {
        return password_modified;
    }

    public void setPassword_modified(boolean password_modified) {
        this.password_modified = password_modified;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public boolean isRule_modified() {
        return rule_modified;
    }

    public void setRule_modified(boolean rule_modified) {
        this.rule_modified = rule_modified;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isTag_modified() {
        return tag_modified;
    }

    public void setTag_modified(boolean tag_modified) {
        this.tag_modified = tag_modified;
    }

    public String getWelcome() {
        return welcome;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    public boolean isWelcome_modified() {
        return welcome_modified;
    }

    public void setWelcome_modified(boolean welcome_modified) {
        this.welcome_modified = welcome_modified;
    }

    public boolean isEnable_cp() {
        return enable_cp;
    }

    /**
     * Sets only the value. setEnable_cp_modified, or a direct write to enable_cp_modified, is
     * still needed to flag the change.
     */
    public void setEnable_cp(boolean enable_cp) {
        this.enable_cp = enable_cp;
    }

    public boolean isEnable_cp_modified() {
        return enable_cp_modified;
    }

    public void setEnable_cp_modified(boolean enable_cp_modified) {
        this.enable_cp_modified = enable_cp_modified;
    }
}
