/*
 * Wraps a list of IcebreakerResponse items; the list stays null until setList is called.
 */
package com.obneno.app.lib_base.bean;

import java.util.List;

public class IcebreakerMainResponse {

    private List<IcebreakerResponse> list;

    public List<IcebreakerResponse> getList() {
        return list;
    }

    public void setList(List<IcebreakerResponse> list) {
        this.list = list;
    }
}
