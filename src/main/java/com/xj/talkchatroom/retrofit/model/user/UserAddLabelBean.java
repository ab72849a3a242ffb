package com.xj.talkchatroom.retrofit.model.user;

import java.util.List;

/**
 * Body of adding labels: the label ids.
 */
public class UserAddLabelBean {
    private List<Integer> ids;

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}
