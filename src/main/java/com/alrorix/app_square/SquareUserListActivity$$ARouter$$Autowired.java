/*
 * Copies the "userId" intent extra into the target SquareUserListActivity's userId field when
 * ARouter injects it. If the extra is absent, getStringExtra returns null, which replaces the ""
 * default.
 */
package com.alrorix.app_square;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SquareUserListActivity$$ARouter$$Autowired implements ISyringe {

	private SerializationService serializationService;

	@Override public void inject(Object target) {
		serializationService = ARouter.getInstance().navigation(SerializationService.class);
		com.alrorix.app_square.SquareUserListActivity substitute = (com.alrorix.app_square.SquareUserListActivity) target;
		substitute.userId = substitute.getIntent().getStringExtra("userId");
	}
}
