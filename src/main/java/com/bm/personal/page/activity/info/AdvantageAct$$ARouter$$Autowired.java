/*
 * Copies the launching intent's "personalAdvantage" string extra into
 * AdvantageAct.personalAdvantage when ARouter injection runs.
 */
package com.bm.personal.page.activity.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AdvantageAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AdvantageAct substitute = (AdvantageAct)target;
    // If there are no extras, or the key is absent, the field keeps its current value instead of
    // becoming null.
    substitute.personalAdvantage = substitute.getIntent().getExtras() == null ? substitute.personalAdvantage : substitute.getIntent().getExtras().getString("personalAdvantage", substitute.personalAdvantage);
  }
}
