/*
 * Login view contract: an IBaseView with Object actions and no methods.
 */
package com.alrorix.forest.loginmvp;

import com.obneno.app.swtbase.IBaseView;

import kotlin.Metadata;

@Metadata
public interface LoginContract {

    public static interface View extends IBaseView<Object> {
    }
}
