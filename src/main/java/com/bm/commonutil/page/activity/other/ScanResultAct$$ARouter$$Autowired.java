/*
 * Copies the codeData extra of a ScanResultAct's launch intent into its codeData field during
 * ARouter injection; with no extras bundle or no such key, the field keeps its value, null by
 * default.
 */
package com.bm.commonutil.page.activity.other;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import e.a.a.a.d.a_2;

public class ScanResultAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.c().g(SerializationService.class);
    ScanResultAct substitute = (ScanResultAct)target;
    substitute.codeData = substitute.getIntent().getExtras() == null ? substitute.codeData : substitute.getIntent().getExtras().getString("codeData", substitute.codeData);
  }
}
