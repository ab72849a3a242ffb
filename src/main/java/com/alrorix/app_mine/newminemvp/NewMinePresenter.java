/*
 * Presenter for the contract view: it passes the view to the base presenter and names
 * NewMineViewModel as its view model class.
 */
package com.alrorix.app_mine.newminemvp;

import com.obneno.app.swtbase.BaseVMPresenter;

public final class NewMinePresenter extends BaseVMPresenter<NewMineContract.View, NewMineViewModel> {

    public NewMinePresenter(NewMineContract.View view) {
        super(view);
    }

    @Override
    public Class<NewMineViewModel> getViewModelClass() {
        return NewMineViewModel.class;
    }
}
