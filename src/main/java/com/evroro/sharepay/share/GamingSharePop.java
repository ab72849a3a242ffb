/*
 * Shares a game room, with data from the gaming share endpoint, through the NewRoomSharePopup
 * parent. The room id, the share type, gamingTranX and gamingTranY are all passed to the parent
 * constructor and also kept here for the getters. The response is observed on the main thread and
 * handed to the inherited getShareInfoSuccess, and isGamingShare is fixed at true for every
 * instance.
 */
package com.evroro.sharepay.share;

import android.content.Context;

import com.alrorix.model.share.ShareResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.GamingService;
import com.evroro.common.ServiceCreator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 游戏分享
 * </pre>
 */
public final class GamingSharePop extends com.evroro.sharepay.share.NewRoomSharePopup {
    private final int shareType;
    private final String roomId;
    /**
     * These values are stored unchanged; apart from the getters, the only other use in this class
     * is passing them to the parent constructor.
     */
    private final float gamingTranX;
    private final float gamingTranY;

    public GamingSharePop(Context context, int shareType, String roomId, ArrayList<Integer> shareList,
            float gamingTranX, float gamingTranY) {
        super(context, shareType, roomId, shareList, gamingTranX, gamingTranY);
        this.shareType = shareType;
        this.roomId = roomId;
        this.gamingTranX = gamingTranX;
        this.gamingTranY = gamingTranY;
    }

    public final String getRoomId() {
        return roomId;
    }

    public final int getShareType() {
        return shareType;
    }

    public final float getGamingTranX() {
        return gamingTranX;
    }

    public final float getGamingTranY() {
        return gamingTranY;
    }

    @Override
    public void getShareInfo(int shareType, String roomId) {
        // Only roomId is used, and prefixing it with "" turns null into the string "null".
        // shareType is ignored.
        ServiceCreator.create(GamingService.class).getGamingShareInfo("" + roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseSubscriber<ShareResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The request's Disposable goes to the popup's addReqDisposable, in the
                        // same way as in the other share popups.
                        GamingSharePop.this.addReqDisposable(d);
                    }

                    @Override
                    public void onSuccess(ShareResponse response) {
                        super.onSuccess(response);
                        GamingSharePop.this.getShareInfoSuccess(response);
                    }
                });
    }

    @Override
    public boolean isGamingShare() {
        return true;
    }
}
