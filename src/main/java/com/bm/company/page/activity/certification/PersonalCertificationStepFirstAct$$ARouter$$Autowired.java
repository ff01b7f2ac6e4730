/*
 * Copies the "phone" extra from the launching intent into a PersonalCertificationStepFirstAct when
 * ARouter injects it, which the activity requests in handleIntent.
 */
package com.bm.company.page.activity.certification;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalCertificationStepFirstAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalCertificationStepFirstAct substitute = (PersonalCertificationStepFirstAct)target;
    // With no extras bundle the field keeps its current value, and the getString default keeps it
    // as well when the key is absent.
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
  }
}
