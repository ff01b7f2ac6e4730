package app.dialog2;

import androidx.fragment.app.FragmentManager;

import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.entity.resp.global.RespAppUpdate;
import com.bm.commonutil.view.dialogfragment.AppUpdateDialogFg;
import com.bm.commonutil.view.dialogfragment.FillInfoDialogFg;

import java.util.List;

/**
 * Each call builds a new dialog; only showAppUpdate looks for one already shown under its tag.
 */
public class FragmentDialogs{
	public static void showFillInfo(FragmentManager fragmentManager, List<RespAllCity> cities,
	                                FillInfoDialogFg.InfoDialogListener listener){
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
