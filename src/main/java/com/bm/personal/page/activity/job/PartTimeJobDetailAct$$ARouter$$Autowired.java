/*
 * Copies the "jobId" and "fromJobCard" intent extras onto a PartTimeJobDetailAct. When an extra is
 * missing, the field's current value is the default, so jobId stays -1 and fromJobCard stays
 * false. ARouter.inject in the activity's handleIntent runs it.
 */
package com.bm.personal.page.activity.job;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PartTimeJobDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PartTimeJobDetailAct substitute = (PartTimeJobDetailAct)target;
    substitute.jobId = substitute.getIntent().getIntExtra("jobId", substitute.jobId);
    substitute.fromJobCard = substitute.getIntent().getBooleanExtra("fromJobCard", substitute.fromJobCard);
  }
}
