/*
 * Binds the relation-build view to RelationBuildViewModel and adds no actions; all other behaviour
 * comes from BaseVMPresenter.
 */
package com.alrorix.app_mine.activity.relationbuildmvp;

import com.obneno.app.swtbase.BaseVMPresenter;

public final class RelationBuildPresenter extends BaseVMPresenter<RelationBuildContract.View, RelationBuildViewModel> {
    public RelationBuildPresenter(RelationBuildContract.View view) {
        super(view);
    }

    /**
     * The returned class names the view model type the base presenter works with.
     */
    @Override
    public Class<RelationBuildViewModel> getViewModelClass() {
        return RelationBuildViewModel.class;
    }
}
