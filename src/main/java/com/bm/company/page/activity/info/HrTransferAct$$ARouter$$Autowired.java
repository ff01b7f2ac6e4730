/*
 * Fills HrTransferAct.isLogout from the intent's boolean extra "isLogout" when ARouter.inject is
 * called on that activity.
 */
package com.bm.company.page.activity.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HrTransferAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HrTransferAct substitute = (HrTransferAct)target;
    // A missing extra leaves the field at its current value, which is false unless set earlier.
    substitute.isLogout = substitute.getIntent().getBooleanExtra("isLogout", substitute.isLogout);
  }
}
