/*
 * Copies the "reason" string extra from the launching intent into
 * CompanyCertificationStepFinalAct.reason when ARouter inject is called on that activity.
 */
package com.bm.company.page.activity.certification;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CompanyCertificationStepFinalAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompanyCertificationStepFinalAct substitute = (CompanyCertificationStepFinalAct)target;
    // With no extras or no "reason" key, the field keeps its current value, which is null unless
    // set earlier.
    substitute.reason = substitute.getIntent().getExtras() == null ? substitute.reason : substitute.getIntent().getExtras().getString("reason", substitute.reason);
  }
}
