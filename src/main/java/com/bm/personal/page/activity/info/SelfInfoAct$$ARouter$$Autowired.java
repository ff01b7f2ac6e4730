/*
 * Fills SelfInfoAct.userInfo from the serializable "userInfo" intent extra when ARouter injects
 * the activity. Without that extra the field becomes null, and initView then returns before
 * filling any view.
 */
package com.bm.personal.page.activity.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;

public class SelfInfoAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelfInfoAct substitute = (SelfInfoAct)target;
    substitute.userInfo = (RespUserInfo) substitute.getIntent().getSerializableExtra("userInfo");
  }
}
