/*
 * Copies launch extras from the target activity's Intent into its routed fields. Each read falls
 * back to the field's current value, so the -1 defaults and a null string stay when an extra is
 * absent.
 */
package com.bm.commonutil.page.activity.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReportEditAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportEditAct substitute = (ReportEditAct)target;
    substitute.coverComplaintId = substitute.getIntent().getIntExtra("coverComplaintId", substitute.coverComplaintId);
    substitute.beReportUserType = substitute.getIntent().getIntExtra("beReportUserType", substitute.beReportUserType);
    // getExtras() can be null when the Intent has no extras, so the string lookup is guarded;
    // getIntExtra handles that case by itself.
    substitute.complaintContent = substitute.getIntent().getExtras() == null ? substitute.complaintContent : substitute.getIntent().getExtras().getString("reportData", substitute.complaintContent);
  }
}
