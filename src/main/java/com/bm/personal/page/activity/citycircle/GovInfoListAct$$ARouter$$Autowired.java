/*
 * Copies the cityCircleId int extra from a GovInfoListAct's launching intent into its field during
 * ARouter injection; the field's current value is the default, so a missing extra leaves it
 * unchanged.
 */
package com.bm.personal.page.activity.citycircle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GovInfoListAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GovInfoListAct substitute = (GovInfoListAct)target;
    substitute.cityCircleId = substitute.getIntent().getIntExtra("cityCircleId", substitute.cityCircleId);
  }
}
