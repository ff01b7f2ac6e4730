/*
 * Fills the companyInfo field of a SelectAgentAct from its launch intent when ARouter injects into
 * that activity, which SelectAgentAct requests from handleIntent.
 */
package com.bm.company.page.activity.job;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;

public class SelectAgentAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectAgentAct substitute = (SelectAgentAct)target;
    // The extra is read as a Serializable and cast, so when the caller put no "companyInfo" extra
    // the field becomes null.
    substitute.companyInfo = (RespCompanyInfo) substitute.getIntent().getSerializableExtra("companyInfo");
  }
}
