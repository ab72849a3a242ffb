/*
 * Holds one track's numeric id, display name and audio address. The id is 0 and the strings are
 * null until set.
 */
package com.xj.talkchatroom.retrofit.model.article;

/**
 * A background music of the article editor.
 */
public class ArticleEditBgmResponse {
    private int id;
    private String name;
    /**
     * Stored as given, with no check on its form.
     */
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
