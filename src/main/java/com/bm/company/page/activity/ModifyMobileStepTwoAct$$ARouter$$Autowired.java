/*
 * Fills ModifyMobileStepTwoAct.lastVcode from the launching intent's "lastVcode" string extra. The
 * field keeps its existing value when the intent has no extras bundle or the key is absent.
 */
package com.bm.company.page.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyMobileStepTwoAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyMobileStepTwoAct substitute = (ModifyMobileStepTwoAct)target;
    substitute.lastVcode = substitute.getIntent().getExtras() == null ? substitute.lastVcode : substitute.getIntent().getExtras().getString("lastVcode", substitute.lastVcode);
  }
}
