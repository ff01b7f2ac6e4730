/*
 * When ARouter injects HrLogoutAct, inject copies the "isAdmin" boolean extra from the launching
 * intent into the field, and keeps the field's current value when the extra is absent.
 */
package com.bm.company.page.activity.other;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HrLogoutAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HrLogoutAct substitute = (HrLogoutAct)target;
    substitute.isAdmin = substitute.getIntent().getBooleanExtra("isAdmin", substitute.isAdmin);
  }
}
