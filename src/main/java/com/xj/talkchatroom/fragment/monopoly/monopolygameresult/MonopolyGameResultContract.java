/*
 * Defines the game-result screen's pair of roles: the presenter takes the player list to look up
 * follow status, and the view receives the finished list for display.
 */
package com.xj.talkchatroom.fragment.monopoly.monopolygameresult;

import com.obneno.app.lib_base.net.BasePresenter;
import com.alrorix.model.living.MonopolyPlayerRes;
import com.xj.talkchatroom.base.BaseView;

import java.util.List;

import kotlin.Metadata;

@Metadata
public interface MonopolyGameResultContract {

    @Metadata
    public interface Presenter2 extends BasePresenter {
        void loadFollowStatus(List<MonopolyPlayerRes> list);
    }

    @Metadata
    public interface View2 extends BaseView<Presenter2> {
        void showPlayers(List<MonopolyPlayerRes> list);
    }
}
