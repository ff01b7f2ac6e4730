/*
 * Copies the launch Intent's extras into a JobTalkEmptyAct: the "imId" string and the "jobId" int.
 * Each field keeps its current value when its extra is absent.
 */
package com.bm.personal.page.activity.job;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JobTalkEmptyAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JobTalkEmptyAct substitute = (JobTalkEmptyAct)target;
    // getExtras() is checked first because a null Bundle would throw on getString; getIntExtra
    // already falls back to the default when there are no extras.
    substitute.imId = substitute.getIntent().getExtras() == null ? substitute.imId : substitute.getIntent().getExtras().getString("imId", substitute.imId);
    substitute.jobId = substitute.getIntent().getIntExtra("jobId", substitute.jobId);
  }
}
