/*
 * Supplies the share popup with invite-code share data from the common service. Both the first
 * request made in beforeShow and any retry from a tap before data has arrived go through this
 * override. The response is observed on the main thread and handed to the base
 * getShareInfoSuccess, which stores it and builds the grid from shareList.
 */
package com.evroro.sharepay.share;

import android.content.Context;

import com.alrorix.model.share.ShareResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.CommonService;
import com.evroro.common.ServiceCreator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 邀码分享
 * </pre>
 */
public final class InviteSharePop extends com.evroro.sharepay.share.CommonSharePopup {
    /**
     * These are copies of the constructor arguments, kept because the base class holds its own
     * copies privately.
     */
    private final int shareType;
    private final String roomId;

    public InviteSharePop(Context context, int shareType, String roomId, ArrayList<Integer> shareList) {
        super(context, shareType, roomId, shareList);
        this.shareType = shareType;
        this.roomId = roomId;
    }

    public final String getRoomId() {
        return roomId;
    }

    public final int getShareType() {
        return shareType;
    }

    @Override
    public void getShareInfo(int shareType, String roomId) {
        // getInviteShare takes no arguments, so the same request is sent whatever shareType and
        // roomId are.
        ServiceCreator.create(CommonService.class).getInviteShare()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseSubscriber<ShareResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        InviteSharePop.this.addReqDisposable(d);
                    }

                    @Override
                    public void onSuccess(ShareResponse response) {
                        super.onSuccess(response);
                        InviteSharePop.this.getShareInfoSuccess(response);
                    }
                });
    }
}
