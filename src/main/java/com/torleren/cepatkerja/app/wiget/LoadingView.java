/*
 * A FrameLayout overlay that starts hidden unless its XML sets visibility, and is toggled with
 * show and hide.
 */
package com.torleren.cepatkerja.app.wiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A busy overlay: a spinning ProgressBar on a dim background that swallows touches while
 * shown. Hidden at first unless its tag sets android:visibility.
 */
public class LoadingView extends FrameLayout {

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.visibility});
        // hasValue tells an absent attribute apart from an explicit one, so a tag with
        // android:visibility="visible" starts shown.
        boolean visibilitySet = a.hasValue(0);
        a.recycle();
        if (!visibilitySet) setVisibility(View.GONE);

        // An ARGB colour with alpha 0x66 out of 0xFF, about 40% black over the content.
        setBackgroundColor(0x66000000);
        // A clickable view consumes touches, so taps do not reach the views beneath the overlay.
        setClickable(true);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
