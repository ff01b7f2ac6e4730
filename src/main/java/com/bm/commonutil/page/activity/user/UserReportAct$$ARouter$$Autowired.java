/*
 * Fills UserReportAct's two int fields from the launch Intent's extras when ARouter injects it.
 */
package com.bm.commonutil.page.activity.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserReportAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserReportAct substitute = (UserReportAct)target;
    // getIntExtra falls back to the field's current value, so a missing extra keeps the initial
    // -1.
    substitute.coverComplaintId = substitute.getIntent().getIntExtra("coverComplaintId", substitute.coverComplaintId);
    substitute.beReportUserType = substitute.getIntent().getIntExtra("beReportUserType", substitute.beReportUserType);
  }
}
