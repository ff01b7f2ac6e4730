/*
 * Fills a PhotoEditAct's isAdmin field from the boolean "isAdmin" intent extra, falling back to
 * the field's current value when the extra is absent. The target must be a PhotoEditAct or the
 * cast fails.
 */
package com.bm.company.page.activity.cinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import e.a.a.a.d.ARouter;

public class PhotoEditAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.c().g(SerializationService.class);
    PhotoEditAct substitute = (PhotoEditAct)target;
    substitute.isAdmin = substitute.getIntent().getBooleanExtra("isAdmin", substitute.isAdmin);

  }
}
