/*
 * Asks the implementer for an empty index as an int.
 */
package com.xj.talkchatroom.callback;

public interface IApplyCallBack {
    int getEmptyIndex();
}
