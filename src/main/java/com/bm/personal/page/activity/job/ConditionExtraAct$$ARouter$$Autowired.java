/*
 * Copies four int extras (lastSalary, lastJobType, lastJobYear, lastEdu) from the activity's
 * launching intent into ConditionExtraAct's fields. getIntExtra returns the field's current value
 * as the default, so any missing key leaves its field unchanged; it also looks up the
 * SerializationService through ARouter.
 */
package com.bm.personal.page.activity.job;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConditionExtraAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConditionExtraAct substitute = (ConditionExtraAct)target;
    substitute.lastSalary = substitute.getIntent().getIntExtra("lastSalary", substitute.lastSalary);
    substitute.lastJobType = substitute.getIntent().getIntExtra("lastJobType", substitute.lastJobType);
    substitute.lastJobYear = substitute.getIntent().getIntExtra("lastJobYear", substitute.lastJobYear);
    substitute.lastEdu = substitute.getIntent().getIntExtra("lastEdu", substitute.lastEdu);
  }
}
