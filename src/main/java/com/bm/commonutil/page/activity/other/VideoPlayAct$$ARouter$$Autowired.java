/*
 * Copies the "url", "videoWidth" and "videoHeight" launch extras into a VideoPlayAct's fields, and
 * keeps each field's current value when its extra is absent.
 */
package com.bm.commonutil.page.activity.other;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoPlayAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoPlayAct substitute = (VideoPlayAct)target;
    // The bundle is checked for null first, because getString is called on the extras bundle
    // itself; the int extras need no such check, since getIntExtra falls back to the default.
    substitute.videoUrl = substitute.getIntent().getExtras() == null ? substitute.videoUrl : substitute.getIntent().getExtras().getString("url", substitute.videoUrl);
    substitute.videoWidth = substitute.getIntent().getIntExtra("videoWidth", substitute.videoWidth);
    substitute.videoHeight = substitute.getIntent().getIntExtra("videoHeight", substitute.videoHeight);
  }
}
