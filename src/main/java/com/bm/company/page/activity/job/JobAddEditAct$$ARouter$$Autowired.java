/*
 * Fills JobAddEditAct's jobInfo field from the serializable "jobInfo" extra of the activity's
 * intent when ARouter injects the activity. If the extra is absent, jobInfo stays null, and the
 * activity then treats the screen as posting a new job.
 */
package com.bm.company.page.activity.job;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.company.RespCompanyDetail;

public class JobAddEditAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JobAddEditAct substitute = (JobAddEditAct)target;
    substitute.jobInfo = (RespCompanyDetail) substitute.getIntent().getSerializableExtra("jobInfo");
  }
}
