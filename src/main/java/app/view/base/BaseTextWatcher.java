/*
 * No-op TextWatcher that only logs before and during text changes, so subclasses override just the
 * callbacks they need; afterTextChanged does nothing.
 */
package app.view.base;

import android.text.Editable;
import android.text.TextWatcher;

import timber.log.Timber;

public class BaseTextWatcher implements TextWatcher {
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Timber.d("BaseTextWatcher beforeTextChanged");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Timber.d("BaseTextWatcher onTextChanged");
    }
}
