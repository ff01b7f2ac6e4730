/*
 * Copies the companyId and isAdmin launch extras into a VideoEditAct instance when ARouter injects
 * it.
 */
package com.bm.company.page.activity.cinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoEditAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoEditAct substitute = (VideoEditAct)target;
    // Each extra falls back to the field's current value, so a missing companyId keeps the
    // activity's default of -1.
    substitute.companyId = substitute.getIntent().getIntExtra("companyId", substitute.companyId);
    substitute.isAdmin = substitute.getIntent().getBooleanExtra("isAdmin", substitute.isAdmin);
  }
}
