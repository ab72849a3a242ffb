/*
 * Empty login view model whose behaviour all comes from BaseViewModel.
 */
package com.alrorix.forest.loginmvp;

import com.obneno.app.swtbase.BaseViewModel;

import kotlin.Metadata;

@Metadata
public final class LoginViewModel extends BaseViewModel {
}
