/*
 * Pairs one image string with a Long blog_id, both mutable and null until set; UserInfoBean keeps
 * a list of these as blog_list.
 */
package com.alrorix.model.user;

import kotlin.Metadata;

/**
 * 动态数据类
 */
@Metadata
public final class UserInfoBlogItem {
    private String image;
    private Long blog_id;

    public final String getImage() {
        return this.image;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final Long getBlog_id() {
        return this.blog_id;
    }

    public final void setBlog_id(Long blog_id) {
        this.blog_id = blog_id;
    }
}
