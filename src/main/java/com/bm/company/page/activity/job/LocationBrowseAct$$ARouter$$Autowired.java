/*
 * Fills a LocationBrowseAct's routed fields from the extras of the intent that started it when
 * ARouter's inject is called on that activity, and each field keeps its current value when its key
 * is absent.
 */
package com.bm.company.page.activity.job;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocationBrowseAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocationBrowseAct substitute = (LocationBrowseAct)target;
    // The doubles are read with getDoubleExtra directly, while the three strings check getExtras()
    // for null first and then fall back to the field's current value.
    substitute.latitude = substitute.getIntent().getDoubleExtra("latitude", substitute.latitude);
    substitute.longitude = substitute.getIntent().getDoubleExtra("longitude", substitute.longitude);
    substitute.workPlace = substitute.getIntent().getExtras() == null ? substitute.workPlace : substitute.getIntent().getExtras().getString("workPlace", substitute.workPlace);
    substitute.address = substitute.getIntent().getExtras() == null ? substitute.address : substitute.getIntent().getExtras().getString("address", substitute.address);
    substitute.city = substitute.getIntent().getExtras() == null ? substitute.city : substitute.getIntent().getExtras().getString("city", substitute.city);
  }
}
