/*
 * A callback that receives the int index of a selected item.
 */
package com.bm.commonutil.view.MyWheelTime.listener;

/**
 * WheelTime 选择监听器
 *
 */

public interface MyOnItemSelectedListener {

    void onItemSelected(int index);
}
