/*
 * Plain data holder for one entry of a PiaXiListResponse. It has text fields (title, desc,
 * index_name, author, thumbnail, article_url) and int fields (id, type, bgm_count, style,
 * role_male, role_female, word_count, has_ost). It does not extend BaseResponseEntity, and no
 * getter or setter checks or converts its value.
 */
package com.xj.talkchatroom.retrofit.model.article;

public class PiaXiResponse {

    private int id;
    private String title;
    private String desc;
    private String index_name;
    private String author;
    private String thumbnail;
    private String article_url;
    /**
     * type and style are bare ints; no constants for their values are defined in this class.
     */
    private int type;
    private int bgm_count;
    private int style;
    /**
     * Male and female role counts are kept separately with no total field, so a caller adds them:
     * 3 and 2 give 5 roles.
     */
    private int role_male;
    private int role_female;
    private int word_count;
    /**
     * An int rather than a boolean, so it is compared against a number.
     */
    private int has_ost;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHas_ost() {
        return has_ost;
    }

    public void setHas_ost(int has_ost) {
        this.has_ost = has_ost;
    }

    public String getArticle_url() {
        return article_url;
    }

    public void setArticle_url(String article_url) {
        this.article_url = article_url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getBgm_count() {
        return bgm_count;
    }

    public void setBgm_count(int bgm_count) {
        this.bgm_count = bgm_count;
    }

    public int getRole_female() {
        return role_female;
    }

    public void setRole_female(int role_female) {
        this.role_female = role_female;
    }

    public int getRole_male() {
        return role_male;
    }

    public void setRole_male(int role_male) {
        this.role_male = role_male;
    }

    public int getWord_count() {
        return word_count;
    }

    public void setWord_count(int word_count) {
        this.word_count = word_count;
    }

    public String getIndex_name() {
        return index_name;
    }

    public void setIndex_name(String index_name) {
        this.index_name = index_name;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
