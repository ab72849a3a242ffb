/*
 * Declares the view and presenter pair for the match screen. The presenter takes requests to
 * create rooms, start or stop matches, load stats and find a random room. The view receives one
 * callback per result or failure.
 */
package com.game.forest_game.matchgamemvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.gaming.GetGameExperienceDetailResponse;
import com.alrorix.model.gaming.MatchCompetionBean;
import com.alrorix.model.gaming.MatchRoomStaticBean;
import com.alrorix.model.gaming.StartCompetitionMatchResponse;

public interface MatchGameContract {
    /**
     * The view is typed to Presenter2, which the MatchGamePresenter in this package implements.
     */
    interface View extends IBaseView<Presenter2> {

        void showExpInfo(GetGameExperienceDetailResponse resbody);

        void showCompetitionInfo(MatchCompetionBean resbody);

        void showJokerStatistics(MatchRoomStaticBean resbody);

        void showStartMatch(StartCompetitionMatchResponse resbody);

        void showRoomId(String roomId);

        /**
         * Unlike showRoomId, this callback takes the numeric room id straight from the response.
         */
        void showRandomRoom(int roomId);

        void onLeaveRoom();

        void onRoomClosed();

        void onStartMatchFailed();
    }


    interface Presenter2 {
        void createRoom(int mode);

        void startCompetitionMatch(int mode);

        void startMatch2(String roomId);

        void stopMatch(String roomId);

        void getExpInfo();

        void loadJokerStatistics();

        void loadCompetitionInfo();

        /**
         * The mode and season values are forwarded unchanged to the view model.
         */
        void getRandomRoom(int mode,int season);
    }
}
