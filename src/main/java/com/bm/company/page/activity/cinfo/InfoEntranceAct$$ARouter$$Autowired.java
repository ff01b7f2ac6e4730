/*
 * Copies the companyId and isAdmin extras from the launching Intent into an InfoEntranceAct, each
 * read with the field's current value as its default.
 */
package com.bm.company.page.activity.cinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InfoEntranceAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InfoEntranceAct substitute = (InfoEntranceAct)target;
    // With no companyId extra the field keeps its initializer, so it stays -1.
    substitute.companyId = substitute.getIntent().getIntExtra("companyId", substitute.companyId);
    substitute.isAdmin = substitute.getIntent().getBooleanExtra("isAdmin", substitute.isAdmin);
  }
}
