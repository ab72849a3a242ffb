/*
 * Observer for the board-app share request. It registers its subscription with the BoardSharePop
 * so the popup can dispose it, and on success shows a toast and calls notifySelect with the
 * position handed in by ImageUploadCallback.
 */
package com.xj.talkchatroom.pop;

import com.blankj.utilcode.util.ToastUtils;
import com.alrorix.model.BaseResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

import io.reactivex.disposables.Disposable;

public final class ShareSuccessSubscriber extends BaseResponseSubscriber<BaseResponse> {
    private final BoardSharePop sharePop;

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        sharePop.addReqDisposable(d);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        super.onSuccess(response);
        ToastUtils.showShort("分享成功");
        sharePop.notifySelect(position);
    }

    ShareSuccessSubscriber(BoardSharePop sharePop, int position) {
        this.sharePop = sharePop;
        this.position = position;
    }

    final int position;
}
