/*
 * Defines the setting screen's roles: a presenter with a confirm action, and a view holding that
 * presenter.
 */
package com.xj.talkchatroom.fragment.monopoly.monopolysetting;

import com.obneno.app.lib_base.net.BasePresenter;
import com.xj.talkchatroom.base.BaseView;

import kotlin.Metadata;

@Metadata
public interface MonopolySettingContract {

    @Metadata
    public interface Presenter2 extends BasePresenter {
        void onConfirm();
    }

    @Metadata
    public interface View2 extends BaseView<Presenter2> {
    }
}
