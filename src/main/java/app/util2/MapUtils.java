/*
 * Static map helpers for AMap code: coordinate conversion, location options, distance labels,
 * screen-center lookup, a check that a location provider is on, and building navigation Intents
 * for external map apps.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.LocationManager;
import android.net.Uri;

import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;

import timber.log.Timber;

public class MapUtils {

    /**
     * 在传入坐标上叠加百度坐标系 (BD-09) 的偏移
     */
    public static LatLng bdToGcj(double bd_lon, double bd_lat) {
        // Works in polar form: the radius gets a small sine term and the angle a small cosine
        // term. Fixed offsets of 0.0065 longitude and 0.006 latitude are then added. LatLng takes
        // latitude first, so the arguments are swapped on return.
        double x = bd_lon;
        double y = bd_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI);
        double gg_lng = z * Math.cos(theta) + 0.0065;
        double gg_lat = z * Math.sin(theta) + 0.006;
        return new LatLng(gg_lat, gg_lng);
    }


    /**
     * 需要的定位参数
     */
    public static AMapLocationClientOption createLocationOption() {
        // A single high-accuracy fix that skips the location cache and asks for a resolved
        // address.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setLocationCacheEnable(false);
        mOption.setOnceLocation(true);
        mOption.setNeedAddress(true);
        return mOption;
    }

    /**
     * 格式化距离
     */
    public static String formatDistance(String distance) {
        // An unparseable string gives NaN here, NaN <= 0 is false, so it goes on to the try block,
        // where parseDouble throws and the catch returns "".
        if (StringUtils.isBlank(distance) || parseDistance(distance) <= 0) {
            return "";
        }

        try {
            double distanceDouble = Double.parseDouble(distance);
            String finalDistance;
            // Examples: "0.5" gives "10m", "350.7" gives "350m", "1999" gives "1km" because of the
            // int cast and integer division, and "150000" gives "99+km". Each result gets the "距离"
            // prefix.
            if (distanceDouble <= 1) {
                finalDistance = "10m";
            } else if (distanceDouble <= 1000) {
                finalDistance = (int) (distanceDouble) + "m";
            } else if (distanceDouble > 1000 && distanceDouble <= 99000) {
                finalDistance = (int) (distanceDouble) / 1000 + "km";
            } else {
                finalDistance = "99+km";
            }
            Timber.d("formatDistance org = " + distance + " final distance = " + finalDistance);
            return "距离" + finalDistance;
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public static String formatDistanceOrDefault(int workMode, String distance) {
        if (StringUtils.isBlank(distance) || parseDistance(distance) <= 0) {
            // Same as formatDistance except for a blank or non-positive distance: when workMode is
            // 20 it returns "<10m" instead of "".
            if (workMode == 20) {
                return "<10m";
            }
            return "";
        }

        try {
            double distanceDouble = Double.parseDouble(distance);
            String finalDistance;
            if (distanceDouble <= 1) {
                finalDistance = "10m";
            } else if (distanceDouble <= 1000) {
                finalDistance = (int) (distanceDouble) + "m";
            } else if (distanceDouble > 1000 && distanceDouble <= 99000) {
                finalDistance = (int) (distanceDouble) / 1000 + "km";
            } else {
                finalDistance = "99+km";
            }
            Timber.d("formatDistance org = " + distance + " final distance = " + finalDistance);
            return "距离" + finalDistance;
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * NaN stands for "unparseable" and never compares as <= 0, so callers' guard lets it through
     * to their own try block.
     */
    private static double parseDistance(String distance) {
        try {
            return Double.parseDouble(distance);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    public static LatLng getMapCenter(AMap aMap, MapView map) {
        int left = map.getLeft();
        int top = map.getTop();
        int right = map.getRight();
        int bottom = map.getBottom();
        // The point is half the view's width/height, relative to the view. For example, width 1080
        // gives 540. Odd sizes lose the half pixel to integer division.
        int ui = (int) ((right - left) / 2);
        int ui1 = (int) ((bottom - top) / 2);
        // The point is relative to the MapView, so the view's position in its parent doesn't
        // matter; the projection maps it to a LatLng.
        return aMap.getProjection().fromScreenLocation(new Point(ui, ui1));
    }

    /**
     * 百度地图导航到指定位置
     */
    public static void openBaiduMap(Context context, double lat, double lng, String address) {
        // The address is URI-encoded and the coordinates are appended as plain decimals, in
        // latitude then longitude order.
        StringBuilder loc = new StringBuilder();
        loc.append("baidumap://map/direction?");
        loc.append("destination=latlng:");
        loc.append(lat);
        loc.append(",");
        loc.append(lng);
        loc.append("|name:");
        loc.append(Uri.encode(address));
        loc.append("&mode=driving");
        Uri u = Uri.parse(loc.toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, u);
        // The Intent names no package, so the system resolves whatever handles this URI scheme; if
        // nothing does, startActivity throws ActivityNotFoundException.
        context.startActivity(intent);
    }

    public static boolean isLocationEnabled(Context context) {
        /*
         * 在Android 手机中定位方式包含 GPS 定位与网络定位(WiFi和移动网络混合的定位)
         * */
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Returns true if either the GPS or the network provider is enabled; it does not check
        // location permission.
        boolean isGpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetWorkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        return isGpsProvider || isNetWorkProvider;
    }


    /**
     * 高德地图导航到指定位置
     */
    public static void openAmapRoute(Context context, double fLat, double fLon, String fAddr,
                                     double alat, double alon, String address) {
        StringBuilder builder = new StringBuilder();
        builder.append("amapuri://route/plan?");
        // A start latitude of exactly 0 means "no start point", and the query then starts with
        // "?&dlat=". The start name and coordinates are added only when fLat is non-zero.
        if (fLat != 0) {
            builder.append("sname=" + Uri.encode(fAddr));
            builder.append("&slat=" + fLat);
            builder.append("&slon=" + fLon);
        }
        builder.append("&dlat=" + alat);
        builder.append("&dlon=" + alon);
        builder.append("&dname=" + Uri.encode(address));
        builder.append("&dev=" + 0);
        builder.append("&t=" + 0);

        Intent intent = new Intent("android.intent.action.VIEW");
        // setPackage limits the Intent to one app, so the route opens only if that package is
        // installed.
        intent.setPackage("com.autonavi.minimap");
        intent.setData(Uri.parse(builder.toString()));
        context.startActivity(intent);
    }

}
