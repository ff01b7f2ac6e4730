/*
 * Copies the lastWelfare string extra onto a JobWelfareChoiceAct. When the intent has no extras
 * bundle, or the bundle lacks the key, the field keeps its current value, which starts out null.
 */
package com.bm.company.page.activity.job;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 从 Intent 中注入 JobWelfareChoiceAct 的路由参数
 */
public class JobWelfareChoiceAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JobWelfareChoiceAct substitute = (JobWelfareChoiceAct)target;
    substitute.lastWelfare = substitute.getIntent().getExtras() == null ? substitute.lastWelfare : substitute.getIntent().getExtras().getString("lastWelfare", substitute.lastWelfare);
  }
}
