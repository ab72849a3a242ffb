/*
 * Supplies the share popup with app-wide share data instead of data for one room. The base popup
 * calls getShareInfo from beforeShow, and again when a cell is tapped before data has arrived, so
 * this override decides where the data comes from in both cases. The response is observed on the
 * main thread and passed to the base getShareInfoSuccess, which stores it and rebuilds the grid
 * from shareList.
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
 *     desc   : App 分享
 * </pre>
 */
public final class AppSharePop extends com.evroro.sharepay.share.CommonSharePopup {
    /**
     * These are copies of the constructor arguments, kept here because the base class holds its
     * own copies privately.
     */
    private final int shareType;
    private final String roomId;

    public AppSharePop(Context context, int shareType, String roomId, ArrayList<Integer> shareList) {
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
        // Neither argument reaches the request, because getAppShare takes none.
        ServiceCreator.create(CommonService.class).getAppShare()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseSubscriber<ShareResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        AppSharePop.this.addReqDisposable(d);
                    }

                    @Override
                    public void onSuccess(ShareResponse response) {
                        super.onSuccess(response);
                        AppSharePop.this.getShareInfoSuccess(response);
                    }
                });
    }
}
