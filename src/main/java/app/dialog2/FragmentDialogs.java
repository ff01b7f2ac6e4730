package app.dialog2;

import androidx.fragment.app.FragmentManager;

import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.entity.resp.global.RespAppUpdate;
import com.bm.commonutil.view.dialogfragment.AppUpdateDialogFg;
import com.bm.commonutil.view.dialogfragment.FillInfoDialogFg;

import java.util.List;

/**
 * A dialog already shown under the tag, as one rebuilt with its screen, gets what it lost instead of
 * a second one.
 */
public class FragmentDialogs{
	public static void showFillInfo(FragmentManager fragmentManager, List<RespAllCity> cities,
	                                FillInfoDialogFg.InfoDialogListener listener){
		FillInfoDialogFg shown = (FillInfoDialogFg) fragmentManager.findFragmentByTag("fillInfo");
		if (shown != null) {
			shown.setListener(listener).setCities(cities);
			return;
		}
		FillInfoDialogFg fillInfoDialogFg = new FillInfoDialogFg();
		fillInfoDialogFg.setListener(listener).setCities(cities);
		// show() commits a fragment transaction, so it must be called before the host saves its
		// state.
		fillInfoDialogFg.show(fragmentManager, "fillInfo");
	}

	public static void showAppUpdate(FragmentManager fragmentManager,
	                                 RespAppUpdate appUpdate,
	                                 AppUpdateDialogFg.DownloadCompleteListener downloadCompleteListener){
		AppUpdateDialogFg shown = (AppUpdateDialogFg) fragmentManager.findFragmentByTag("appUpdate");
		if (shown != null) {
			// One rebuilt with its screen keeps its notes; it gets back the listener it lost.
			shown.setDownloadListener(downloadCompleteListener);
			return;
		}
		AppUpdateDialogFg appUpdateDialogFg = new AppUpdateDialogFg();
		// With setCancelable(false), back presses and outside taps do not dismiss the update
		// dialog.
		appUpdateDialogFg.setUpdateInfo(appUpdate).setDownloadListener(downloadCompleteListener).setCancelable(false);
		appUpdateDialogFg.show(fragmentManager, "appUpdate");
	}
}
