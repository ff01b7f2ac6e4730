/*
 * Copies the "articleId" string extra from a NewsDetailAct's launch intent into its articleId
 * field. The field keeps its current value when the intent has no extras or the key is absent.
 */
package com.bm.personal.page.activity.news;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsDetailAct substitute = (NewsDetailAct)target;
    substitute.articleId = substitute.getIntent().getExtras() == null ? substitute.articleId : substitute.getIntent().getExtras().getString("articleId", substitute.articleId);
  }
}
