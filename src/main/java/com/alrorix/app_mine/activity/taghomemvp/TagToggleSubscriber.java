/*
 * Handles the result of applying a tag: on success it shows a short toast and tells the
 * presenter's view whether the tag at the stored position was taken off or put on.
 */
package com.alrorix.app_mine.activity.taghomemvp;

import com.blankj.utilcode.util.ToastUtils;
import com.alrorix.model.BaseResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class TagToggleSubscriber extends BaseResponseSubscriber<BaseResponse> {
    /**
     * Tag id that was sent with the request; compared against "0" to pick the branch.
     */
    final String flag;
    final TagHomePresenter presenter;
    final int position;

    TagToggleSubscriber(String str, TagHomePresenter tagHomePresenter, int i) {
        this.flag = str;
        this.presenter = tagHomePresenter;
        this.position = i;
    }

    @Override
    public void onSuccess(BaseResponse responseDto) {
        super.onSuccess(responseDto);
        // A tag id of "0" means the tag was taken off.
        if (Intrinsics.areEqual(this.flag, "0")) {
            ToastUtils.showShort("取消佩戴");
            ((TagHomeContract.View) TagHomePresenter.viewOf(this.presenter)).onTagUnworn(this.position);
        } else {
            ToastUtils.showShort("佩戴成功");
            TagHomeContract.View tagHomeView = (TagHomeContract.View) TagHomePresenter.viewOf(this.presenter);
            tagHomeView.onTagWorn(this.position);
        }
    }
}
