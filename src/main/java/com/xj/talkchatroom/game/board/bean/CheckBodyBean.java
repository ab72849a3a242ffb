/*
 * Carries a single image string, set at construction and replaceable through its setter.
 */
package com.xj.talkchatroom.game.board.bean;

public final class CheckBodyBean {
    private String image;

    public CheckBodyBean(String str) {
        this.image = str;
    }

    public final String getImage() {
        return this.image;
    }

    public final void setImage(String str) {
        this.image = str;
    }
}
