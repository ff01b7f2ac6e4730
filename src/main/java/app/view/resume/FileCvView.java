/*
 * Declares a callback that receives file CV responses, plus start and end callbacks around a load.
 */
package app.view.resume;

import com.bm.commonutil.entity.resp.personal.RespFileCv;

import app.view.base.BaseView;

import java.util.List;

public interface FileCvView extends BaseView {
    void showFileCvs(List<RespFileCv> respFileCvs);

    void onLoadStart();

    void onLoadEnd();
}
