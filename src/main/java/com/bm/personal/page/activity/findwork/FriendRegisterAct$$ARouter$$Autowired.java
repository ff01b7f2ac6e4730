/*
 * Copies the "phone" extra from the launching intent of a FriendRegisterAct into its mobile field,
 * and keeps the field's current value when the intent has no extras bundle or lacks that key.
 */
package com.bm.personal.page.activity.findwork;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FriendRegisterAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FriendRegisterAct substitute = (FriendRegisterAct)target;
    substitute.mobile = substitute.getIntent().getExtras() == null ? substitute.mobile : substitute.getIntent().getExtras().getString("phone",substitute.mobile);
  }
}
