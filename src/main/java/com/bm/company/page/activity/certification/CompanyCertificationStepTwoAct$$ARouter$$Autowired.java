/*
 * Copies companyName, adminName, adminMobile and canRevoke from the launching intent's extras into
 * CompanyCertificationStepTwoAct when ARouter inject is called on it.
 */
package com.bm.company.page.activity.certification;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CompanyCertificationStepTwoAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompanyCertificationStepTwoAct substitute = (CompanyCertificationStepTwoAct)target;
    // Each string field is read through getExtras(). With no extras or no matching key, the field
    // keeps its current value, null by default.
    substitute.companyName = substitute.getIntent().getExtras() == null ? substitute.companyName : substitute.getIntent().getExtras().getString("companyName", substitute.companyName);
    substitute.adminName = substitute.getIntent().getExtras() == null ? substitute.adminName : substitute.getIntent().getExtras().getString("adminName", substitute.adminName);
    substitute.adminMobile = substitute.getIntent().getExtras() == null ? substitute.adminMobile : substitute.getIntent().getExtras().getString("adminMobile", substitute.adminMobile);
    // canRevoke uses getBooleanExtra with the current value as its fallback, so a missing extra
    // leaves it false.
    substitute.canRevoke = substitute.getIntent().getBooleanExtra("canRevoke", substitute.canRevoke);
  }
}
