/*
 * Copies the "cityCode" and "provinceCode" intent extras onto a MeetingEntranceAct. A missing
 * extra keeps the field's current value, so either code stays -1. ARouter.inject in the activity's
 * handleIntent runs it.
 */
package com.bm.personal.page.activity.meeting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MeetingEntranceAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MeetingEntranceAct substitute = (MeetingEntranceAct)target;
    substitute.cityCode = substitute.getIntent().getIntExtra("cityCode", substitute.cityCode);
    substitute.provinceCode = substitute.getIntent().getIntExtra("provinceCode", substitute.provinceCode);
  }
}
