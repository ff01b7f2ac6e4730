/*
 * Copies the boolean "isAdmin" extra from a MeetingEntranceAct's launch intent into its isAdmin
 * field when ARouter injects into it.
 */
package com.bm.company.page.activity.meeting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MeetingEntranceAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MeetingEntranceAct substitute = (MeetingEntranceAct)target;
    // The field's current value is the default, so a missing extra leaves isAdmin at its declared
    // false.
    substitute.isAdmin = substitute.getIntent().getBooleanExtra("isAdmin", substitute.isAdmin);
  }
}
