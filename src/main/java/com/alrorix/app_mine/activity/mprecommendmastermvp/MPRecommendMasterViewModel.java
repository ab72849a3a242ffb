/*
 * Adds no members to BaseViewModel.
 */
package com.alrorix.app_mine.activity.mprecommendmastermvp;

import com.obneno.app.swtbase.BaseViewModel;

public final class MPRecommendMasterViewModel extends BaseViewModel {
    public MPRecommendMasterViewModel() {
    }
}
