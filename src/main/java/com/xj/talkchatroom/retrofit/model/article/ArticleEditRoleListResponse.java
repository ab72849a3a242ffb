/*
 * Wraps the editable role entries in roles; the list is null until set.
 */
package com.xj.talkchatroom.retrofit.model.article;

import java.util.List;

public class ArticleEditRoleListResponse {

    private List<ArticleEditRoleResponse> roles;

    public List<ArticleEditRoleResponse> getRoles() {
        return roles;
    }

    public void setRoles(List<ArticleEditRoleResponse> roles) {
        this.roles = roles;
    }
}
