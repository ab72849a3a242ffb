/*
 * Does nothing with its bundle and always returns 1.
 */
package com.xj.talkchatroom.action;

import android.os.Bundle;

import com.demo.base.component.action.BaseAction;

public class NoOpAction  extends BaseAction<Integer> {

    @Override
    public Integer apply(Bundle data) {

            return 1;

    }
}
