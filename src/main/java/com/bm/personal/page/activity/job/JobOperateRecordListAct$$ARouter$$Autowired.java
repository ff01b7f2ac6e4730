/*
 * Copies the "operateType" int and "listTitle" string extras from the launching intent into a
 * JobOperateRecordListAct, keeping each field's current value when its extra is absent. The string
 * read also falls back to the current value when the intent carries no extras bundle at all.
 */
package com.bm.personal.page.activity.job;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JobOperateRecordListAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JobOperateRecordListAct substitute = (JobOperateRecordListAct)target;
    substitute.operateType = substitute.getIntent().getIntExtra("operateType", substitute.operateType);
    substitute.listTitle = substitute.getIntent().getExtras() == null ? substitute.listTitle : substitute.getIntent().getExtras().getString("listTitle", substitute.listTitle);
  }
}
