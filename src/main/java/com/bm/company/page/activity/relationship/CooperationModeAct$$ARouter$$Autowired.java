/*
 * ARouter injector for CooperationModeAct, run when that activity calls
 * ARouter.getInstance().inject(this). It copies the relationshipId and customerName extras into
 * the activity's fields, keeping each field's current value as the default when the extra is
 * missing. It leaves customerName untouched when the intent has no extras bundle.
 */
package com.bm.company.page.activity.relationship;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CooperationModeAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CooperationModeAct substitute = (CooperationModeAct)target;
    substitute.relationshipId = substitute.getIntent().getIntExtra("relationshipId", substitute.relationshipId);
    substitute.customerName = substitute.getIntent().getExtras() == null ? substitute.customerName : substitute.getIntent().getExtras().getString("customerName", substitute.customerName);
  }
}
