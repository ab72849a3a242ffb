/*
 * Empty view model type that RoomInfoPresenter reports from getViewModelClass.
 */
package com.xj.talkchatroom.fragment.presenter;

import com.obneno.app.swtbase.BaseViewModel;

public final class RoomInfoViewModel extends BaseViewModel {
}
