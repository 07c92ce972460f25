/*
 * Shows a fixed label above a value that code sets. The label is read only once, from the tag's
 * android:hint, and has no setter.
 */
package com.torleren.cepatkerja.app.wiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A read-only row: a bold label (the tag's android:hint) above its value.
 */
public class TextBasicView extends LinearLayout {
    private final TextView value;

    public TextBasicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Index 0 is the hint; a tag without it leaves the label empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        CharSequence label = a.getText(0);
        a.recycle();

        TextView title = new TextView(context);
        title.setText(label);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        addView(title);

        value = new TextView(context);
        addView(value);
    }

    /**
     * Changes only the value TextView; the label stays as it was inflated.
     */
    public void setText(String text) {
        value.setText(text);
    }
}
