/*
 * Copies the Parcelable "user" extra of a PhoneActivity's launch intent into its userEntity field;
 * the injected object must be a PhoneActivity or the cast fails.
 */
package com.alrorix.forest;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alrorix.model.login.UserEntity;

public class PhoneActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object obj) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PhoneActivity phoneActivity = (PhoneActivity) obj;
        phoneActivity.userEntity = (UserEntity) phoneActivity.getIntent().getParcelableExtra("user");
    }
}
