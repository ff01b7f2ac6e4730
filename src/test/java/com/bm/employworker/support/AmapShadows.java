/*
 * Shadows the map view, the location client and the POI search so that screens using the map SDK
 * run under Robolectric. Tests set the static here and places, which every shadow instance reads,
 * and call reset() to clear them between tests. Location fixes and search results are posted to
 * the main looper rather than delivered at once, so listeners run only when the test runs the
 * looper. neutral() builds the null objects behind the shadowed map.
 */
package com.bm.employworker.support;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.autonavi.amap.mapcore.interfaces.IAMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-ins for the AMap SDK parts that cannot run under Robolectric (map rendering, device
 * location, the POI web search). Use with
 * {@code @Config(shadows = {AmapShadows.Map.class, AmapShadows.Location.class, AmapShadows.Search.class},
 * instrumentedPackages = {"com.amap.api.maps", "com.amap.api.location", "com.amap.api.services.poisearch"})}.
 * The map draws nothing and answers every call with a neutral value; the device is at {@link #here}; the
 * POI search finds the {@link #places} whose title holds the keyword (all of them for an empty one).
 */
public final class AmapShadows {
    /**
     * Read by every Location shadow when the posted callback runs; null means startLocation
     * reports nothing.
     */
    public static AMapLocation here;
    public static final List<PoiItem> places = new ArrayList<>();

    /**
     * The statics outlive a single test, so clearing them keeps one test's fix and places out of
     * the next.
     */
    public static void reset() {
        here = null;
        places.clear();
    }

    /** A device fix at the given point in the given city. */
    public static AMapLocation fix(double lat, double lon, String city) {
        AMapLocation l = new AMapLocation("gps");
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setCity(city);
        l.setErrorCode(0);
        return l;
    }

    /** Null object of an SDK type: interfaces answer neutral values, delegate-wrapping classes wrap one. */
    static Object neutral(Class<?> type) {
        // Handled before the other primitives because a boxed zero cannot stand for a boolean.
        if (type == boolean.class) return false;
        // Neither an interface nor a class with a public constructor can be wrapped here, so such
        // types and void get null.
        if (type == void.class || !type.isPrimitive() && !type.isInterface() && type.getConstructors().length == 0) return null;
        // Each listed primitive gets a zero in its own box, for example long gets 0L; any other
        // primitive, such as int, gets Integer 0.
        if (type.isPrimitive()) return type == float.class ? 0f : type == double.class ? 0d : type == long.class ? 0L : type == char.class ? (char) 0 : (Object) 0;
        try {
            if (type.isInterface()) {
                // Every proxy method answers with neutral() of its return type, so a method
                // returning an interface hands back another proxy, and chained calls keep working.
                return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> neutral(m.getReturnType()));
            }
            // The first public constructor found that takes a single interface gets a neutral of
            // that interface; if none matches, the result is null.
            for (Constructor<?> c : type.getConstructors()) {
                if (c.getParameterCount() == 1 && c.getParameterTypes()[0].isInterface()) {
                    return c.newInstance(neutral(c.getParameterTypes()[0]));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    @Implements(MapView.class)
    public static class Map extends org.robolectric.shadows.ShadowViewGroup {
        /**
         * Built on the first getMap() call and reused afterwards, so callers always get the same
         * AMap.
         */
        private AMap map;

        /**
         * Left empty so the SDK's own view setup never runs.
         */
        @Implementation
        protected void __constructor__(Context context, AttributeSet attrs) {
        }

        @Implementation
        protected AMap getMap() {
            if (map == null) {
                try {
                    // The constructor is not public, so it is opened by reflection and given an
                    // IAMap proxy; map calls that reach the delegate get neutral answers.
                    Constructor<AMap> c = AMap.class.getDeclaredConstructor(IAMap.class);
                    c.setAccessible(true);
                    map = c.newInstance(neutral(IAMap.class));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            return map;
        }

        /**
         * The lifecycle methods do nothing, so an activity can forward its lifecycle to the map
         * view safely.
         */
        @Implementation
        protected void onCreate(android.os.Bundle state) {
        }

        @Implementation
        protected void onResume() {
        }

        @Implementation
        protected void onPause() {
        }

        @Implementation
        protected void onDestroy() {
        }

        @Implementation
        protected void onSaveInstanceState(android.os.Bundle state) {
        }
    }

    @Implements(AMapLocationClient.class)
    public static class Location {
        /**
         * Holds the last listener set; any unregister call clears it.
         */
        private AMapLocationListener listener;

        @Implementation
        protected void __constructor__(Context context) {
        }

        @Implementation
        protected void setLocationListener(AMapLocationListener l) {
            listener = l;
        }

        /** Reports {@link #here} once, as the SDK does on the main thread; nothing without a fix. */
        @Implementation
        protected void startLocation() {
            // The listener is copied now, but here is read when the post runs, so a fix changed
            // before then is the one delivered.
            AMapLocationListener l = listener;
            if (here != null && l != null) {
                // Posting instead of calling keeps the report asynchronous: it arrives on a later
                // looper run, once per start.
                new Handler(Looper.getMainLooper()).post(() -> l.onLocationChanged(here));
            }
        }

        @Implementation
        protected void stopLocation() {
        }

        @Implementation
        protected void setLocationOption(com.amap.api.location.AMapLocationClientOption option) {
        }

        @Implementation
        protected void enableBackgroundLocation(int id, android.app.Notification n) {
        }

        @Implementation
        protected void disableBackgroundLocation(boolean remove) {
        }

        @Implementation
        protected void unRegisterLocationListener(AMapLocationListener l) {
            // The argument is ignored; whichever listener is passed, the stored one is dropped.
            listener = null;
        }

        @Implementation
        protected void onDestroy() {
        }
    }

    @Implements(PoiSearch.class)
    public static class Search {
        /**
         * Captured from the constructor; its query string is the keyword that searchPOIAsyn
         * matches.
         */
        private PoiSearch.Query query;
        private PoiSearch.OnPoiSearchListener listener;

        @Implementation
        protected void __constructor__(Context context, PoiSearch.Query query) {
            this.query = query;
        }

        @Implementation
        protected void setOnPoiSearchListener(PoiSearch.OnPoiSearchListener l) {
            listener = l;
        }

        /**
         * Bounds are ignored: matching is by title alone.
         */
        @Implementation
        protected void setBound(PoiSearch.SearchBound bound) {
        }

        @Implementation
        protected void searchPOIAsyn() {
            ArrayList<PoiItem> found = new ArrayList<>();
            for (PoiItem p : places) {
                // String.contains("") is true, so an empty keyword keeps every place.
                if (p.getTitle().contains(query.getQueryString())) {
                    found.add(p);
                }
            }
            // Every match goes into a single result with the query, however many there are.
            PoiResult result = PoiResult.createPagedResult(query, null, null, null, 30, 1, found);
            // The listener field is read when the post runs, so it can be set after searchPOIAsyn
            // as long as that happens before the looper runs.
            new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(result, 1000));
        }
    }
}
