/*
 * Holds four int counters (show_dot, total_dot, show_dot_daily and show_dot_growth) and a tip
 * string, each with a plain getter and setter.
 */
package com.xj.talkchatroom.retrofit.model;

public class UserTaskResponse {

    /**
     * show_dot : 0
     * tip :
     * total_dot : 0
     * show_dot_daily : 0
     * show_dot_growth : 0
     */

    private int show_dot;
    /**
     * The only reference field, so it is the only one that can be null; every int reads 0 until
     * set.
     */
    private String tip;
    private int total_dot;
    private int show_dot_daily;
    private int show_dot_growth;

    public int getShow_dot() {
        return show_dot;
    }

    public void setShow_dot(int show_dot) {
        this.show_dot = show_dot;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getTotal_dot() {
        return total_dot;
    }

    public void setTotal_dot(int total_dot) {
        this.total_dot = total_dot;
    }

    public int getShow_dot_daily() {
        return show_dot_daily;
    }

    public void setShow_dot_daily(int show_dot_daily) {
        this.show_dot_daily = show_dot_daily;
    }

    public int getShow_dot_growth() {
        return show_dot_growth;
    }

    public void setShow_dot_growth(int show_dot_growth) {
        this.show_dot_growth = show_dot_growth;
    }
}
