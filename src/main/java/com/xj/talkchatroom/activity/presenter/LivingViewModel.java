package com.xj.talkchatroom.activity.presenter;

import com.obneno.app.swtbase.BaseViewModel;

import kotlin.i;

/**
 * Declares no members. It exists only as a distinct BaseViewModel type.
 */
@i
public final class LivingViewModel extends BaseViewModel {

}
