/*
 * Fills ModifyMobileStepTwoAct.lastVerifyCode from the "lastVcode" string extra when ARouter
 * injection runs on that activity.
 */
package com.bm.personal.page.activity.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyMobileStepTwoAct$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyMobileStepTwoAct substitute = (ModifyMobileStepTwoAct)target;
    // With no extras bundle, or no "lastVcode" key in it, the field keeps its current value
    // instead of being overwritten.
    substitute.lastVerifyCode = substitute.getIntent().getExtras() == null ? substitute.lastVerifyCode : substitute.getIntent().getExtras().getString("lastVcode", substitute.lastVerifyCode);
  }
}
