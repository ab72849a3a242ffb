/*
 * Holds an index fixed at construction, together with an adv string and a role name that the
 * setters may change later.
 */
package com.obneno.app.lib_base.socketconnect.bean;

public final class WdOutBean {
    private String adv;
    private final int index;
    private String roleName;

    /**
     * The argument order is index, adv, roleName, which differs from the order of the field
     * declarations.
     */
    public WdOutBean(int index, String adv,String roleName){
        this.index=index;
        this.adv=adv;
        this.roleName=roleName;
    }

    public final String getAdv() {
        return this.adv;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getRoleName() {
        return this.roleName;
    }

    public final void setAdv(String adv) {

        this.adv = adv;
    }

    public final void setRoleName(String roleName) {

        this.roleName = roleName;
    }


}
