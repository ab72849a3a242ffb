/*
 * A view model with no members of its own, relying wholly on BaseViewModel.
 */
package com.alrorix.app_mine.activity.relationbuildmvp;

import com.obneno.app.swtbase.BaseViewModel;

public final class RelationBuildViewModel extends BaseViewModel {
}
