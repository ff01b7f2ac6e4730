/*
 * Copies the "jobId" int and "isBrowse" boolean extras from the PublishedJobDetailAct's launching
 * Intent into its fields, keeping each field's current value when that extra is absent. It also
 * fetches ARouter's SerializationService, which neither field uses.
 */
package com.bm.company.page.activity.job;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class  PublishedJobDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishedJobDetailAct substitute = (PublishedJobDetailAct)target;
    substitute.jobId = substitute.getIntent().getIntExtra("jobId", substitute.jobId);
    substitute.isBrowse = substitute.getIntent().getBooleanExtra("isBrowse", substitute.isBrowse);
  }
}
