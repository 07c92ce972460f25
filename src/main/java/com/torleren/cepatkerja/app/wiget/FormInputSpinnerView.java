/*
 * labels and ids are parallel lists that change only together, in setAutoCompleteAllValue, and
 * selected is either -1 or an index valid in both. Every choice goes through select, which shows
 * the label. It then either calls the listener directly or posts notifyRunnable on the shared
 * main-thread handler, and notifyPending blocks a second post until that one runs. Subclasses
 * change the picker by overriding openPicker and read the items through getLabels.
 */
package com.torleren.cepatkerja.app.wiget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A labelled drop-down (label from the tag's android:hint). Items are (label, id) pairs kept by
 * index; the first item is chosen when a list is set, and a tap opens a list to choose from.
 * Like an Android Spinner, the listener hears of every choice set from code, and of the current
 * choice when it is attached, a moment later on the main thread (several changes in a row are
 * reported once); a choice the user makes is reported at once.
 */
public class FormInputSpinnerView extends LinearLayout {

    public interface SpinnerListener {
        /** value is the id of the chosen item ("" when there is none). */
        void onSpinnerSelected(String value);
    }

    /**
     * One handler serves all instances. Each instance posts and removes only its own
     * notifyRunnable, so instances do not disturb each other.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<String> labels = new ArrayList<>();
    private final List<String> ids = new ArrayList<>();
    private int selected = -1;
    private SpinnerListener listener;
    /**
     * True from a post until notifyRunnable runs or a user choice cancels it.
     */
    private boolean notifyPending;

    private final TextView title;
    private final TextView value;
    private final ProgressBar progress;

    private final Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {
            notifyPending = false;
            // Reads the choice when it runs, not when it was posted. So after
            // setAutoCompleteAllValue and then setInputTextById in one pass, the listener gets
            // only the final id.
            if (listener != null) listener.onSpinnerSelected(getInputId());
        }
    };

    public FormInputSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        // Without android:hint the label is null and the title stays empty.
        CharSequence label = a.getText(0);
        a.recycle();

        title = new TextView(context);
        title.setText(label);
        addView(title);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        value = new TextView(context);
        // 8 dp converted to pixels, e.g. 16 px at density 2.
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        value.setPadding(pad, pad, pad, pad);
        value.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.arrow_down_float, 0);
        value.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A disabled field or an empty item list opens no picker.
                if (value.isEnabled() && !labels.isEmpty()) openPicker();
            }
        });
        // Width 0 with weight 1 gives the value text all the width the progress bar leaves.
        row.addView(value, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progress.setVisibility(View.GONE);
        row.addView(progress);
    }

    /** Items whose id is their label. */
    public void setAutoCompleteValue(List<String> values) {
        setAutoCompleteAllValue(values, values);
    }

    /** Replaces the items: labels.get(i) is shown for ids.get(i). The first item is chosen. */
    public void setAutoCompleteAllValue(List<String> labels, List<String> ids) {
        this.labels.clear();
        this.ids.clear();
        // The labels list sets the item count, and missing or null ids become "". E.g. labels A,
        // B, C with ids 1, null give ids 1, "", "".
        for (int i = 0; i < labels.size(); i++) {
            this.labels.add(labels.get(i) == null ? "" : labels.get(i));
            this.ids.add(i < ids.size() && ids.get(i) != null ? ids.get(i) : "");
        }
        // An empty list clears the choice, so the text shows "" and the listener is told "" later.
        select(this.labels.isEmpty() ? -1 : 0, false);
    }

    /** The chosen label, "" when nothing is chosen. */
    public String getInputText() {
        return selected < 0 ? "" : labels.get(selected);
    }

    /** The id of the chosen item, "" when nothing is chosen. */
    public String getInputId() {
        return selected < 0 ? "" : ids.get(selected);
    }

    /** Chooses the item with this label (ignoring case); an unknown label changes nothing. */
    public void setInputText(String label) {
        int index = indexOf(labels, label);
        if (index >= 0) select(index, false);
    }

    /** Chooses the item with this id (ignoring case); an unknown id changes nothing. */
    public void setInputTextById(String id) {
        int index = indexOf(ids, id);
        if (index >= 0) select(index, false);
    }

    /** The listener also hears of the current choice, a moment later. */
    public void setListener(SpinnerListener listener) {
        this.listener = listener;
        scheduleNotify();
    }

    public void setInputEnabled(boolean enabled) {
        value.setEnabled(enabled);
    }

    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        progress.setVisibility(View.GONE);
    }

    /** True while the loading indicator shows. */
    public boolean isShowing() {
        return progress.getVisibility() == View.VISIBLE;
    }

    /** Opens the list of labels; the subclass adds a search box. */
    protected void openPicker() {
        new AlertDialog.Builder(getContext())
                .setTitle(title.getText())
                .setItems(labels.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        select(which, true);
                    }
                }).show();
    }

    /**
     * The live list, not a copy; it changes whenever the items are replaced.
     */
    protected List<String> getLabels() {
        return labels;
    }

    /** Chooses item index; byUser reports it to the listener at once. */
    protected void select(int index, boolean byUser) {
        selected = index;
        value.setText(getInputText());
        if (byUser && listener != null) {
            // The pending delayed report is cancelled so the listener does not hear the same
            // choice twice.
            MAIN.removeCallbacks(notifyRunnable);
            notifyPending = false;
            listener.onSpinnerSelected(getInputId());
        } else {
            // Without a listener, scheduleNotify does nothing, so nothing is queued for a listener
            // set later; that listener hears of the current choice when it is attached.
            scheduleNotify();
        }
    }

    private void scheduleNotify() {
        if (listener == null || notifyPending) return;
        notifyPending = true;
        MAIN.post(notifyRunnable);
    }

    private static int indexOf(List<String> list, String text) {
        // Stored items are never null, so only the search text needs the null check. Among
        // duplicates, the first match wins.
        if (text == null) return -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equalsIgnoreCase(text)) return i;
        }
        return -1;
    }
}
