/*
 * Fills a TalkSettingAct's three route fields from its launching intent when ARouter injects it. A
 * field keeps its current value when its extra is absent.
 */
package com.bm.personal.page.activity.talk;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TalkSettingAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TalkSettingAct substitute = (TalkSettingAct)target;
    // The bundle is null-checked before getString, so a null bundle leaves otherImId unchanged.
    // The int reads use getIntExtra, whose default argument already covers a missing extra.
    substitute.otherImId = substitute.getIntent().getExtras() == null ? substitute.otherImId : substitute.getIntent().getExtras().getString("imId", substitute.otherImId);
    substitute.beReportUserType = substitute.getIntent().getIntExtra("beReportUserType", substitute.beReportUserType);
    substitute.coverComplaintId = substitute.getIntent().getIntExtra("coverComplaintId", substitute.coverComplaintId);
  }
}
