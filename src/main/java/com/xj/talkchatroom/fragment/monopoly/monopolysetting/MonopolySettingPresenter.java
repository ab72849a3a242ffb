/*
 * Presenter for the setting screen. It registers itself with its view on construction and clears
 * its RxManage on unsubscribe.
 */
package com.xj.talkchatroom.fragment.monopoly.monopolysetting;

import com.xj.talkchatroom.base.RxManage;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class MonopolySettingPresenter implements MonopolySettingContract.Presenter2 {
    private final RxManage rxManage = new RxManage();
    private final MonopolySettingContract.View2 view;

    public MonopolySettingPresenter(MonopolySettingContract.View2 view2) {
        Intrinsics.checkNotNullParameter(view2, "view");
        this.view = view2;
        // Sets this presenter on the view as part of construction.
        view2.setPresenter(this);
    }

    @Override // com.obneno.app.lib_base.net.BasePresenter
    public void subscribe() {
    }

    @Override // com.obneno.app.lib_base.net.BasePresenter
    public void unsubscribe() {
        // Clears whatever disposables have been added to rxManage.
        this.rxManage.clear();
    }

    @Override // com.xj.talkchatroom.fragment.monopoly.monopolysetting.MonopolySettingContract.Presenter2
    public void onConfirm() {
    }
}
