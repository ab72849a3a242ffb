/*
 * Opens app screens by route path through ARouter or RouterHelper, attaching each screen's
 * arguments as extras. Most methods first pass the caller's context through getContext, which
 * falls back to the current activity and then the application, so callers may pass null. openChat
 * first asks the user service for the target's IM data and navigates only after that request
 * succeeds, while openSixOrTenGame marks the shared game state as matching before opening the
 * match screen.
 */
package com.evroro.basedata.utils.router;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.router.RouterHelper;
import com.demo.base.utils.ActivityStack;
import com.evroro.basedata.presenter.AppDataSource;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.UserService;
import com.alrorix.model.user.UserImBean;
import com.evroro.common.ServiceCreator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppRouter {
    /**
     * Resolution order is the given context, then ActivityStack's current activity, then the
     * application from AppDataSource; each later source is consulted only when the earlier one
     * gave null.
     */
    public static Context getContext(Context context) {
        if (context == null) {
            context = ActivityStack.getCurrentActivity();
        }
        if (context == null) {
            context = AppDataSource.getInstance().getApplication();
        }
        return context;
    }

    /**
     * needHeader is passed through unchanged as an int extra; openWebPage below sends the same
     * route without this extra.
     */
    public static void openWebPageWithHeader(Context context, String url, int needHeader) {
        context = getContext(context);
        ARouter.getInstance().build("/living/XJCommonWebActivity").withString("targetUrl", url).withInt("needHeader", needHeader).navigation(context);
    }

    public static void openWebPage(Context context, String url) {
        context = getContext(context);
        ARouter.getInstance().build("/living/XJCommonWebActivity").withString("targetUrl", url).navigation(context);
    }

    public static void openLogin(Context context, NavigationCallback callback, String msg) {
        context = getContext(context);
        ARouter.getInstance().build("/app/LoginActivity").withString("message", msg).navigation(context, callback);
    }

    public static void openReport(Context context, int type, String name, String id) {
        context = getContext(context);
        ARouter.getInstance().build("/userinfo/NewCommonReportActivity").withInt("type", type).withString("name", name).withString("targetId", id).navigation(context);
    }

    public static void openRoomReport(Context context, int type, String id) {
        context = getContext(context);
        // The single id fills both roomId and targetId, whereas openReport sends a name and no
        // roomId.
        ARouter.getInstance().build("/userinfo/NewCommonReportActivity").withInt("type", type).withString("roomId", id).withString("targetId", id).navigation(context);
    }

    public static void openRecharge() {
        // Unlike most methods here, no context is resolved or passed to navigation.
        ARouter.getInstance().build("/mall/RechargeActivity").navigation();
    }

    public static void openGuildHome(Context context, int guildId, boolean showPreview) {
        Bundle bundle = new Bundle();
        getContext(context);
        bundle.putInt("guild", guildId);
        bundle.putBoolean("showPreview", showPreview);

        RouterHelper.navigateWithExtras("/group/ForestGroupHomeActivity", bundle);
    }

    public static void openCommentDetail(Context context, long squareBaseId) {
        context = getContext(context);
        ARouter.getInstance().build("/square/NewSquareCommentDetailActivity").withLong("square_base_id", squareBaseId).navigation(context);
    }

    public static void openRelationDetail(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        RouterHelper.navigateWithExtras("/userinfo/RelationDefaultActivity", bundle);
    }

    public static void openChat(final Context context, final String account) {
        // The lookup runs on the io scheduler and its result is delivered on the main thread, so
        // the toast and navigation below run there.
        ServiceCreator.create(UserService.class).getImIdForUser(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseSubscriber<UserImBean>() {
                    @Override
                    public void onSuccess(UserImBean data) {
                        super.onSuccess(data);
                        // A non-empty ban_tips is shown as a toast and ends the call, so the chat
                        // screen opens only when it is null or empty.
                        if ((data.getBan_tips() != null) && (!data.getBan_tips().isEmpty())) {
                            ToastUtils.showShort(data.getBan_tips());
                            return;
                        }
                        // The IM id from the response becomes account while the original argument
                        // travels as userId, and the whole bean is also passed as a Parcelable;
                        // the context is used as given, without getContext.
                        ARouter.getInstance().build("/message/ChatActivity")
                                .withString("account", data.getIm_id()).withString("userId", account).withBoolean("isFollow", data.is_followed())
                                .withParcelable("userImBean", data).withFlags(603979776).navigation(context);
                    }
                });
    }

    public static void openPublish(Context context) {
        context = getContext(context);
        ARouter.getInstance().build("/square/SquarePublishActivity").navigation(context);
    }

    public static void openAdolescent() {
        RouterHelper.navigate("/app/AdolescentActivity");
    }

    public static void openPrivateRoom(Context context, int roomId) {

        context = getContext(context);
        // The numeric room id is sent as a string, with an empty roomPwd and type fixed at 1.
        ARouter.getInstance().build("/living/XJTalkPrivateRoomActivity")
                .withString("roomId", String.valueOf(roomId)).withString("roomPwd", "").withInt("type", 1).
                navigation(context);
    }

    public static void openRankList(Context context, int index) {
        context = getContext(context);
        ARouter.getInstance().build("/home/NewRankListActivity")
                .withInt("position", index).navigation(context);
    }

    public static void openApprenticeDetail(Context context, String apprenticeId, String userId) {

        Bundle bundle = new Bundle();
        bundle.putString("apprentice_id", apprenticeId);
        bundle.putString("userId", userId);
        // The context parameter is not used; RouterHelper navigates with only the path and bundle.
        RouterHelper.navigateWithExtras("/userinfo/ApprenticeDetailActivity", bundle);
    }

    public static void openMasterDetail(Context context, String userId) {

        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        RouterHelper.navigateWithExtras("/userinfo/MasterDetailActivity", bundle);
    }

    public static void openUserDetail(Context context, String userId) {
        context = getContext(context);
        ARouter.getInstance().build("/userinfo/UserDetailActivity").withString("userId", userId).navigation(context);
    }

    public static void openFeedback(Context context, int type) {
        context = getContext(context);
        ARouter.getInstance().build("/userinfo/FeedBackActivity").withInt("type", type).navigation(context);
    }

    public static void openSixOrTenGame(int mode) {
        Bundle bundle = new Bundle();
        bundle.putInt("mode", mode);

        // The matching flag is set before navigation, so the shared game state already reports
        // matching when the match screen starts.
        AppDataSource.getInstance().getGameState().setMatching(true);
        ARouter.getInstance().build("/game/SixOrTenGameMatchActivity").with(bundle).navigation();
    }
}
