/*
 * Empty view model; all behaviour comes from BaseViewModel.
 */
package com.alrorix.forest;

import com.obneno.app.swtbase.BaseViewModel;

public final class TestViewModel extends BaseViewModel {
}
