/*
 * ARouter calls inject with the activity as its target. It fills categoryType from the intent's
 * "categoryType" int extra, and the field's current value is used as the default when the extra is
 * missing.
 */
package com.bm.personal.page.activity.job;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JobSearchByCategoryAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        JobSearchByCategoryAct substitute = (JobSearchByCategoryAct)target;
        substitute.categoryType = substitute.getIntent().getIntExtra("categoryType", substitute.categoryType);
    }
}
