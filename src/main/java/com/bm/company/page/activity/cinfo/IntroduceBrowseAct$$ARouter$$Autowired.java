/*
 * Copies the companyInfo and lastBrowseJobId extras from the launching Intent into an
 * IntroduceBrowseAct.
 */
package com.bm.company.page.activity.cinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;

public class IntroduceBrowseAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntroduceBrowseAct substitute = (IntroduceBrowseAct)target;
    // A missing extra leaves companyInfo null, which showCompanyInfo reports with a toast before
    // closing the page.
    substitute.companyInfo = (RespCompanyInfo)substitute.getIntent().getSerializableExtra("companyInfo");
    // Without the extra, lastBrowseJobId keeps its default of -1.
    substitute.lastBrowseJobId = substitute.getIntent().getIntExtra("lastBrowseJobId", substitute.lastBrowseJobId);
  }
}
