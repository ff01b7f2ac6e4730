/*
 * Copies the launch Intent's extras into UserAppealAct's public fields when ARouter injects it.
 * The int and the String keep the field's current value when their extra is absent, while the
 * serializable detail is assigned directly.
 */
package com.bm.commonutil.page.activity.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.global.RespAppealStatus;

public class UserAppealAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserAppealAct substitute = (UserAppealAct)target;
    substitute.appealUserType = substitute.getIntent().getIntExtra("appealUserType", substitute.appealUserType);
    // getExtras() is checked first because Bundle.getString with a default needs a Bundle; with no
    // extras at all the field keeps "".
    substitute.appealUserId = substitute.getIntent().getExtras() == null ? substitute.appealUserId : substitute.getIntent().getExtras().getString("appealUserId", substitute.appealUserId);
    // There is no fallback here, so a missing extra leaves appealDetail null, which UserAppealAct
    // treats as a new appeal.
    substitute.appealDetail = (RespAppealStatus.StatusBean) substitute.getIntent().getSerializableExtra("appealDetail");
  }
}
