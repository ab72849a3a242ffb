/*
 * Plain holder that pairs a TipsMsgDriftBean with a report flag and has no JSON helpers; drift
 * starts null and the flag false, and the flag's accessors are isReport and setReport.
 */
package com.netease.nim.uikit.extension.bean;

public class TipsMsgBean {

    /**
     * drift : {"chat_status":1,"uid":6}
     * isReport : true
     */

    private TipsMsgDriftBean drift;
    private boolean isReport;

    public TipsMsgDriftBean getDrift() {
        return drift;
    }

    public void setDrift(TipsMsgDriftBean drift) {
        this.drift = drift;
    }

    public boolean isReport() {
        return isReport;
    }

    public void setReport(boolean report) {
        isReport = report;
    }
}
