/*
 * Pairs a numeric role id with its name. The id defaults to 0 and the name to null until set.
 */
package com.xj.talkchatroom.retrofit.model.article;

/**
 * A role of the article editor.
 */
public class ArticleEditRoleResponse {
    private int id;
    private String name;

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
}
