/*
 * Turns each request into a call on the matching MatchGameViewModel Observable, subscribes with a
 * BaseResponseSubscriber and passes each success on to the view. Only some requests react to
 * failure: createRoom tells the view to leave the room, and startCompetitionMatch reports the
 * failure. MatchManager's shared stateIdle is set to 2 both after a failed competition start and
 * after a successful stop. startMatch2 sends its result to StartMatchSubscriber, so the view gets
 * no callback from it.
 */
package com.game.forest_game.matchgamemvp;

import com.blankj.utilcode.util.ToastUtils;
import com.game.forest_game.match.MatchManager;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.gaming.GameRoomIdResponse;
import com.alrorix.model.gaming.GetGameExperienceDetailResponse;
import com.alrorix.model.gaming.MatchCompetionBean;
import com.alrorix.model.gaming.MatchRoomStaticBean;
import com.alrorix.model.gaming.StartCompetitionMatchResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class MatchGamePresenter extends BaseVMPresenter<MatchGameContract.View, MatchGameViewModel> implements MatchGameContract.Presenter2 {
    public MatchGamePresenter(MatchGameContract.View view) {
        super(view);
    }

    @Override
    public void createRoom(int mode) {
        viewModel.createRoom(mode).subscribe(new BaseResponseSubscriber<GameRoomIdResponse>() {
            @Override
            public void onSuccess(GameRoomIdResponse responseDto) {
                // The base success handling runs before the view is updated, in every callback
                // here.
                super.onSuccess(responseDto);
                view.showRoomId(String.valueOf(responseDto.getRoom_id()));
            }

            // This overrides onFailure, which receives an error code and message, not onError. A
            // failed create therefore sends the view to onLeaveRoom.
            @Override
            public void onFailure(int errorCode, String errorMsg) throws Exception {
                super.onFailure(errorCode, errorMsg);
                view.onLeaveRoom();
            }
        });
    }

    @Override
    public void loadJokerStatistics() {
        // There is no failure override here, so on error the view hears nothing beyond the base
        // handling.
        viewModel.getJokerStatistics().subscribe(new BaseResponseSubscriber<MatchRoomStaticBean>() {
            @Override
            public void onSuccess(MatchRoomStaticBean responseDto) {
                super.onSuccess(responseDto);
                view.showJokerStatistics(responseDto);
            }
        });
    }

    @Override
    public void getExpInfo() {
        viewModel.getExpInfo().subscribe(new BaseResponseSubscriber<GetGameExperienceDetailResponse>() {
            @Override
            public void onSuccess(GetGameExperienceDetailResponse responseDto) {
                super.onSuccess(responseDto);
                view.showExpInfo(responseDto);
            }
        });
    }

    @Override
    public void startCompetitionMatch(int mode) {
        viewModel.startCompetionMatch(mode).subscribe(new BaseResponseSubscriber<StartCompetitionMatchResponse>() {
            @Override
            public void onSuccess(StartCompetitionMatchResponse responseDto) {
                super.onSuccess(responseDto);
                view.showStartMatch(responseDto);
            }

            // Here the Throwable path is overridden instead of onFailure, so the view is told the
            // start failed.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onStartMatchFailed();
                // Writes the shared MatchManager state; stopMatch writes the same value of 2 on
                // success.
                MatchManager.getInstance().stateIdle = 2;
            }
        });
    }

    @Override
    public void loadCompetitionInfo() {
        viewModel.getCompetitionInfo().subscribe(new BaseResponseSubscriber<MatchCompetionBean>() {
            @Override
            public void onSuccess(MatchCompetionBean responseDto) {
                super.onSuccess(responseDto);
                view.showCompetitionInfo(responseDto);
            }
        });
    }

    @Override
    public void getRandomRoom(int mode, int season) {
        viewModel.getRandomRoom2(mode, season).subscribe(new BaseResponseSubscriber<GameRoomIdResponse>() {
            @Override
            public void onSuccess(GameRoomIdResponse responseDto) {
                super.onSuccess(responseDto);
                // Only a positive id counts as a room. For example, a room_id of 0 shows the "no
                // room in play" toast and the view is never called.
                if (responseDto.getRoom_id() > 0) {
                    view.showRandomRoom(responseDto.getRoom_id());
                } else {
                    ToastUtils.showShort("没有游戏中的房间");
                }
            }
        });
    }

    @Override
    public void stopMatch(String roomId) {
        viewModel.stopMatch2(roomId).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseDto)  {
                super.onSuccess(responseDto);
                view.onRoomClosed();
                MatchManager.getInstance().stateIdle = 2;
            }
        });
    }

    @Override
    public void startMatch2(String roomId) {
        // The subscriber here only runs the base success handling, so starting a match gives the
        // view no callback.
        viewModel.startMatch(roomId).subscribe(new StartMatchSubscriber());
    }

    @Override
    public Class<MatchGameViewModel> getViewModelClass() {
        return MatchGameViewModel.class;
    }
}
