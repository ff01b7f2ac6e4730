/*
 * Copies the isAdmin and companyId extras from the launching Intent into an IntroduceEditAct.
 */
package com.bm.company.page.activity.cinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntroduceEditAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntroduceEditAct substitute = (IntroduceEditAct)target;
    substitute.isAdmin = substitute.getIntent().getBooleanExtra("isAdmin", substitute.isAdmin);
    // If the extra is absent, companyId keeps its initializer of -1 and that value is sent in the
    // company-info request.
    substitute.companyId = substitute.getIntent().getIntExtra("companyId", substitute.companyId);
  }
}
