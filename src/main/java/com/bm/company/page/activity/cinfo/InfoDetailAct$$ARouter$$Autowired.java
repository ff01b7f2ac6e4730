/*
 * Fills InfoDetailAct's companyId and isAdmin from the intent's "companyId" and "isAdmin" extras
 * when ARouter injects it.
 */
package com.bm.company.page.activity.cinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InfoDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InfoDetailAct substitute = (InfoDetailAct)target;
    // Each getter falls back to the field's current value, so a missing companyId stays -1 and a
    // missing isAdmin stays false.
    substitute.companyId = substitute.getIntent().getIntExtra("companyId", substitute.companyId);
    substitute.isAdmin = substitute.getIntent().getBooleanExtra("isAdmin", substitute.isAdmin);
  }
}
