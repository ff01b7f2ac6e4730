/*
 * Fills RelationShipDetailAct's customerInfo from the launching Intent whenever ARouter injection
 * runs, which the activity triggers in handleIntent.
 */
package com.bm.company.page.activity.relationship;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.bean.CustomerShipInfo;

public class RelationShipDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RelationShipDetailAct substitute = (RelationShipDetailAct)target;
    // The extra is read as a Serializable under the key "customerInfo" and cast, so the sender
    // must put a CustomerShipInfo there.
    substitute.customerInfo = (CustomerShipInfo) substitute.getIntent().getSerializableExtra("customerInfo");
  }
}
