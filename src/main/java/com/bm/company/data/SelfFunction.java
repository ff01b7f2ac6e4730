/*
 * Enumerates function items, each binding an action code from FunctionAction to a name string, an
 * icon, an arrow flag, a block flag and a mutable hint text. Three static getters build the item
 * list for a role, each reusing one cached LinkedList. The manager list is the common list with
 * ORDER in front, and the admin list puts ORDER and JOIN in front. Callers read an item's
 * resources and flags through the getters and dispatch on getFunctionAction.
 */
package com.bm.company.data;

import com.bm.company.R;

import java.util.LinkedList;
import java.util.List;

/**
 * 功能item及其对应的功能
 */
public enum SelfFunction {
    /**
     * Arguments in order: action code, name string resource, icon resource, hasArrow, hasBlock,
     * starting extraHint. Every constant sets hasArrow true and starts with an empty hint; only
     * CUSTOMER_RELATIONSHIP and RECOMMEND set hasBlock true.
     */
    ORDER(FunctionAction.ORDER, R.string.c_function_order, R.mipmap.cp_ic_order, true, false, ""),
    JOIN(FunctionAction.JOIN, R.string.c_function_join, R.mipmap.cp_ic_join, true, false, ""),
    CUSTOMER_RELATIONSHIP(FunctionAction.CUSTOMER_RELATIONSHIP, R.string.c_function_customer_relationship, R.mipmap.cp_ic_customer_relationship, true, true, ""),
    INFO(FunctionAction.INFO, R.string.c_function_info, R.mipmap.cp_ic_info, true, false, ""),
    INV(FunctionAction.INV, R.string.c_function_inv, R.mipmap.cp_ic_inv, true, false, ""),
    RECOMMEND(FunctionAction.RECOMMEND, R.string.c_function_recommend, R.mipmap.cp_ic_recommend, true, true, ""),
    SERVICE(FunctionAction.SERVICE, R.string.c_function_service, R.mipmap.cp_ic_service, true, false, ""),
    CITY_CIRCLE(FunctionAction.CITY_CIRCLE, R.string.c_function_city_circle, R.mipmap.cp_ic_city_circle, true, false, ""),
    MEETING(FunctionAction.MEETING, R.string.c_function_meeting, R.mipmap.cp_ic_meeting_entrance, true, false, "");

    /**
     * Cached lists, one per role getter. Each getter clears and refills its own list, so a list
     * returned earlier changes its content on the next call of the same getter.
     */
    private static LinkedList<SelfFunction> hrFunction;
    private static LinkedList<SelfFunction> managerFunction;
    private static LinkedList<SelfFunction> adminFunction;

    //功能的常量
    public static class FunctionAction {
        /**
         * Each enum constant stores one of these codes, and every code here is distinct, so
         * getFunctionAction identifies the item.
         */
        public static final int ORDER = 1001;
        public static final int JOIN = 1002;
        public static final int INFO = 1003;
        public static final int INV = 1004;
        public static final int RECOMMEND = 1005;
        public static final int SERVICE = 1006;
        public static final int CITY_CIRCLE = 1008;
        public static final int MEETING = 1009;
        public static final int CUSTOMER_RELATIONSHIP = 1010;
    }

    /**
     * 构造方法
     */
    SelfFunction(int functionAction, int nameResId, int normalIconResId, boolean hasArrow, boolean hasBlock, String extraHint) {
        this.functionAction = functionAction;
        this.nameResId = nameResId;
        this.normalIconResId = normalIconResId;
        this.hasArrow = hasArrow;
        this.hasBlock = hasBlock;
        this.extraHint = extraHint;
    }

    private final int functionAction;

    public int getFunctionAction() {
        return functionAction;
    }

    private final int normalIconResId;

    public int getNormalIconResId() {
        return normalIconResId;
    }

    private final boolean hasArrow;

    public boolean isHasArrow() {
        return hasArrow;
    }

    /**
     * 是否有区块以区分其他类型item
     */
    private final boolean hasBlock;

    public boolean isHasBlock() {
        return hasBlock;
    }

    private final int nameResId;

    public int getNameResId() {
        return nameResId;
    }

    /**
     * This is the only non-final field. Because enum constants are singletons, setExtraHint
     * changes the hint for every list and every holder of that constant.
     */
    private String extraHint;

    public String getExtraHint() {
        return extraHint;
    }

    public void setExtraHint(String extraHint) {
        this.extraHint = extraHint;
    }

    /**
     * Returns seven items in insertion order, from INFO through MEETING, without ORDER or JOIN; it
     * fills the hrFunction cache.
     */
    public static List<SelfFunction> getCommonFunctions() {
        // The first call allocates the list; later calls clear it instead, so repeated calls do
        // not duplicate items.
        if (null == hrFunction) {
            hrFunction = new LinkedList<>();
        } else {
            hrFunction.clear();
        }
        hrFunction.add(INFO);
        hrFunction.add(CUSTOMER_RELATIONSHIP);
        hrFunction.add(INV);
        hrFunction.add(RECOMMEND);
        hrFunction.add(SERVICE);
        hrFunction.add(CITY_CIRCLE);
        hrFunction.add(MEETING);
        return hrFunction;
    }

    /**
     * Returns eight items: ORDER first, then the same seven items as getCommonFunctions, in the
     * same order.
     */
    public static List<SelfFunction> getManagerFunctions() {
        if (null == managerFunction) {
            managerFunction = new LinkedList<>();
        } else {
            managerFunction.clear();
        }
        managerFunction.add(ORDER);
        managerFunction.add(INFO);
        managerFunction.add(CUSTOMER_RELATIONSHIP);
        managerFunction.add(INV);
        managerFunction.add(RECOMMEND);
        managerFunction.add(SERVICE);
        managerFunction.add(CITY_CIRCLE);
        managerFunction.add(MEETING);
        return managerFunction;
    }

    /**
     * Returns nine items: ORDER and JOIN, then the seven common items. It is the only list that
     * contains JOIN.
     */
    public static List<SelfFunction> getAdminFunctions() {
        if (null == adminFunction) {
            adminFunction = new LinkedList<>();
        } else {
            adminFunction.clear();
        }
        adminFunction.add(ORDER);
        adminFunction.add(JOIN);

        adminFunction.add(INFO);
        adminFunction.add(CUSTOMER_RELATIONSHIP);
        adminFunction.add(INV);
        adminFunction.add(RECOMMEND);
        adminFunction.add(SERVICE);
        adminFunction.add(CITY_CIRCLE);
        adminFunction.add(MEETING);
        return adminFunction;
    }

}
