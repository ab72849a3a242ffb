package com.obneno.app.lib_base.bean;

/**
 * A hot activity shown in the gift dialog: name, picture and the link it opens.
 */
public class IcebreakerResponse {
    private String name;
    private String pic;
    private String uri;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
