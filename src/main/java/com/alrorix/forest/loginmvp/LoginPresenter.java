/*
 * Login presenter with no actions of its own: it passes the view to the base presenter and names
 * LoginViewModel as the view model class the base uses.
 */
package com.alrorix.forest.loginmvp;

import com.obneno.app.swtbase.BaseVMPresenter;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class LoginPresenter extends BaseVMPresenter<LoginContract.View, LoginViewModel> {

    public LoginPresenter(LoginContract.View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }
}
