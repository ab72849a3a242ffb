package com.netease.nim.uikit.business.ait.selector.model;

/**
 * One row of the @-mention picker: a contact of some kind (team member, chat room member...).
 */
public class AitContactItem<T> {

    private final int viewType;
    private final T model;

    public AitContactItem(int viewType, T model) {
        this.viewType = viewType;
        this.model = model;
    }

    public int getViewType() {
        return viewType;
    }

    public T getModel() {
        return model;
    }
}
