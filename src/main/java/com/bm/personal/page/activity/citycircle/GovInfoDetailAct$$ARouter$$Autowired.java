/*
 * Copies the "govDetail" Serializable extra and the "govId" int extra from the launching intent
 * into the briefing detail page's fields; govId keeps its current value, -1 by default, when that
 * extra is absent.
 */
package com.bm.personal.page.activity.citycircle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.personal.RespGovList;

public class GovInfoDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GovInfoDetailAct substitute = (GovInfoDetailAct)target;
    substitute.govDetail = (RespGovList.ListBean) substitute.getIntent().getSerializableExtra("govDetail");
    substitute.govId = substitute.getIntent().getIntExtra("govId", substitute.govId);
  }
}
