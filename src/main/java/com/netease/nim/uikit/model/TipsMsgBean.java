/*
 * Carries a nested drift payload together with a report flag, both read and written only through
 * plain accessors.
 */
package com.netease.nim.uikit.model;

public class TipsMsgBean {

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
