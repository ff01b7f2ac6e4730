/*
 * Copies the "reason" and "phone" string extras into PersonalCertificationStepFinalAct when
 * ARouter inject is called on it.
 */
package com.bm.company.page.activity.certification;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalCertificationStepFinalAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalCertificationStepFinalAct substitute = (PersonalCertificationStepFinalAct)target;
    substitute.reason = substitute.getIntent().getExtras() == null ? substitute.reason : substitute.getIntent().getExtras().getString("reason", substitute.reason);
    // Both keys are read even though only reason is displayed, because phone is forwarded when the
    // user reapplies. Missing extras leave the fields at their current values.
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
  }
}
