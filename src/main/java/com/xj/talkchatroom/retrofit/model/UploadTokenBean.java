/*
 * Carries one type string for an upload-token request.
 */
package com.xj.talkchatroom.retrofit.model;

public class UploadTokenBean {

    /**
     * Defaults to "image", so a bean sent without setType asks for that type.
     */
    private  String type  = "image";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
