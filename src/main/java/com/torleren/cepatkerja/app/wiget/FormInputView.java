/*
 * Builds a vertical form row from one XML tag: a label TextView, an EditText and a red error
 * TextView, from top to bottom. The constructor reads android:hint and android:inputType from the
 * tag. A TextWatcher on the field hides the error on any text change, including changes made
 * through setInputText. Callers read and write the text, show an error under the field, and bring
 * the row into view when a check fails.
 */
package com.torleren.cepatkerja.app.wiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A labelled text field: the label comes from the tag's android:hint, android:inputType is
 * passed to the field. showError shows a message under the field until the text changes.
 */
public class FormInputView extends LinearLayout {
    // sorted ascending, as obtainStyledAttributes requires
    private static final int[] ATTRS = {android.R.attr.hint, android.R.attr.inputType};

    private final TextView title;
    private final EditText input;
    private final TextView error;

    public FormInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Index 0 of the TypedArray is hint and index 1 is inputType, matching their order in
        // ATTRS; recycle must come after both reads.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        CharSequence label = a.getText(0);
        int inputType = a.getInt(1, -1);
        a.recycle();

        title = new TextView(context);
        title.setText(label);
        addView(title);

        error = new TextView(context);
        error.setTextColor(Color.RED);
        error.setVisibility(View.GONE);

        input = new EditText(context);
        // -1 means the tag gave no inputType, so the EditText keeps its default type.
        if (inputType != -1) input.setInputType(inputType);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires for every edit, whether typed or set from code, so a message shown by
                // showError disappears as soon as the value changes.
                error.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Added after the field, so the message appears below it rather than between the label and
        // the field.
        addView(error);
    }

    /** The typed text, never null. */
    public String getInputText() {
        return input.getText().toString();
    }

    /** null clears the field. */
    public void setInputText(String text) {
        // setText fires the TextWatcher, so this also hides a visible error.
        input.setText(text == null ? "" : text);
    }

    public void showError(String message) {
        error.setText(message);
        error.setVisibility(View.VISIBLE);
    }

    /** Focuses the field and scrolls it into view. */
    public void setFocusOnView() {
        input.requestFocus();
        // The rectangle is in this view's own coordinates and covers the whole row, so a scrolling
        // parent brings the label, field and error into view, not just the EditText.
        requestRectangleOnScreen(new Rect(0, 0, getWidth(), getHeight()));
    }

    public void setInputEnabled(boolean enabled) {
        input.setEnabled(enabled);
    }

    /** Replaces the label. */
    public void setTitle(String text) {
        title.setText(text);
    }
}
