/*
 * Carries one user_prop_id string, set either through the one-argument constructor or through the
 * setter after the no-argument constructor.
 */
package com.xj.talkchatroom.retrofit.model;

public class ApplyPropBean {
    public ApplyPropBean(){

    }
    public ApplyPropBean(String userPropId){
        user_prop_id = userPropId;
    }
    private String user_prop_id;

    public String getUser_prop_id() {
        return user_prop_id;
    }

    public void setUser_prop_id(String user_prop_id) {
        this.user_prop_id = user_prop_id;
    }
}
