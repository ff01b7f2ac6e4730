/*
 * Copies the "type" int extra and the "phone" string extra into PersonalCertificationHintAct when
 * ARouter inject is called on it.
 */
package com.bm.company.page.activity.certification;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalCertificationHintAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalCertificationHintAct substitute = (PersonalCertificationHintAct)target;
    // getIntExtra falls back to the current value, so a missing "type" leaves it at 0. The phone
    // keeps its value when there are no extras.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
  }
}
