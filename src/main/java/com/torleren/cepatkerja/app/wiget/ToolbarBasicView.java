/*
 * Lays out a horizontal bar in R.color.primary: a 48dp back icon, then a title that takes all the
 * remaining width. The back icon does nothing until setHasToolbarCallback hands it a
 * HasBasicToolbar. icon and dp are package-private, so ToolbarSearchView can build its search
 * button the same way and add it after the title.
 */
package com.torleren.cepatkerja.app.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torleren.cepatkerja.app.R;

/**
 * The app's title bar: a back button and the page title. The title is set from code.
 */
public class ToolbarBasicView extends LinearLayout {
    private final ImageView back;
    private final TextView title;

    public ToolbarBasicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(ContextCompat.getColor(context, R.color.primary));
        // dp(56) gives 168 px at density 3.0.
        setMinimumHeight(dp(56));

        back = icon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        back.setContentDescription("Kembali");
        addView(back);

        title = new TextView(context);
        title.setTextColor(ContextCompat.getColor(context, R.color.white));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setSingleLine(true);
        // Width 0 with weight 1 gives the title all the space left after the fixed-size icons, so
        // views added later sit at the far end.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /** The back button calls callback.onBackPressed(). */
    public void setHasToolbarCallback(final HasBasicToolbar callback) {
        // Replaces any earlier listener, so only the last callback given is called.
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onBackPressed();
            }
        });
    }

    public void setTitleLabel(String label) {
        title.setText(label);
    }

    /** A white 48dp icon button, used for back and search. */
    ImageView icon(int drawable) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(drawable);
        // Tints the drawable white regardless of its own colour.
        view.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        view.setScaleType(ImageView.ScaleType.CENTER);
        view.setLayoutParams(new LayoutParams(dp(48), dp(48)));
        return view;
    }

    int dp(int value) {
        // Rounds to the nearest pixel: at density 1.75, 48dp becomes 84 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
