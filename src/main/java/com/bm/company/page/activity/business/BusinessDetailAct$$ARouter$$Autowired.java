/*
 * Sets BusinessDetailAct.recommend from the intent's "businessDetail" serializable extra, cast to
 * RecommendBean. A missing extra leaves the field null, which initView treats as nothing to show.
 */
package com.bm.company.page.activity.business;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.bm.commonutil.entity.resp.company.RespRecommendList;

import com.alibaba.android.arouter.launcher.ARouter;

public class BusinessDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BusinessDetailAct substitute = (BusinessDetailAct)target;
    substitute.recommend = (RespRecommendList.RecommendBean) substitute.getIntent().getSerializableExtra("businessDetail");
  }
}
