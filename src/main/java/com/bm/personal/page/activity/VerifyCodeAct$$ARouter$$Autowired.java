/*
 * Sets VerifyCodeAct.myPhone from the intent's "phone" extra when ARouter injects the activity,
 * which VerifyCodeAct triggers in handleIntent.
 */
package com.bm.personal.page.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyCodeAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerifyCodeAct substitute = (VerifyCodeAct)target;
    // The key matches VerifyCodeAct.PHONE, under which RegisterLoginAct sends the trimmed number.
    // getStringExtra returns null when the extra is absent.
    substitute.myPhone = substitute.getIntent().getStringExtra("phone");
  }
}
