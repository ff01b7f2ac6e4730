/*
 * Copies the cityCircleId int extra from a MeetingInfoListAct's launching intent into its field
 * during ARouter injection, keeping the field's current value as the default when the extra is
 * absent.
 */
package com.bm.personal.page.activity.citycircle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MeetingInfoListAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MeetingInfoListAct substitute = (MeetingInfoListAct)target;
    substitute.cityCircleId = substitute.getIntent().getIntExtra("cityCircleId", substitute.cityCircleId);
  }
}
