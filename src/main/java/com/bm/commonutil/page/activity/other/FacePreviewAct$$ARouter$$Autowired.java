/*
 * Copies the phone, name and idNumber extras of a FacePreviewAct's launch intent into its phone,
 * personName and idNumber fields when ARouter injection runs on that activity.
 */
package com.bm.commonutil.page.activity.other;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import e.a.a.a.d.a_2;

public class FacePreviewAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.c().g(SerializationService.class);
    FacePreviewAct substitute = (FacePreviewAct)target;
    // When the intent has no extras bundle, or a key is absent, the field keeps its current value,
    // which FacePreviewAct initialises to an empty string.
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
    substitute.personName = substitute.getIntent().getExtras() == null ? substitute.personName : substitute.getIntent().getExtras().getString("name", substitute.personName);
    substitute.idNumber = substitute.getIntent().getExtras() == null ? substitute.idNumber : substitute.getIntent().getExtras().getString("idNumber", substitute.idNumber);
  }
}
