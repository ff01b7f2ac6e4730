/*
 * Copies the launch Intent's extras into a JobVideoAct: the "videoPath" string plus the
 * "videoWidth" and "videoHeight" ints. Each field keeps its current value when its extra is
 * missing, so an absent videoPath stays null.
 */
package com.bm.personal.page.activity.job;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JobVideoAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JobVideoAct substitute = (JobVideoAct)target;
    // Extras are null-checked before getString because getString cannot be called on a missing
    // Bundle.
    substitute.videoPath = substitute.getIntent().getExtras() == null ? substitute.videoPath : substitute.getIntent().getExtras().getString("videoPath", substitute.videoPath);
    substitute.videoWidth = substitute.getIntent().getIntExtra("videoWidth", substitute.videoWidth);
    substitute.videoHeight = substitute.getIntent().getIntExtra("videoHeight", substitute.videoHeight);
  }
}
