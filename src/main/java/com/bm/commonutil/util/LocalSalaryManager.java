/*
 * Holds one shared, lazily created instance with two lookup tables, each mapping a lower salary
 * bound to an upper bound: one table for monthly figures and one for daily figures. The first call
 * to getInstance runs the constructor, which fills both static tables. After that, the getters
 * only read them. A lookup matches exact keys only, so any value between keys or outside the table
 * returns a fixed default instead of a table value.
 */
package com.bm.commonutil.util;

import android.util.ArrayMap;

public class LocalSalaryManager {

    /**
     * Needed for the double-checked locking in getInstance: without volatile, another thread could
     * see a non-null reference before the constructor's writes to the tables are visible.
     */
    private volatile static LocalSalaryManager instance; //声明成 volatile

    /**
     * Keys are multiples of 1000 from 1000 to 99000. Each band of keys shares one upper value.
     */
    private static ArrayMap<Integer, Integer> monthSalaryMap;

    /**
     * Keys are multiples of 100 from 100 to 4900, banded the same way as the monthly table.
     */
    private static ArrayMap<Integer, Integer> daySalaryMap;

    private LocalSalaryManager() {
        // The null check keeps the table from being rebuilt if it already exists. Within a loop, a
        // key is written once, so no band overwrites another.
        if (monthSalaryMap == null) {
            monthSalaryMap = new ArrayMap<>();
            // Each loop is inclusive at both ends. For example, 1000, 2000 and 3000 all map to
            // 6000.
            int key1start = 1000, key1end = 3000;
            for (int i = key1start; i <= key1end; i += 1000) {
                monthSalaryMap.put(i, 6000);
            }
            int key2start = 4000, key2end = 6000;
            for (int i = key2start; i <= key2end; i += 1000) {
                monthSalaryMap.put(i, 10000);
            }
            int key3start = 7000, key3end = 9000;
            for (int i = key3start; i <= key3end; i += 1000) {
                monthSalaryMap.put(i, 15000);
            }
            int key4start = 10000, key4end = 14000;
            for (int i = key4start; i <= key4end; i += 1000) {
                monthSalaryMap.put(i, 20000);
            }
            int key5start = 15000, key5end = 19000;
            for (int i = key5start; i <= key5end; i += 1000) {
                monthSalaryMap.put(i, 25000);
            }
            int key6start = 20000, key6end = 24000;
            for (int i = key6start; i <= key6end; i += 1000) {
                monthSalaryMap.put(i, 30000);
            }
            int key7start = 25000, key7end = 29000;
            for (int i = key7start; i <= key7end; i += 1000) {
                monthSalaryMap.put(i, 35000);
            }
            int key8start = 30000, key8end = 34000;
            for (int i = key8start; i <= key8end; i += 1000) {
                monthSalaryMap.put(i, 40000);
            }
            int key9start = 35000, key9end = 39000;
            for (int i = key9start; i <= key9end; i += 1000) {
                monthSalaryMap.put(i, 50000);
            }
            // Bands widen here to ten keys each, so 40000 through 49000 all map to 60000.
            int key10start = 40000, key10end = 49000;
            for (int i = key10start; i <= key10end; i += 1000) {
                monthSalaryMap.put(i, 60000);
            }
            int key11start = 50000, key11end = 59000;
            for (int i = key11start; i <= key11end; i += 1000) {
                monthSalaryMap.put(i, 70000);
            }
            int key12start = 60000, key12end = 69000;
            for (int i = key12start; i <= key12end; i += 1000) {
                monthSalaryMap.put(i, 80000);
            }
            // The last band covers thirty keys, 70000 through 99000, all mapped to 100000. This is
            // the same value getMonthMaxSalary returns when a key is missing.
            int key13start = 70000, key13end = 99000;
            for (int i = key13start; i <= key13end; i += 1000) {
                monthSalaryMap.put(i, 100000);
            }
        }

        if (daySalaryMap == null) {
            daySalaryMap = new ArrayMap<>();
            // The daily table uses steps of 100. For example, 100, 200 and 300 map to 600.
            int key1start = 100, key1end = 300;
            for (int i = key1start; i <= key1end; i += 100) {
                daySalaryMap.put(i, 600);
            }
            int key2start = 400, key2end = 600;
            for (int i = key2start; i <= key2end; i += 100) {
                daySalaryMap.put(i, 1000);
            }
            int key3start = 700, key3end = 900;
            for (int i = key3start; i <= key3end; i += 100) {
                daySalaryMap.put(i, 1500);
            }
            int key4start = 1000, key4end = 1400;
            for (int i = key4start; i <= key4end; i += 100) {
                daySalaryMap.put(i, 2000);
            }
            int key5start = 1500, key5end = 1900;
            for (int i = key5start; i <= key5end; i += 100) {
                daySalaryMap.put(i, 2500);
            }
            int key6start = 2000, key6end = 2400;
            for (int i = key6start; i <= key6end; i += 100) {
                daySalaryMap.put(i, 3000);
            }
            int key7start = 2500, key7end = 2900;
            for (int i = key7start; i <= key7end; i += 100) {
                daySalaryMap.put(i, 3500);
            }
            int key8start = 3000, key8end = 3400;
            for (int i = key8start; i <= key8end; i += 100) {
                daySalaryMap.put(i, 4000);
            }
            // The final daily band runs from 3500 to 4900 in fifteen keys, all mapped to 5000.
            int key9start = 3500, key9end = 4900;
            for (int i = key9start; i <= key9end; i += 100) {
                daySalaryMap.put(i, 5000);
            }
        }

    }

    /**
     * The first check skips locking once the instance exists. The second check, inside the lock,
     * stops two threads that both saw null from each building an instance.
     */
    public static LocalSalaryManager getInstance() {
        if (instance == null) {
            synchronized (LocalSalaryManager.class) {
                if (instance == null) {
                    instance = new LocalSalaryManager();
                }
            }
        }
        return instance;
    }


    /**
     * Exact-key lookup. An input of 4000 returns 10000, but 4500 is not a key and falls through to
     * 100000. The same happens for 0, negative values and anything above 99000.
     */
    public int getMonthMaxSalary(int minSalary) {
        if (monthSalaryMap != null && monthSalaryMap.containsKey(minSalary)) {
            return monthSalaryMap.get(minSalary);
        }
        return 100000;
    }

    /**
     * Works like getMonthMaxSalary on the daily table. An input of 1200 returns 2000, while 5000
     * or 150 are not keys and return 10000.
     */
    public int getDayMaxSalary(int minSalary) {
        if (daySalaryMap != null && daySalaryMap.containsKey(minSalary)) {
            return daySalaryMap.get(minSalary);
        }
        return 10000;
    }

}
