/*
 * Copies the boolean "changeRole" launch extra into GlobalLoginStepOneAct.changeRole, keeping the
 * field's current value, false unless set, when the extra is missing.
 */
package com.bm.commonutil.page.activity.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GlobalLoginStepOneAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GlobalLoginStepOneAct substitute = (GlobalLoginStepOneAct)target;
    substitute.changeRole = substitute.getIntent().getBooleanExtra("changeRole", substitute.changeRole);
  }
}
