/*
 * Fills JobIdeaEditAct.userPersonalVo from the launching Intent when ARouter injection runs on
 * that activity. It casts the serializable extra to RespCvDetail.UserPersonalBean.
 */
package com.bm.personal.page.activity.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.personal.RespCvDetail;

public class JobIdeaEditAct$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JobIdeaEditAct substitute = (JobIdeaEditAct)target;
    // A missing "userPersonalVo" extra leaves the field null, and initView then skips all
    // prefilling.
    substitute.userPersonalVo = (RespCvDetail.UserPersonalBean) substitute.getIntent().getSerializableExtra("userPersonalVo");
  }
}
