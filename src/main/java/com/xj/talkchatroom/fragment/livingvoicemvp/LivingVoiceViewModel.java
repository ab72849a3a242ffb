/*
 * View-model type that adds no members to BaseViewModel.
 */
package com.xj.talkchatroom.fragment.livingvoicemvp;

import com.obneno.app.swtbase.BaseViewModel;

public class LivingVoiceViewModel extends BaseViewModel {
}
