package com.bigkoo.pickerview.listener;

import android.view.View;

/** Stand-in for Android-PickerView's CustomListener (not served here): binds a custom picker layout. */
public interface CustomListener {
    void customLayout(View v);
}
