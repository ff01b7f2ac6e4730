/*
 * Copies the typeOneId, typeTwoId and typeThreeId int extras from the launching intent onto a
 * JobTypeMenuAct. Each lookup defaults to the field's current value, so any id missing from the
 * intent keeps its -1 default.
 */
package com.bm.company.page.activity.job;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 从 Intent 中注入 JobTypeMenuAct 的路由参数
 */
public class JobTypeMenuAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JobTypeMenuAct substitute = (JobTypeMenuAct)target;
    substitute.typeOneId = substitute.getIntent().getIntExtra("typeOneId", substitute.typeOneId);
    substitute.typeTwoId = substitute.getIntent().getIntExtra("typeTwoId", substitute.typeTwoId);
    substitute.typeThreeId = substitute.getIntent().getIntExtra("typeThreeId", substitute.typeThreeId);
  }
}
