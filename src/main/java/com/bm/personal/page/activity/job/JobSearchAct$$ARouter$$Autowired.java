/*
 * Fills a JobSearchAct's lastCity, lastCityCode and searchKey from the launching intent's extras,
 * leaving each field unchanged when its extra is missing. The two string reads first check for a
 * null extras bundle. The int read relies on getIntExtra, with the current value as its default.
 */
package com.bm.personal.page.activity.job;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JobSearchAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JobSearchAct substitute = (JobSearchAct)target;
    substitute.lastCity = substitute.getIntent().getExtras() == null ? substitute.lastCity : substitute.getIntent().getExtras().getString("lastCity", substitute.lastCity);
    substitute.lastCityCode = substitute.getIntent().getIntExtra("lastCityCode", substitute.lastCityCode);
    substitute.searchKey = substitute.getIntent().getExtras() == null ? substitute.searchKey : substitute.getIntent().getExtras().getString("searchKey", substitute.searchKey);
  }
}
