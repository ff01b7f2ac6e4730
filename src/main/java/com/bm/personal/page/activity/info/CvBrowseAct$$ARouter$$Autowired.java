/*
 * Copies the launching Intent's extras into CvBrowseAct's @Autowired fields when ARouter injects
 * it. userPersonalId, from and browseByHr keep their current values when their extra is absent;
 * cvDetail becomes null.
 */
package com.bm.personal.page.activity.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.personal.RespCvDetail;

public class CvBrowseAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CvBrowseAct substitute = (CvBrowseAct)target;
    substitute.userPersonalId = substitute.getIntent().getIntExtra("userPersonalId", substitute.userPersonalId);
    substitute.cvDetail = (RespCvDetail) substitute.getIntent().getSerializableExtra("cvDetail");
    // from is read through the extras Bundle rather than the Intent, so a missing Bundle is
    // checked first to avoid calling getString on null.
    substitute.from = substitute.getIntent().getExtras() == null ? substitute.from : substitute.getIntent().getExtras().getString("from", substitute.from);
    substitute.browseByHr = substitute.getIntent().getBooleanExtra("browseByHr", substitute.browseByHr);
  }
}
