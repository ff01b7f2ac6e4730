/*
 * Collects a four-character code through one EditText and shows each entry in its own TextView.
 * Construction inflates the layout, binds the views, attaches the listeners and requests focus, in
 * that order. Each text change is moved out of the EditText into the codes list, so the field
 * stays empty while the list holds the entries. The delete key removes the last entry. After every
 * change, updateCodeViews redraws the four slots and, once four entries exist, passes their
 * concatenation to the callback.
 */
package com.bm.commonutil.view.input;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.view.base.BaseTextWatcher;

import com.bm.commonutil.R;

import java.util.ArrayList;
import java.util.List;

public class PhoneCode extends RelativeLayout {

    public final Context context;
    /**
     * Entries in input order. The list never grows past four, because the watcher stops adding at
     * that size.
     */
    public final List<String> codes = new ArrayList<>();
    public TextView firstCodeText, secondCodeText, thirdCodeText, fourthCodeText;
    public EditText codeInput;
    public InputSuccessCallback callback;

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public PhoneCode(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    // Shows the soft keyboard for the input field
    private void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(codeInput, 0);
    }

    // Helper method to handle key events
    private boolean handleKeyDown(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL 
            && event.getAction() == KeyEvent.ACTION_DOWN 
            && codes.size() > 0) {
            // The delete press is consumed only while there is an entry to remove; with an empty
            // list, false is returned and the EditText handles the key itself.
            codes.remove(codes.size() - 1);
            updateCodeViews();
            return true;
        }
        return false;
    }

    // Focuses the input and shows the keyboard after a short delay
    public final void requestInputFocus() {
        codeInput.setFocusableInTouchMode(true);
        codeInput.setFocusable(true);
        codeInput.requestFocus();
        // The keyboard is shown only after the 500 ms delay, not at once with the focus request.
        postDelayed(this::toggleKeyboard, 500);
    }

    // Public method to clear codes
    public void clearCodes() {
        // Clearing the field before the list means the watcher sees empty text and returns, so
        // nothing is re-added; updateCodeViews then blanks every slot without firing the callback.
        codeInput.setText("");
        codes.clear();
        updateCodeViews();
        requestInputFocus();
    }

    public final void initListeners() {
        // Text input handling
        codeInput.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The setText below calls this method again with empty text, and this early return
                // stops that second pass.
                if (s == null || s.length() <= 0) return;
                
                codeInput.setText("");
                if (codes.size() < 4) {
                    // The whole typed text becomes one entry, so pasting "12" stores a single
                    // two-character entry in one slot.
                    codes.add(s.toString());
                    updateCodeViews();
                }
            }
        });

        // Delete key handling
        codeInput.setOnKeyListener((v, keyCode, event) -> 
            handleKeyDown(v, keyCode, event)
        );

        requestInputFocus();
    }

    public final void bindViews(View v) {
        firstCodeText = v.findViewById(R.id.tv_code1);
        secondCodeText = v.findViewById(R.id.tv_code2);
        thirdCodeText = v.findViewById(R.id.tv_code3);
        fourthCodeText = v.findViewById(R.id.tv_code4);
        codeInput = v.findViewById(R.id.et_code);
    }

    /**
     * bindViews must run before initListeners, which uses codeInput.
     */
    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.phone_code, this);
        bindViews(view);
        initListeners();
    }

    /**
     * Slots past the list size are blanked: with codes ["1","2"] the views show "1", "2", "", "".
     */
    public final void updateCodeViews() {
        String first = codes.size() >= 1 ? codes.get(0) : "";
        String second = codes.size() >= 2 ? codes.get(1) : "";
        String third = codes.size() >= 3 ? codes.get(2) : "";
        String fourth = codes.size() >= 4 ? codes.get(3) : "";
        
        // The callback runs before the slots are redrawn, and again on each later call while four
        // entries remain; "1","2","3","4" yields "1234".
        if (codes.size() >= 4 && callback != null) {
            callback.onInputComplete(first + second + third + fourth);
        }
        
        firstCodeText.setText(first);
        secondCodeText.setText(second);
        thirdCodeText.setText(third);
        fourthCodeText.setText(fourth);
    }

    public void setInputSuccessCallback(InputSuccessCallback callback) {
        this.callback = callback;
    }

    public interface InputSuccessCallback {
        void onInputComplete(String code);
    }
}
