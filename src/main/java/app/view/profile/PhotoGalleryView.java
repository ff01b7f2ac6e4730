/*
 * Callbacks PhotoGalleryPresenter uses for approved and pending photo lists and for upload and
 * delete success notices.
 */
package app.view.profile;

import com.bm.commonutil.entity.resp.company.RespPhotoGallery;

import app.view.base.BaseView;

import java.util.List;

public interface PhotoGalleryView extends BaseView{
	void onUploadSuccess();

	void onDeleteSuccess();

	void showApprovedPhotos(List<RespPhotoGallery> list);

	void showPendingPhotos(List<RespPhotoGallery> list);
}
