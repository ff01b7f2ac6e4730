/*
 * When ARouter injects HrLogoutVerifyAct, inject fills isAdmin from the launching intent's
 * "isAdmin" boolean extra, and leaves the field at its current value when the extra is missing.
 */
package com.bm.company.page.activity.other;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HrLogoutVerifyAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HrLogoutVerifyAct substitute = (HrLogoutVerifyAct)target;
    substitute.isAdmin = substitute.getIntent().getBooleanExtra("isAdmin", substitute.isAdmin);
  }
}
