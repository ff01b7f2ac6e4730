/*
 * Copies the "lastSummary" string extra into JobSummaryEditAct.summary when the launching intent
 * carries it.
 */
package com.bm.company.page.activity.job;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JobSummaryEditAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JobSummaryEditAct substitute = (JobSummaryEditAct)target;
    // With no extras, or no such key, summary keeps its current value, which may be null.
    substitute.summary = substitute.getIntent().getExtras() == null ? substitute.summary : substitute.getIntent().getExtras().getString("lastSummary", substitute.summary);
  }
}
