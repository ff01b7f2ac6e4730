/*
 * Static helpers for location and map work. Raw metre distances become short display strings, and
 * a one-shot, high-accuracy location request option is prepared. The system location providers are
 * checked, and the geographic point under a map view's centre is found. Coordinates are shifted
 * from GCJ-02 to BD-09, and driving routes are handed to an external map app through URI intents.
 */
package com.bm.commonutil.util;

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
     * 格式化附近商户的距离
     */
    public static String formatNearByDistance(int sellerId, String distance) {
        try {
            // An empty string or a value of zero or less yields an empty string, except for
            // sellerId 20, which yields "<10m". If the text does not parse as a number, the
            // NumberFormatException is caught below and an empty string is returned.
            if (StringUtils.isEmptyString(distance) || Double.parseDouble(distance) <= 0) {
                if (sellerId == 20) { //为20时展示<10m
                    return "<10m";
                }
                return "";
            }
            String finalDistance;
            double currentDis = Double.parseDouble(distance);
            // Traced cases: "0.5" gives "距离10m", "350.7" is truncated to "距离350m", and "99500"
            // gives "距离99+km".
            if (currentDis <= 1f) {
                finalDistance = "10m";
            } else if (currentDis <= 1000) {
                finalDistance = (int) currentDis + "m";
            } else if (currentDis > 1000 && currentDis <= 99000) {
                // Integer division drops the fraction, so 1500 gives "1km" and 2999 gives "2km".
                // The largest value shown this way is 99000, which gives "99km".
                finalDistance = ((int) currentDis) / 1000 + "km";
            } else {
                finalDistance = "99+km";
            }

            // Logs the raw input next to the formatted result so the rounding can be checked.
            Timber.d("formatDistance org = " + distance + " final distance = " + finalDistance);
            return "距离" + finalDistance;
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * 格式化经纬度距离
     */
    public static String formatDistance(String distance) {
        try {
            // Uses the same thresholds and truncation as formatNearByDistance, but never has a
            // special non-empty result. Empty, zero, negative or unparsable input always gives "".
            if (StringUtils.isEmptyString(distance) || Double.parseDouble(distance) <= 0) {
                return "";
            }
            String finalDistance;
            double currentDis = Double.parseDouble(distance);
            if (currentDis <= 1f) {
                finalDistance = "10m";
            } else if (currentDis <= 1000) {
                finalDistance = (int) currentDis + "m";
            } else if (currentDis > 1000 && currentDis <= 99000) {
                finalDistance = ((int) currentDis) / 1000 + "km";
            } else {
                finalDistance = "99+km";
            }

            Timber.d("formatDistance org = " + distance + " final distance = " + finalDistance);
            return "距离" + finalDistance;
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public static AMapLocationClientOption createBaseLocationOption() {
        // Builds a fresh option object on each call, so callers can change it without affecting
        // other requests.
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //不使用缓存定位
        mLocationOption.setLocationCacheEnable(false);
        // Asks for a single fix instead of continuous updates, and asks for the result to include
        // address details.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setNeedAddress(true);
        return mLocationOption;
    }

    /**
     * 检测地理位置服务是否开启
     */
    public static boolean isLocServiceEnable(Context context) {
        // Returns true if either the GPS provider or the network provider is enabled. Only when
        // both are off does it report the service as disabled.
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 获取GPS是否可用
        boolean gps = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        //获取网络定位是否可用
        boolean network = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        return gps || network;
    }

    /**
     * 获取地图中心点的经纬度
     */
    public static LatLng getMapCenterPoint(AMap aMap, MapView mapView) {
        // The centre is the view's x and y plus half its width and height. For example, a view at
        // x 0 with left 0 and right 1080 gives x 540. The half sizes use integer division.
        int left = mapView.getLeft();
        int top = mapView.getTop();
        int right = mapView.getRight();
        int bottom = mapView.getBottom();
        // 地图中心的屏幕坐标
        int x = (int) (mapView.getX() + (right - left) / 2);
        int y = (int) (mapView.getY() + (bottom - top) / 2);
        // The map's projection turns that screen pixel into a geographic point.
        return aMap.getProjection().fromScreenLocation(
                new Point(x, y));
    }

    /**
     * 高德转百度
     *
     * @param gg_lon 高德x
     * @param gg_lat 高德y
     * @return LatLng
     */
    public static LatLng calGCJ02toBD09(double gg_lon, double gg_lat) {
        double bd_lat, bd_lon;
        // This constant is π × 3000 / 180, not π. It scales the small sine and cosine terms below.
        final double M_PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = gg_lon, y = gg_lat;
        // The point is treated as polar coordinates. The radius and the angle each get a tiny
        // periodic adjustment, and then fixed offsets of 0.0065 in longitude and 0.006 in latitude
        // are added.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * M_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * M_PI);
        bd_lon = z * Math.cos(theta) + 0.0065;
        bd_lat = z * Math.sin(theta) + 0.006;
        // The arguments are taken as longitude then latitude, but LatLng is built latitude first.
        return new LatLng(bd_lat, bd_lon);
    }

    /**
     * 打开本地高德地图，并配置起始终点
     *
     * @param slat  起始点纬度
     * @param slon  起始点经度 （ 均为0 则起点为当前位置）
     * @param sname 起始点名称 （ 名称为空，均显示当前位置）
     * @param dlat  终点纬度
     * @param dlon  终点经度
     * @param dname 终点名称 ( 名称为空，默认“终点”)
     */
    public static void openGaoDeNavi(Context context,
                                     double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        // Builds an amapuri route-plan URI. Only slat is tested, so a start with slat 0 and any
        // slon is dropped, and the app uses its current position as the start.
        StringBuilder buffer = new StringBuilder();
        // dev 是否对坐标进行偏移
        if (slat != 0) {  //slat, slon 为0 时，起点为当前位置,此时sname也无效
            buffer.append("amapuri://route/plan?")
                    .append("sname=")
                    .append(Uri.encode(sname))
                    .append("&slat=")
                    .append(slat)
                    .append("&slon=")
                    .append(slon);
        } else {
            buffer.append("amapuri://route/plan?");
        }

        // The destination name is URI-encoded, so spaces and Chinese characters survive in the
        // query string.
        String url = buffer.append("&dlat=")
                .append(dlat)
                .append("&dlon=")
                .append(dlon)
                .append("&dname=")
                .append(Uri.encode(dname))
                .append("&dev=")
                .append("0")
                .append("&t=")
                .append("0")
                .toString();

        Intent intent = new Intent("android.intent.action.VIEW",
                Uri.parse(url));
        // Setting the package limits the intent to that single app. If the app is not installed,
        // startActivity throws ActivityNotFoundException to the caller.
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }

    /**
     * Builds a driving-direction URI with the destination and its encoded name. Latitude and
     * longitude are passed through unchanged, and no package is set, so any app that handles the
     * baidumap scheme may open it.
     */
    public static void gotoBaiduMap(Context context, double latitude,double longitude, String title) {
        Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + latitude
                + "," + longitude + "|name:" + Uri.encode(title) + "&mode=driving");

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }



}
