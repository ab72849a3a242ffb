/*
 * Empty final subclass of BaseViewModel that adds no fields or methods.
 */
package com.xj.talkchatroom.activity.presenter;

import com.obneno.app.swtbase.BaseViewModel;

import kotlin.Metadata;

@Metadata
public final class LivingViewModel extends BaseViewModel {

}
