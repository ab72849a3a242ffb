/*
 * Presenter for the test screen; its only role is to give TestViewModel to the base presenter as
 * its view-model class.
 */
package com.alrorix.forest;

import com.obneno.app.swtbase.BaseVMPresenter;

public final class TestPresenter extends BaseVMPresenter<TestContract.View, TestViewModel> {

    @Override
    public Class<?> getViewModelClass() {
        return TestViewModel.class;
    }

    public TestPresenter(TestContract.View view) {
        super(view);
    }
}
