/*
 * Opens the two image viewers by route once the app reaches the login screen, with picture URLs on
 * the test server. The gallery shows its one-based position out of the count and follows the
 * pager. With an empty list it finishes with a toast, leaving the login screen on top. The
 * single-image viewer opens from one URL, and recreating the gallery leaves the app back at its
 * entrance.
 */
package com.bm.employworker;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.util2.AppPrefs;

/** The full-screen image viewers, opened by their routes as the screens that show pictures do. */
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void galleryPagesThroughThePicturesAndAnEmptyOneCloses() {
        AppPrefs.getInstance().agreeProtocol();
        AppHost host = AppHost.start();
        host.waitMs(1500);
        String base = System.getProperty("bm.server");
        ArrayList<String> pictures = new ArrayList<>(Arrays.asList(base + "/a.jpg", base + "/b.jpg", base + "/c.jpg"));
        // The index is zero-based: 1 selects the second of three pictures, so the counter reads
        // 2/3.
        ARouter.getInstance().build("/common/galleryBrowse").withInt("index", 1).withStringArrayList("imgList", pictures).navigation();
        host.settle();
        assertEquals("/common/galleryBrowse", host.screen());
        assertEquals("2/3", ((TextView) host.byId("tv_index")).getText().toString());
        ((ViewPager2) host.byId("gallery_pager")).setCurrentItem(2, false);
        host.settle();
        assertEquals("3/3", ((TextView) host.byId("tv_index")).getText().toString());

        host.back();
        // With no index and an empty list, the gallery closes at once and the login screen beneath
        // is on top again.
        ARouter.getInstance().build("/common/galleryBrowse").withStringArrayList("imgList", new ArrayList<>()).navigation();
        host.settle();
        assertEquals("/common/globalLoginOne", host.screen());
        assertEquals("数据异常，请退出重试", host.toasts().get(host.toasts().size() - 1));

        ARouter.getInstance().build("/common/imageReview").withString("imgUrl", base + "/a.jpg").navigation();
        host.settle();
        assertEquals("/common/imageReview", host.screen());
    }

    @Test
    public void aRotatedGalleryRestartsTheAppAtItsEntrance() {
        AppPrefs.getInstance().agreeProtocol();
        AppHost host = AppHost.start();
        host.waitMs(1500);
        String base = System.getProperty("bm.server");
        ARouter.getInstance().build("/common/galleryBrowse").withInt("index", 1)
                .withStringArrayList("imgList", new ArrayList<>(Arrays.asList(base + "/a.jpg", base + "/b.jpg"))).navigation();
        host.settle();
        // After recreation and the start delay, the login screen is on top rather than the
        // gallery.
        host.recreate();
        host.waitMs(1500);
        assertEquals("/common/globalLoginOne", host.screen());
    }
}
