/*
 * Fills a JobCardDetailAct from the intent that opened it. The int extra jobId goes into the jobId
 * field and the boolean extra isBrowse into the browse field, and each field keeps its current
 * value when its extra is absent.
 */
package com.bm.company.page.activity.job;

import b.a.a.a.d.a_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class JobCardDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.c().g(SerializationService.class);
    JobCardDetailAct substitute = (JobCardDetailAct)target;
    substitute.jobId = substitute.getIntent().getIntExtra("jobId", substitute.jobId);
    substitute.browse = substitute.getIntent().getBooleanExtra("isBrowse", substitute.browse);
  }
}
