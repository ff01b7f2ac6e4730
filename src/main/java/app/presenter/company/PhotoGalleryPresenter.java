/*
 * Loads a company's photos in two status groups, deletes and uploads photos, and posts a remark,
 * all through CompanyRepository for a PhotoGalleryView. Each method subscribes a DialogSubscriber
 * built on the view's context and registers it through addSubscription, and results reach the view
 * only from onNext.
 */
package app.presenter.company;

import com.bm.commonutil.entity.req.company.ReqPhotoGallery;
import com.bm.commonutil.entity.resp.company.RespPhotoGallery;

import app.api.CompanyRepository;
import app.net.subscriber.DialogSubscriber;
import app.mvp.BasePresenter;
import app.util2.JsonUtils;
import app.view.profile.PhotoGalleryView;

import java.util.List;

public class PhotoGalleryPresenter extends BasePresenter<PhotoGalleryView> {

	public void deletePhoto(int id) {
		// The id is wrapped in a one-element int array before JSON encoding, so the body sent
		// through submitHrJson is an array even for one photo.
		addSubscription(CompanyRepository.getInstance().submitHrJson(JsonUtils.toJson(new int[]{id}))
				.subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {
					@Override
					public void onNext(String s) {
						getView().onDeleteSuccess();
					}
				}));
	}

	public void loadPendingPhotos() {
		ReqPhotoGallery reqPhotoGallery = new ReqPhotoGallery();
		// Pending photos ask for two statuses at once, 10 and 30, as strings in a list. This is
		// the only load here whose DialogSubscriber gets false rather than true.
		reqPhotoGallery.setStatusList(new String[]{String.valueOf(10), String.valueOf(30)});
		addSubscription(CompanyRepository.getInstance().getPhotoGallery(reqPhotoGallery)
				.subscribeWith(new DialogSubscriber<List<RespPhotoGallery>>(getView().getContext(), false) {
					@Override
					public void onNext(List<RespPhotoGallery> list) {
						getView().showPendingPhotos(list);
					}
				}));
	}

	public void loadApprovedPhotos() {
		ReqPhotoGallery reqPhotoGallery = new ReqPhotoGallery();
		// Approved photos use the single status 20, set through setStatus rather than a status
		// list.
		reqPhotoGallery.setStatus(String.valueOf(20));
		addSubscription(CompanyRepository.getInstance().getPhotoGallery(reqPhotoGallery)
				.subscribeWith(new DialogSubscriber<List<RespPhotoGallery>>(getView().getContext(), true) {
					@Override
					public void onNext(List<RespPhotoGallery> list) {
						getView().showApprovedPhotos(list);
					}
				}));
	}

	public void submitRemark(String json) {
		addSubscription(CompanyRepository.getInstance().submitCompanyJson(json)
				.subscribeWith(new DialogSubscriber<String>(getView().getContext(), true) {
					@Override
					public void onNext(String s) {
					}
				}));
	}

	public void uploadPhoto(String json) {
		addSubscription(CompanyRepository.getInstance().submitOrderJson(json)
				.subscribeWith(new DialogSubscriber<String>(getView().getContext(), true, "图片上传中……") {
					@Override
					public void onNext(String s) {
						getView().onUploadSuccess();
					}
				}));
	}
}
