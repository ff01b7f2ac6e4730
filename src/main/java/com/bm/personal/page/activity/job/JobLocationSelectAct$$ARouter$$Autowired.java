/*
 * Fills the lastPoi field of a JobLocationSelectAct from the "lastPoi" parcelable extra of its
 * launching intent when ARouter injects into that activity, after looking up ARouter's
 * serialization service.
 */
package com.bm.personal.page.activity.job;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JobLocationSelectAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JobLocationSelectAct substitute = (JobLocationSelectAct)target;
    substitute.lastPoi = substitute.getIntent().getParcelableExtra("lastPoi");
  }
}
