/*
 * Copies the route arguments of a TalkSettingAct from its launch Intent into its public fields.
 * Each field keeps its current value when its extra is missing.
 */
package com.bm.company.page.activity.talk;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TalkSettingAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TalkSettingAct substitute = (TalkSettingAct)target;
    substitute.coverComplaintId = substitute.getIntent().getIntExtra("coverComplaintId", substitute.coverComplaintId);
    substitute.beReportUserType = substitute.getIntent().getIntExtra("beReportUserType", substitute.beReportUserType);
    // getExtras() returns null when the Intent carries no extras at all. In that case the current
    // imId is kept rather than reading from a null Bundle.
    substitute.imId = substitute.getIntent().getExtras() == null ? substitute.imId : substitute.getIntent().getExtras().getString("imId", substitute.imId);
  }
}
