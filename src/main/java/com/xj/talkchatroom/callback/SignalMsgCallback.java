/*
 * Receives parsed room signal messages, with one method for each message kind: mic down, apply and
 * cancel-apply requests, mic up, broadcaster and room updates, kicks, progress, broadcaster lists,
 * emotions, playbook and playing-song updates. isValid and isOnMic answer queries instead of
 * receiving data, and isOnMic takes a user id string. Implementers must provide every abstract
 * method, while the four methods at the end default to doing nothing.
 */
package com.xj.talkchatroom.callback;

import com.obneno.app.lib_base.bean.SignalEmotionBean;
import com.xj.talkchatroom.retrofit.model.LarpRoomPlaybookResponse;
import com.xj.talkchatroom.retrofit.model.RecordingSongChangeBean;
import com.xj.talkchatroom.retrofit.model.SignalBroadcasterBean;
import com.xj.talkchatroom.retrofit.model.SignalBroadcasterListBean;
import com.xj.talkchatroom.retrofit.model.SignalDownMicBean;
import com.xj.talkchatroom.retrofit.model.SignalLiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.SignalPendingBroadcasterBean;
import com.xj.talkchatroom.retrofit.model.SignalPlayingSong;
import com.xj.talkchatroom.retrofit.model.SignalProgressBean;
import com.xj.talkchatroom.retrofit.model.SignalRecordingStatusBean;
import com.xj.talkchatroom.retrofit.model.SignalUpdateMicBean;
import com.xj.talkchatroom.retrofit.model.SignalUserResponse;

import java.util.List;

public interface SignalMsgCallback {
    boolean isValid();

    boolean isOnMic(String op);

    void onMsgUserDownMic(SignalDownMicBean item);

    void onMsgUserApplyMic(SignalPendingBroadcasterBean item);

    void onMsgUserCancelApplyMic(SignalPendingBroadcasterBean item);

    void onMsgUserUpperMic(SignalBroadcasterBean item);

    void onMsgUpdateBroadcaster(SignalBroadcasterBean item);

    void onMsgUpdateRoom(SignalLiveRoomDetailResponse item);

    void onMsgKickChatroom(SignalUserResponse item);

    void onMsgUpdateProgress(SignalProgressBean progress);

    void onMsgUpdateBroadcasterList(SignalBroadcasterListBean list);

    void onMsgEmotionShow(SignalEmotionBean item, String userId);

    void onMsgUpdatePlaybook(LarpRoomPlaybookResponse playbook);

    void onMsgUpdatePlayingSong(SignalPlayingSong playing);
    /**
     * Empty defaults let implementers override only the mic-update and recording events they care
     * about.
     */
    default void onMsgUpdateMic(SignalUpdateMicBean micBean){}
     default void onRecodingStatus(SignalRecordingStatusBean signalRecordingStatusBean){}
     default void onRecordingSongUpdate(RecordingSongChangeBean bean){}
     /**
      * Carries an edit type and a list of integer ids; the default ignores both.
      */
     default void onRecordingEditing(int type, List<Integer> ids){}
}
