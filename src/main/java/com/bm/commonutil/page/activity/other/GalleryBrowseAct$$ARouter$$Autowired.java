/*
 * Fills a GalleryBrowseAct's index and imgList fields from its launch intent during ARouter
 * injection.
 */
package com.bm.commonutil.page.activity.other;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import e.a.a.a.d.a_2;

import java.util.ArrayList;

public class GalleryBrowseAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.c().g(SerializationService.class);
    GalleryBrowseAct substitute = (GalleryBrowseAct)target;
    // index keeps its current value when the extra is absent; imgList is set straight from the
    // serializable extra, and is null when that extra is absent, a case GalleryBrowseAct.initView
    // handles.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    substitute.imgList = (ArrayList<java.lang.String>)substitute.getIntent().getSerializableExtra("imgList");
  }
}
