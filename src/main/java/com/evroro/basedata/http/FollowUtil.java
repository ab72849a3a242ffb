/*
 * Follows or unfollows a user by sending the request from UserService, wrapped by
 * RxUtils.callHttpMain, and subscribing a BaseResponseSubscriber whose onSuccess shows a toast,
 * posts an EventBus event and then invokes the caller's callback.
 */
package com.evroro.basedata.http;

import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.rx.RxUtils;
import com.alrorix.model.BaseResponse;
import com.evroro.basedata.request.EmptyMarker;
import com.evroro.basedata.request.UserParam;
import com.evroro.basedata.utils.EventBusUtils;
import com.evroro.common.ServiceCreator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FollowUtil {
    public static final FollowUtil INSTANCE = new FollowUtil();

    private FollowUtil() {
    }

    /**
     * Posts a UserParam carrying the followed id so subscribers learn which user changed;
     * successListener must be non-null, since it is invoked without a check.
     */
    public static final void follow(final String userid, final Function0<Unit> successListener) {
        RxUtils.callHttpMain(ServiceCreator.create(UserService.class).followUser(userid)).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                super.onSuccess(response);
                ToastUtils.showShort("关注成功");
                EventBusUtils.post(new UserParam(userid));
                successListener.invoke();
            }
        });
    }

    /**
     * Unlike follow, this posts an EmptyMarker with no user id and shows the toast after the
     * event; successListener is again invoked unchecked.
     */
    public static final void unfollow(final String guid, final Function0<Unit> successListener) {
        RxUtils.callHttpMain(ServiceCreator.create(UserService.class).unFollowUser(guid)).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                super.onSuccess(response);
                EventBusUtils.post(new EmptyMarker());
                ToastUtils.showShort("取消关注成功");
                successListener.invoke();

            }
        });
    }
}
