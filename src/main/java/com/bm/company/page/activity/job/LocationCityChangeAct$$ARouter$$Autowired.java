/*
 * Copies the "lastCity" string extra from the target activity's intent into its lastCity field. If
 * the intent has no extras bundle, or the key is absent, the field's current value is kept.
 */
package com.bm.company.page.activity.job;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocationCityChangeAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocationCityChangeAct substitute = (LocationCityChangeAct)target;
    substitute.lastCity = substitute.getIntent().getExtras() == null ? substitute.lastCity : substitute.getIntent().getExtras().getString("lastCity", substitute.lastCity);
  }
}
