package com.bigkoo.pickerview.listener;

/** Stand-in for Android-PickerView's OnDismissListener (not served here); o is the picker. */
public interface OnDismissListener {
    void onDismiss(Object o);
}
