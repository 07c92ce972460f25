/*
 * Extends the basic toolbar with a white search icon. The icon is added after the weighted title,
 * so it sits at the end of the bar.
 */
package com.torleren.cepatkerja.app.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * A ToolbarBasicView with a search button at its end.
 */
public class ToolbarSearchView extends ToolbarBasicView {
    private final ImageView search;

    public ToolbarSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        search = icon(androidx.appcompat.R.drawable.abc_ic_search_api_material);
        search.setContentDescription("Cari");
        addView(search);
    }

    /** The back button calls onBackPressed(), the search button onSerachButton(). */
    public void setHasToolbarCallback(final HasSearchToolbar callback) {
        // This method overloads rather than overrides the parent one, because its parameter type
        // differs. It is chosen only when the argument's static type is HasSearchToolbar;
        // otherwise the search button gets no listener.
        super.setHasToolbarCallback(callback);
        search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onSerachButton();
            }
        });
    }
}
