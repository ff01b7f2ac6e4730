/*
 * Sets the activity's myPhone field from the "phone" intent extra when handleIntent calls
 * ARouter's inject.
 */
package com.bm.company.page.activity.certification;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalCertificationStepOneAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalCertificationStepOneAct substitute = (PersonalCertificationStepOneAct)target;
    // getStringExtra yields null when the extra is missing, which replaces the empty-string
    // default.
    substitute.myPhone = substitute.getIntent().getStringExtra("phone");
  }
}
