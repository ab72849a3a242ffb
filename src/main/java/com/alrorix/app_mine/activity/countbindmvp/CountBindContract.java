package com.alrorix.app_mine.activity.countbindmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.SettingBindResponse;

import kotlin.Metadata;

/**
 *  在这里将V 和P 层的方法定义在一个接口中管理
 */
@Metadata
public interface CountBindContract {

	/**
	 * View side of the bind screen. The presenter reports the loaded bind info and each finished
	 * unbind through it.
	 */
	@Metadata
	interface View extends IBaseView<Presenter2> {

		/**
		 * 加载绑定信息
		 * @param responseDto
		 */
		default void showBindInfo(SettingBindResponse responseDto) {
		}

		/**
		 * 解绑成功
		 * @param type
		 */
		default void onUnbindSuccess(int type) {
		}

		default void onErrorCode(int code) {
		}

		/** Static no-op bodies of the callbacks, for implementations that delegate to them. */
		final class DefaultImpls {
			public static void onErrorCode(View view, int code) {
			}
		}
	}

	/**
	 * Presenter side. Each call starts one request and reaches the View only when that request
	 * succeeds.
	 */
	@Metadata
	interface Presenter2  {

		/**
		 * 加载绑定信息
		 */
		void loadBindInfo();

		/**
		 * 绑定第三方
		 * @param strAccessToken
		 * @param type
		 */
		void bindThird(String strAccessToken, int type);

		/**
		 * 解绑定
		 * @param type
		 */
		void unbindThird(int type);

	}

}
