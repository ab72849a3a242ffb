/*
 * Empty view model whose behaviour comes wholly from BaseViewModel.
 */
package com.alrorix.app_mine.newminemvp;

import com.obneno.app.swtbase.BaseViewModel;

public final class NewMineViewModel extends BaseViewModel {
}
