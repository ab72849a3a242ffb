package com.xj.talkchatroom.retrofit.model;

/**
 * Signal 1402: the playbook of a larp room was changed.
 */
public class LarpRoomPlaybookResponse {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
