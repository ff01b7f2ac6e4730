/*
 * Copies the "dataEmpty" boolean extra from the launching intent into the search page's field,
 * keeping the field's current value when the extra is absent; runs when the page calls ARouter's
 * inject.
 */
package com.bm.personal.page.activity.citycircle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CityCircleSearchAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CityCircleSearchAct substitute = (CityCircleSearchAct)target;
    substitute.dataEmpty = substitute.getIntent().getBooleanExtra("dataEmpty", substitute.dataEmpty);
  }
}
