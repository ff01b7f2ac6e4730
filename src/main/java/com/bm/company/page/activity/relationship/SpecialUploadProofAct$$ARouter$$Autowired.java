/*
 * Copies three launch extras into SpecialUploadProofAct when ARouter injection runs: the customer
 * name, the cooperation-mode list under the key "mode", and the relationship id.
 */
package com.bm.company.page.activity.relationship;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class SpecialUploadProofAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpecialUploadProofAct substitute = (SpecialUploadProofAct)target;
    // With no extras bundle, or no "customerName" key, the field keeps its current value.
    substitute.customerName = substitute.getIntent().getExtras() == null ? substitute.customerName : substitute.getIntent().getExtras().getString("customerName", substitute.customerName);
    // The "mode" extra is read as a Serializable and cast unchecked to ArrayList<String>.
    substitute.cooperationModes = (ArrayList<String>) substitute.getIntent().getSerializableExtra("mode");
    // A missing "relationshipId" leaves the field at its current int value.
    substitute.relationshipId = substitute.getIntent().getIntExtra("relationshipId", substitute.relationshipId);
  }
}
