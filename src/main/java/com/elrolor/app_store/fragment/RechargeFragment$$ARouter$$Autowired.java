/*
 * Fills a RechargeFragment's mType and mPosition from the "type" and "position" entries of its
 * arguments bundle when ARouter injects it, and looks up ARouter's SerializationService into a
 * field.
 */
package com.elrolor.app_store.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RechargeFragment$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RechargeFragment substitute = (RechargeFragment) target;
        substitute.mType = substitute.getArguments().getInt("type");
        substitute.mPosition = substitute.getArguments().getInt("position");
    }
}
