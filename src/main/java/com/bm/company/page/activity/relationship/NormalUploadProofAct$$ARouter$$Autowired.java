/*
 * Copies the routed extras into a NormalUploadProofAct when ARouter injects it. The customer name
 * and relationship id keep the field's current value when their extra is missing, while
 * cooperationMode is cast straight from the serializable "mode" extra.
 */
package com.bm.company.page.activity.relationship;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class NormalUploadProofAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NormalUploadProofAct substitute = (NormalUploadProofAct)target;
    // getExtras() is checked for null first because the defaulting getString is called on the
    // Bundle itself.
    substitute.customerName = substitute.getIntent().getExtras() == null ? substitute.customerName : substitute.getIntent().getExtras().getString("customerName", substitute.customerName);
    substitute.cooperationMode = (ArrayList<String>) substitute.getIntent().getSerializableExtra("mode");
    substitute.relationshipId = substitute.getIntent().getIntExtra("relationshipId", substitute.relationshipId);
  }
}
