/*
 * Copies the "isModify" and "experienceId" intent extras into the matching WorkExperienceEditAct
 * fields when ARouter injects that activity.
 */
package com.bm.personal.page.activity.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkExperienceEditAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        WorkExperienceEditAct substitute = (WorkExperienceEditAct) target;
        // Each field's current value is passed as the default, so an absent extra leaves
        // modifyMode false and experienceId at its initial -1.
        substitute.modifyMode = substitute.getIntent().getBooleanExtra("isModify", substitute.modifyMode);
        substitute.experienceId = substitute.getIntent().getIntExtra("experienceId", substitute.experienceId);
    }
}
