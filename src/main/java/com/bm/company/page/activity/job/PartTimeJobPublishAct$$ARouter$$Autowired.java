/*
 * Fills the activity's jobInfo field from the launching Intent's serializable "jobInfo" extra when
 * ARouter injects PartTimeJobPublishAct, with the activity passed in as the target.
 */
package com.bm.company.page.activity.job;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.company.RespCompanyDetail;

public class PartTimeJobPublishAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PartTimeJobPublishAct substitute = (PartTimeJobPublishAct)target;
    // A missing extra leaves jobInfo null, which the activity treats as publishing a new job.
    substitute.jobInfo = (RespCompanyDetail)substitute.getIntent().getSerializableExtra("jobInfo");
  }
}
