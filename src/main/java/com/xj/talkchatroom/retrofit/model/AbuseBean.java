/*
 * Plain request body: the caller sets the reported target's id and the reason text through the
 * setters before sending.
 */
package com.xj.talkchatroom.retrofit.model;

/**
 * Body of an abuse report.
 */
public class AbuseBean {
    private String target_id;
    private String reason;

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
