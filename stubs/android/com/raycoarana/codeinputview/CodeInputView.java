// Stand-in for CodeInputView's CodeInputView, written from the app's calls: a 4-digit numeric
// EditText that stops being editable and tells its listeners when the code is full. setError is
// EditText's own.
package com.raycoarana.codeinputview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

public class CodeInputView extends AppCompatEditText {

    /**
     * The code length is fixed at 4 here, while CodeInputView takes it from a layout attribute.
     */
    private static final int LENGTH = 4;
    private final List<OnCodeCompleteListener> listeners = new ArrayList<>();
    /** True while setCode writes the text, so that it fires nothing. */
    private boolean settingCode;

    public CodeInputView(Context context) {
        this(context, null);
    }

    public CodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (settingCode || s.length() < LENGTH) return;
                setEditable(false);
                for (OnCodeCompleteListener listener : new ArrayList<>(listeners)) {
                    listener.onCompleted(s.toString());
                }
            }
        });
    }

    public void addOnCompleteListener(OnCodeCompleteListener listener) {
        listeners.add(listener);
    }

    public String getCode() {
        return getText() == null ? "" : getText().toString();
    }

    /** Replaces the code without telling the listeners. */
    public void setCode(String code) {
        settingCode = true;
        setText(code);
        settingCode = false;
    }

    public void setEditable(boolean editable) {
        setFocusable(editable);
        setFocusableInTouchMode(editable);
        setCursorVisible(editable);
        if (!editable) keyboard().hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /** Masks the digits. */
    public void setInPasswordMode(boolean password) {
        setInputType(InputType.TYPE_CLASS_NUMBER | (password ? InputType.TYPE_NUMBER_VARIATION_PASSWORD : 0));
    }

    /** Focuses the input and opens the keyboard. */
    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (requestFocus()) keyboard().showSoftInput(this, 0);
        return handled;
    }

    private InputMethodManager keyboard() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
