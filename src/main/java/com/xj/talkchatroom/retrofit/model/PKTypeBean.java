/*
 * Pairs a numeric vote type with its label. The two-argument constructor builds a fixed choice,
 * while the no-argument one leaves type 0 and name null until the setters run.
 */
package com.xj.talkchatroom.retrofit.model;

/**
 * A PK vote type: 1 single choice, 2 multiple choice.
 */
public class PKTypeBean {
    private int type;
    private String name;

    public PKTypeBean() {
    }

    public PKTypeBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
