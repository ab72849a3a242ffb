package com.alrorix.model.common;

import com.alrorix.model.BaseResponse;

import java.util.List;

/**
 * Plain holder. open_dialog and open_status read 0 until set, and limit stays null. status is the
 * teenage-mode state read by user/teenage/status (0 off, 1 on).
 */
public class AdolescentResponse extends BaseResponse {

    private int status;

    private int open_dialog;
    private int open_status;
    private List<String> limit;

    public int getOpen_dialog() {
        return open_dialog;
    }

    public void setOpen_dialog(int open_dialog) {
        this.open_dialog = open_dialog;
    }

    public int getOpen_status() {
        return open_status;
    }

    public void setOpen_status(int open_status) {
        this.open_status = open_status;
    }

    public List<String> getLimit() {
        return limit;
    }

    public void setLimit(List<String> limit) {
        this.limit = limit;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
