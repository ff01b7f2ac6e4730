/*
 * Fills a MeetingInfoDetailAct's meeting bean and meetingId from its launching intent during
 * ARouter injection.
 */
package com.bm.personal.page.activity.citycircle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.personal.RespMeetingList;

public class MeetingInfoDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MeetingInfoDetailAct substitute = (MeetingInfoDetailAct)target;
    // Becomes null when the intent has no meetingDetail extra.
    substitute.meeting = (RespMeetingList.ListBean) substitute.getIntent().getSerializableExtra("meetingDetail");
    // The current field value is the default, so without a meetingId extra it stays -1.
    substitute.meetingId = substitute.getIntent().getIntExtra("meetingId", substitute.meetingId);
  }
}
