/*
 * Defines the presenter and view pair for sharing. The presenter starts share requests for a
 * board, in-game, in-app, living-room or group target. The view receives share info, refresh
 * results and share success.
 */
package com.evroro.sharepay;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.living.BoardShareFriendBean;
import com.alrorix.model.share.ShareResponse;
import com.evroro.sharepay.share.bean.CommonShareBean;

import kotlin.Metadata;

/**
 * 分享契约类
 */
@Metadata
public interface ShareContract {

	/**
	 * Each method only starts a request; results come back through the View callbacks below.
	 */
	@Metadata
	interface Presenter {
		//发起分享
		void shareBoard(String gameRoom ,BoardShareFriendBean boardShareFriendBean);

		void shareInGameApp(int shareType, String gameRoom, int clanRoom, String event);

		void shareInApp(int shareType, String userId, int clanRoom, String event);

		void shareInLivingApp(int clanBoard, String gameRoom, int status, String event);

		void shareGroup(int clanBoard, String gameRoom, int status, String event);
	}

	@Metadata
	interface View extends IBaseView<Presenter> {

		//分享信息获取成功
		void getShareInfoSuccess(ShareResponse shareResponse);

		//分享成功
		void shareSuccess(CommonShareBean commonShareBean);

		//刷新分享信息成功
		void refreshShareInfoSuccess(ShareResponse shareResponse);

		//刷新分享信息错误
		void refreshShareInfoError();

		void shareInAppSuccess();

		/**
		 * Gives each of the five View callbacks an empty static body that takes the view as its
		 * first argument, so an implementer can forward to these instead of writing its own.
		 */
		@Metadata
		final class DefaultImpls {
			public static void getShareInfoSuccess(View view, ShareResponse shareResponse) {
			}

			public static void refreshShareInfoError(View view) {
			}

			public static void refreshShareInfoSuccess(View view, ShareResponse shareResponse) {
			}

			public static void shareInAppSuccess(View view) {
			}

			public static void shareSuccess(View view, CommonShareBean commonShareBean) {
			}
		}

	}
}
