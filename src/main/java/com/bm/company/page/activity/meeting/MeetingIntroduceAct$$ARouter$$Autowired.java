/*
 * Copies the int "meetingId" extra from a MeetingIntroduceAct's launch intent into its meetingId
 * field when ARouter injects into it.
 */
package com.bm.company.page.activity.meeting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MeetingIntroduceAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MeetingIntroduceAct substitute = (MeetingIntroduceAct)target;
    // The field's current value is the fallback, so without the extra meetingId keeps its initial
    // -1.
    substitute.meetingId = substitute.getIntent().getIntExtra("meetingId", substitute.meetingId);
  }
}
