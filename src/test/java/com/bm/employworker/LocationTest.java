/*
 * Opens the location screen by its route with fixed coordinates and checks the address line it
 * builds. It then taps the navigation choice twice. Without the map app installed, the screen only
 * shows a toast; once Robolectric's package manager lists that package, the same taps send a route
 * intent addressed to it. The AMap map, location and search classes run under the shadows named in
 * the config, so no device map is needed.
 */
package com.bm.employworker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.employworker.support.AmapShadows;
import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util2.AppPrefs;

/** A work place on the map, handed to a map app when one is installed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AmapShadows.Map.class, AmapShadows.Location.class, AmapShadows.Search.class},
        instrumentedPackages = {"com.amap.api.maps", "com.amap.api.location", "com.amap.api.services.poisearch"})
public class LocationTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void workPlaceIsShownAndHandedToTheMapApp() {
        AppPrefs.getInstance().agreeProtocol();
        AppHost host = AppHost.start();
        host.waitMs(1500);
        // The route is opened only after the start screens have settled, with the place passed as
        // extras.
        ARouter.getInstance().build("/company/locationBrowse").withDouble("latitude", 31.23).withDouble("longitude", 121.47)
                .withString("workPlace", "百米大厦").withString("address", "人民路1号").withString("city", "上海市").navigation();
        host.settle();
        // The line is the city, then the place name, then the address, joined with no separator.
        assertEquals("上海市百米大厦人民路1号", ((TextView) host.byId("tv_address")).getText().toString());

        host.tap(host.byId("img_nav"));
        host.tap(host.byId("tv_gaode"));
        assertEquals("手机中未安装高德地图", host.toasts().get(host.toasts().size() - 1));

        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // Once the package manager lists the package, the same two taps send an intent out instead
        // of toasting.
        shadowOf(host.app.getPackageManager()).installPackage(gaode);
        host.tap(host.byId("img_nav"));
        host.tap(host.byId("tv_gaode"));
        // The last intent recorded in host.outside is the one the second tap sent.
        Intent route = host.outside.get(host.outside.size() - 1);
        assertEquals("com.autonavi.minimap", route.getPackage());
    }
}
