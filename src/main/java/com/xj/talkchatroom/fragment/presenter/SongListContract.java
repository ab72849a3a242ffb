/*
 * Defines the song list screen's contract. The presenter deletes, starts, pins and pauses songs,
 * changes the song mode, loads the list and the playing song, and starts or stops a timer for
 * audio mixing progress. The view receives each outcome through an optional callback.
 */
package com.xj.talkchatroom.fragment.presenter;

import com.obneno.app.lib_base.net.BasePresenter;
import com.obneno.app.swtbase.IBaseView;
import com.xj.talkchatroom.retrofit.model.AudioMixingProgressBean;
import com.xj.talkchatroom.retrofit.model.LivingSongItemResponse;

import java.util.List;

public interface SongListContract {
    /**
     * All callbacks are empty defaults. In SongListPresenter, the song callbacks get back the song
     * id or mode that the caller passed in, not values read from the reply.
     */
    interface View extends IBaseView<SongListPresenterApi> {

        default void onSongDeleted(int songId){

        }

        default void onSongStarted(int songId){

        }

        default void onSongStickedTop(int songId){

        }

        default void showSongList(List<LivingSongItemResponse>songs){

        }

        default void showPlayingSong(LivingSongItemResponse song){

        }

        default void onSongPaused(){

        }

        default void onSongModeUpdated(int mode){

        }

        default void showAudioMixingProgress(AudioMixingProgressBean progressBean){

        }

    }

    interface SongListPresenterApi extends BasePresenter {

        void deleteSong(String roomId,int songId);

        void startSong(String roomId,int songId,int index);

        void stickTopSong(String roomId,int songId);

        /**
         * SongListPresenter stops any running timer before it starts a new one, so calling start
         * twice still leaves a single timer.
         */
        void startMixingProgressTimer();
        void stopMixingProgressTimer();

        void pauseSong(String roomId,int songId);

        void updateSongMode(String roomId,int mode);

        void loadSongList(String roomId,int page);

        void loadPlayingSong(String roomId);
    }

}
