/*
 * Copies extras from the launching Intent into LoadRoominfoActivity's fields when ARouter
 * injection runs. "chatType" goes into type, which keeps its current value when absent; roomPwd,
 * roomId and modeType are read as strings and become null when missing.
 */
package com.xj.talkchatroom.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoadRoominfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoadRoominfoActivity substitute = (LoadRoominfoActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("chatType", substitute.type);
    substitute.roomPwd = substitute.getIntent().getStringExtra("roomPwd");
    substitute.roomId = substitute.getIntent().getStringExtra("roomId");
    substitute.modeType = substitute.getIntent().getStringExtra("modeType");
  }
}
