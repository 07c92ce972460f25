/*
 * A TextView that holds a list of labels and a parallel checked array. setItems and setSelection
 * change that state and redraw the text directly, without calling the listener. A tap opens an
 * AlertDialog that works on a copy of the checked array. Only its OK button copies the choice
 * back, redraws and calls onPemformOke.
 */
package com.torleren.cepatkerja.app.wiget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A field showing the chosen items joined by ", "; a tap (while enabled) opens a multi-choice
 * list, and OK keeps the new choice and calls the listener. The tag's android:hint shows while
 * nothing is chosen.
 */
public class MultipleSelectionSpinner extends AppCompatTextView {

    public interface Listener {
        void onPemformOke();
    }

    private String[] items = new String[0];
    /**
     * Always the same length as items; index i says whether items[i] is chosen.
     */
    private boolean[] checked = new boolean[0];
    private Listener listener;

    public MultipleSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEnabled()) openPicker();
            }
        });
    }

    public void setItems(String[] items) {
        // Cloned, so later changes to the caller's array don't reach this view; every item starts
        // unchosen.
        this.items = items.clone();
        checked = new boolean[items.length];
        show();
    }

    /** Chooses exactly the given labels; unknown or empty ones are ignored. */
    public void setSelection(String[] selection) {
        List<String> wanted = Arrays.asList(selection);
        // Matches by equals, so duplicate labels in items are chosen together. For example, items
        // {A, B, C} with selection {C, X} leaves only C chosen.
        for (int i = 0; i < items.length; i++) checked[i] = wanted.contains(items[i]);
        show();
    }

    public List<String> getSelectedStrings() {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            if (checked[i]) result.add(items[i]);
        }
        return result;
    }

    /** The chosen items in list order joined by ", ", e.g. "A, C"; "" when none. */
    public String getSelectedItemsAsString() {
        return TextUtils.join(", ", getSelectedStrings());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void show() {
        // With nothing chosen the text is "", which lets the TextView's hint show.
        setText(getSelectedItemsAsString());
    }

    private void openPicker() {
        // The dialog edits a copy, so BATAL or dismissing the dialog leaves the saved choice
        // unchanged.
        final boolean[] choice = checked.clone();
        new AlertDialog.Builder(getContext())
                .setTitle(getHint())
                .setMultiChoiceItems(items, choice, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        choice[which] = isChecked;
                    }
                })
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Takes the copy itself; the next openPicker clones it again before
                        // editing.
                        checked = choice;
                        show();
                        if (listener != null) listener.onPemformOke();
                    }
                })
                .setNegativeButton("BATAL", null)
                .show();
    }
}
