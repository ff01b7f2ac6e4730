/*
 * Fills LocationPoiListAct.poiList from the "poiList" intent extra, read as a Serializable and
 * cast to a raw ArrayList, when ARouter injects the activity; if the extra is absent the field
 * becomes null.
 */
package com.bm.company.page.activity.job;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class LocationPoiListAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocationPoiListAct substitute = (LocationPoiListAct)target;
    substitute.poiList = (ArrayList) substitute.getIntent().getSerializableExtra("poiList");
  }
}
