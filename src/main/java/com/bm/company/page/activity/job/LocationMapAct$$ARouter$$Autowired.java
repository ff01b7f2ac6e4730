/*
 * Copies the "batchAdd" boolean extra from the launching intent into LocationMapAct.batchAdd when
 * ARouter injects the activity, keeping the field's current value if the extra is absent; it also
 * looks up ARouter's SerializationService.
 */
package com.bm.company.page.activity.job;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocationMapAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocationMapAct substitute = (LocationMapAct)target;
    substitute.batchAdd = substitute.getIntent().getBooleanExtra("batchAdd", substitute.batchAdd);
  }
}
