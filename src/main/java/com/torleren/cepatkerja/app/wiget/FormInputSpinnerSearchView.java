/*
 * openPicker builds its own dialog: a search box over a list whose adapter holds only the matching
 * labels. The shown list maps each visible row back to the item's index in the parent's labels.
 * Every keystroke reruns filter. A tap dismisses the dialog and chooses the mapped index as a user
 * choice, so the listener hears of it at once.
 */
package com.torleren.cepatkerja.app.wiget;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A FormInputSpinnerView whose list has a search box: typing keeps the labels that contain the
 * text (ignoring case).
 */
public class FormInputSpinnerSearchView extends FormInputSpinnerView {

    public FormInputSpinnerSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void openPicker() {
        Context context = getContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(context);
        search.setHint("Cari");
        content.addView(search);
        ListView list = new ListView(context);
        content.addView(list);

        // shown.get(row) is the item index of that row
        final List<Integer> shown = new ArrayList<>();
        // The adapter starts empty and is filled by filter from getLabels, so the dialog shows the
        // items as they are when it opens.
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        // Starting with no search text lists every label.
        filter("", shown, adapter);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(s.toString(), shown, adapter);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        final AlertDialog dialog = new AlertDialog.Builder(context).setView(content).create();
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                // position is a row of the filtered list, and shown turns it into the item index.
                // E.g. with labels Jakarta, Bandung, Jayapura and "ja" typed, rows 0 and 1 show
                // items 0 and 2, so tapping row 1 chooses Jayapura.
                select(shown.get(position), true);
            }
        });
        dialog.show();
    }

    private void filter(String text, List<Integer> shown, ArrayAdapter<String> adapter) {
        String query = text.trim().toLowerCase();
        List<String> labels = getLabels();
        shown.clear();
        adapter.clear();
        for (int i = 0; i < labels.size(); i++) {
            if (labels.get(i).toLowerCase().contains(query)) {
                shown.add(i);
                adapter.add(labels.get(i));
            }
        }
    }
}
