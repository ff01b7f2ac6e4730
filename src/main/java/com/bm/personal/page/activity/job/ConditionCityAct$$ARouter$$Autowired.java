/*
 * Copies the "from" and "lastCity" string extras of the activity's launching intent into the
 * matching fields of ConditionCityAct, and looks up the SerializationService through ARouter
 * before doing so.
 */
package com.bm.personal.page.activity.job;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConditionCityAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConditionCityAct substitute = (ConditionCityAct)target;
    // When the intent has no extras bundle, or the key is absent, each field keeps the value it
    // already had.
    substitute.from = substitute.getIntent().getExtras() == null ? substitute.from : substitute.getIntent().getExtras().getString("from", substitute.from);
    substitute.lastCity = substitute.getIntent().getExtras() == null ? substitute.lastCity : substitute.getIntent().getExtras().getString("lastCity", substitute.lastCity);
  }
}
