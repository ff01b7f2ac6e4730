/*
 * Copies the imgUrl extra of a SingleImageAct's launch intent into its imgUrl field during ARouter
 * injection; without an extras bundle or that key, the field keeps its value, null by default.
 */
package com.bm.commonutil.page.activity.other;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import e.a.a.a.d.a_2;

public class SingleImageAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.c().g(SerializationService.class);
    SingleImageAct substitute = (SingleImageAct)target;
    substitute.imgUrl = substitute.getIntent().getExtras() == null ? substitute.imgUrl : substitute.getIntent().getExtras().getString("imgUrl", substitute.imgUrl);
  }
}
