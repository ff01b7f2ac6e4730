/*
 * Maps inputs to stepped values through two static tables built once by the first constructor
 * call. The large table covers multiples of 1000 from 1000 to 99000, the small one multiples of
 * 100 from 100 to 4900, and runs of consecutive keys share one value. Lookups match exact keys
 * only and return a fixed default otherwise. getInstance hands out one shared instance through
 * double-checked locking.
 */
package app.util2;

import android.util.ArrayMap;

/**
 * 类描述：按区间映射数值的对应表（单例）
 */
public class WheelSpeedTable {

    /**
     * volatile so a thread that sees a non-null instance also sees it fully constructed, which the
     * unlocked first check in getInstance relies on.
     */
    public static volatile WheelSpeedTable instance = null;

    public static WheelSpeedTable getInstance() {
        if (instance == null) {
            synchronized (WheelSpeedTable.class) {
                if (instance == null) {
                    instance = new WheelSpeedTable();
                }
            }
        }
        return instance;
    }

    /**
     * 存放对应表，只初始化一次
     */
    public static ArrayMap<Integer, Integer> largeValueTable;
    public static ArrayMap<Integer, Integer> smallValueTable;

    /**
     * The null checks build each table once per process; calling the public constructor again
     * reuses the same static maps.
     */
    public WheelSpeedTable() {
        if (largeValueTable == null) {
            largeValueTable = new ArrayMap<>();
            // Bands are inclusive at both ends: keys 1000, 2000 and 3000 all give 6000, and keys
            // 4000 through 6000 give 10000.
            for (int i = 1000; i <= 3000; i += 1000) {
                largeValueTable.put(i, 6000);
            }
            for (int i = 4000; i <= 6000; i += 1000) {
                largeValueTable.put(i, 10000);
            }
            for (int i = 7000; i <= 9000; i += 1000) {
                largeValueTable.put(i, 15000);
            }
            for (int i = 10000; i <= 14000; i += 1000) {
                largeValueTable.put(i, 20000);
            }
            for (int i = 15000; i <= 19000; i += 1000) {
                largeValueTable.put(i, 25000);
            }
            for (int i = 20000; i <= 24000; i += 1000) {
                largeValueTable.put(i, 30000);
            }
            for (int i = 25000; i <= 29000; i += 1000) {
                largeValueTable.put(i, 35000);
            }
            for (int i = 30000; i <= 34000; i += 1000) {
                largeValueTable.put(i, 40000);
            }
            for (int i = 35000; i <= 39000; i += 1000) {
                largeValueTable.put(i, 50000);
            }
            for (int i = 40000; i <= 49000; i += 1000) {
                largeValueTable.put(i, 60000);
            }
            for (int i = 50000; i <= 59000; i += 1000) {
                largeValueTable.put(i, 70000);
            }
            for (int i = 60000; i <= 69000; i += 1000) {
                largeValueTable.put(i, 80000);
            }
            // The widest band, 70000 through 99000, gives 100000, the same as the lookup default.
            for (int i = 70000; i <= 99000; i += 1000) {
                largeValueTable.put(i, 100000);
            }
        }

        if (smallValueTable == null) {
            smallValueTable = new ArrayMap<>();
            for (int i = 100; i <= 300; i += 100) {
                smallValueTable.put(i, 600);
            }
            for (int i = 400; i <= 600; i += 100) {
                smallValueTable.put(i, 1000);
            }
            for (int i = 700; i <= 900; i += 100) {
                smallValueTable.put(i, 1500);
            }
            for (int i = 1000; i <= 1400; i += 100) {
                smallValueTable.put(i, 2000);
            }
            for (int i = 1500; i <= 1900; i += 100) {
                smallValueTable.put(i, 2500);
            }
            for (int i = 2000; i <= 2400; i += 100) {
                smallValueTable.put(i, 3000);
            }
            for (int i = 2500; i <= 2900; i += 100) {
                smallValueTable.put(i, 3500);
            }
            for (int i = 3000; i <= 3400; i += 100) {
                smallValueTable.put(i, 4000);
            }
            // The last small band, 3500 through 4900, gives 5000.
            for (int i = 3500; i <= 4900; i += 100) {
                smallValueTable.put(i, 5000);
            }
        }
    }

    /**
     * 查小范围表，未找到时返回10000
     */
    public int getSmallValue(int spanY) {
        // Exact match only: getSmallValue(300) gives 600, while 250, 0, negatives or anything
        // above 4900 give 10000.
        return smallValueTable == null || !smallValueTable.containsKey(spanY) ? 10000 : smallValueTable.get(spanY);
    }

    /**
     * 查大范围表，未找到时返回100000
     */
    public int getLargeValue(int allY) {
        // Same rule: getLargeValue(5000) gives 10000, while 5500 or 100000 give 100000.
        return largeValueTable == null || !largeValueTable.containsKey(allY) ? 100000 : largeValueTable.get(allY);
    }
}
