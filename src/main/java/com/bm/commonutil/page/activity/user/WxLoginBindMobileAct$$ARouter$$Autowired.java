/*
 * Copies two intent extras into a WxLoginBindMobileAct: inject puts appWxLogonId into wxLogonId
 * and loginMobile into keyword. Each field keeps its current value when the activity has no extras
 * bundle or the key is absent.
 */
package com.bm.commonutil.page.activity.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WxLoginBindMobileAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WxLoginBindMobileAct substitute = (WxLoginBindMobileAct)target;
    // When getExtras() is null the field is assigned to itself, so a value set earlier survives.
    substitute.wxLogonId = substitute.getIntent().getExtras() == null ? substitute.wxLogonId : substitute.getIntent().getExtras().getString("appWxLogonId", substitute.wxLogonId);
    substitute.keyword = substitute.getIntent().getExtras() == null ? substitute.keyword : substitute.getIntent().getExtras().getString("loginMobile", substitute.keyword);
  }
}
