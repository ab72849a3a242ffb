/*
 * Wraps the match endpoints of GamingService. Each method creates the service through
 * ServiceCreator, calls one endpoint, passes the call through the inherited callHttpMain and
 * returns a typed Observable. MatchGamePresenter subscribes to each one. Several method names
 * differ from the endpoint they call, so look at the body rather than the name.
 */
package com.game.forest_game.matchgamemvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.gaming.GameRoomIdResponse;
import com.alrorix.model.gaming.GetGameExperienceDetailResponse;
import com.alrorix.model.gaming.MatchCompetionBean;
import com.alrorix.model.gaming.MatchRoomStaticBean;
import com.alrorix.model.gaming.StartCompetitionMatchResponse;
import com.alrorix.model.gaming.req.CreateRoomReq;
import com.evroro.basedata.http.GamingService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class MatchGameViewModel extends BaseViewModel {

    public final Observable<GameRoomIdResponse> createRoom(int mode) {
        // The mode is wrapped in a CreateRoomReq, while the other calls pass their arguments
        // directly.
        return this.callHttpMain(ServiceCreator.create(GamingService.class).matchCreateRoom(new CreateRoomReq(mode)));
    }

    public final Observable<MatchRoomStaticBean> getJokerStatistics() {
        // callHttpMain is held as a raw Observable and returned through an unchecked conversion to
        // the declared element type; the methods below do the same.
        Observable callHttpMain = this.callHttpMain(
                ServiceCreator.create(GamingService.class).getJokerStatistics()
        );
        return callHttpMain;
    }

    public final Observable<MatchCompetionBean> getCompetitionInfo() {
        Observable callHttpMain = this.callHttpMain(
                ServiceCreator.create(GamingService.class).getCompetitionInfo()
        );
        return callHttpMain;
    }

    /**
     * The misspelled name matches the GamingService method it calls.
     */
    public final Observable<StartCompetitionMatchResponse> startCompetionMatch(int mode) {
        Observable callHttpMain = this.callHttpMain(
                ServiceCreator.create(GamingService.class).startCompetionMatch(mode)
        );
        return callHttpMain;
    }

    public final Observable<GetGameExperienceDetailResponse> getExpInfo() {
        Observable callHttpMain = this.callHttpMain(
                ServiceCreator.create(GamingService.class).getExpInfo()
        );
        return callHttpMain;
    }

    /**
     * The name ends in 2, but it calls the service's stopMatch; the presenter's stopMatch calls
     * this method.
     */
    public final Observable<BaseResponse> stopMatch2(String roomId) {
        Observable callHttpMain = this.callHttpMain(
                ServiceCreator.create(GamingService.class).stopMatch(roomId)
        );
        return callHttpMain;
    }

    /**
     * Mode and season reach the endpoint in the same order the presenter passes them.
     */
    public final Observable<GameRoomIdResponse> getRandomRoom2(int mode, int season) {
        Observable callHttpMain = this.callHttpMain(
                ServiceCreator.create(GamingService.class).getRandomRoom(mode, season)
        );
        return callHttpMain;
    }

    /**
     * The presenter's startMatch2 calls this method, which calls the service's startMatch.
     */
    public final Observable<BaseResponse> startMatch(String roomId) {
        Observable callHttpMain = this.callHttpMain(
                ServiceCreator.create(GamingService.class).startMatch(roomId)
        );
        return callHttpMain;
    }
}
