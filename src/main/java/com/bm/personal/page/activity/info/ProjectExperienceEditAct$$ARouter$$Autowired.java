/*
 * Copies the isModify and experienceId intent extras into a ProjectExperienceEditAct when ARouter
 * injects it. Each read passes the field's current value as the fallback, so a missing extra
 * leaves its initializer (false, -1) in place.
 */
package com.bm.personal.page.activity.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectExperienceEditAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Holds the SerializationService that ARouter's navigation returns for that interface.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectExperienceEditAct substitute = (ProjectExperienceEditAct)target;
    substitute.isModify = substitute.getIntent().getBooleanExtra("isModify", substitute.isModify);
    substitute.experienceId = substitute.getIntent().getIntExtra("experienceId", substitute.experienceId);
  }
}
