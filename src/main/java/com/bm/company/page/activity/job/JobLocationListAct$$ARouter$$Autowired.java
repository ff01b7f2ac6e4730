/*
 * Copies the "lastAddressId" string extra into JobLocationListAct.lastAddressId when the launching
 * intent carries it.
 */
package com.bm.company.page.activity.job;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JobLocationListAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JobLocationListAct substitute = (JobLocationListAct)target;
    // With no extras, or no such key, the field keeps its current value, which may be null.
    substitute.lastAddressId = substitute.getIntent().getExtras() == null ? substitute.lastAddressId : substitute.getIntent().getExtras().getString("lastAddressId", substitute.lastAddressId);
  }
}
