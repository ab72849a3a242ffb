package com.xj.talkchatroom.fragment.monopoly.monopolysetting;

import com.obneno.app.lib_base.net.BasePresenter;
import com.xj.talkchatroom.base.BaseView;

import kotlin.i;

@i
public interface MonopolySettingContract {

    @i
    public interface Presenter2 extends BasePresenter {
        void onConfirm();
    }

    @i
    public interface View2 extends BaseView<Presenter2> {
    }
}
