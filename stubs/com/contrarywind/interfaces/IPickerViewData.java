package com.contrarywind.interfaces;

/**
 * Stand-in for Android-PickerView's IPickerViewData (com.contrarywind:wheelview, served by no
 * registry here): an item that tells the picker the text it shows.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
