/*
 * View contract whose presenter and error hooks default to doing nothing.
 */
package com.xj.talkchatroom.base;

import com.evroro.basedata.http.ForestExceptionHandle;

public interface BaseView<T> {

    default void setPresenter(T presenter) {
    }

    default void showError(ForestExceptionHandle.ResponeThrowable e) {
    }
}
