/*
 * Copies the serializable "addressInfo" extra from the launching intent into
 * JobLocationAddAct.addressInfo. The activity's handleIntent triggers it through ARouter's inject
 * call.
 */
package com.bm.company.page.activity.job;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.company.RespAddressList;

public class JobLocationAddAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JobLocationAddAct substitute = (JobLocationAddAct)target;
    // getSerializableExtra returns null when the extra is absent, so addressInfo stays null and
    // the screen runs in add mode.
    substitute.addressInfo = (RespAddressList.AddressInfo)substitute.getIntent().getSerializableExtra("addressInfo");
  }
}
