/*
 * Renders one PertanyaanInfo as a padded vertical block: the numbered question text, a RadioGroup
 * with one button per JawabanInfo, and a hidden red message. iniPetanyaan rebuilds the buttons and
 * tags each one with its index into pertanyaan.jawaban. getJawaban follows the checked button's
 * tag back to that JawabanInfo and builds a HasilJawabanInfo from it. showError reveals the
 * message, and any change of the checked button hides it again.
 */
package com.torleren.cepatkerja.app.wiget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torleren.cepatkerja.app.data.entity.HasilJawabanInfo;
import com.torleren.cepatkerja.app.data.entity.JawabanInfo;
import com.torleren.cepatkerja.app.data.entity.PertanyaanInfo;

/**
 * One test question: "number. question" and its answer options as radio buttons.
 */
public class SoalView extends LinearLayout {
    private final TextView question;
    private final RadioGroup options;
    private final TextView error;
    private PertanyaanInfo pertanyaan;

    public SoalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 8dp converted to pixels; at density 2.0 this is 16 px.
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);

        question = new TextView(context);
        addView(question);
        options = new RadioGroup(context);
        addView(options);
        error = new TextView(context);
        error.setText("Soal ini belum dijawab");
        error.setTextColor(Color.RED);
        error.setVisibility(View.GONE);
        addView(error);

        options.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                hideError();
            }
        });
    }

    /** Shows question p as number n with one radio button per answer option. */
    public void iniPetanyaan(LayoutInflater inflater, int number, PertanyaanInfo p) {
        pertanyaan = p;
        question.setText(number + ". " + p.pertanyaan);
        // Clears the checked id before the old buttons are removed, so a reused view reports no
        // answer for the new question.
        options.clearCheck();
        options.removeAllViews();
        // With no answer list, the question shows with no options and getJawaban returns null.
        if (p.jawaban == null) return;
        for (int i = 0; i < p.jawaban.size(); i++) {
            RadioButton option = new RadioButton(getContext());
            // Each button needs its own id for RadioGroup to track which one is checked;
            // generateViewId gives ids that don't clash with layout ids.
            option.setId(View.generateViewId());
            option.setText(p.jawaban.get(i).jawaban);
            // The tag is the option's position in p.jawaban, and getJawaban uses it instead of the
            // view id.
            option.setTag(i);
            options.addView(option);
        }
    }

    /** The chosen answer as (question id, answer id, value, status_jawaban), or null if none. */
    public HasilJawabanInfo getJawaban() {
        int checkedId = options.getCheckedRadioButtonId();
        if (checkedId == View.NO_ID || pertanyaan == null) return null;
        // For example, with the third button checked its tag is 2, so the answer is
        // pertanyaan.jawaban.get(2).
        JawabanInfo j = pertanyaan.jawaban.get((Integer) options.findViewById(checkedId).getTag());
        return new HasilJawabanInfo(getIdSoal(), j.id, j.value, j.status_jawaban);
    }

    /** The same answer as getJawaban(), under the name the talent-test screen uses. */
    public HasilJawabanInfo getJawabanIndex() {
        return getJawaban();
    }

    /** The question's id, "" before a question is set. */
    public String getIdSoal() {
        return pertanyaan == null ? "" : pertanyaan.id;
    }

    /** Marks the question as unanswered. */
    public void showError() {
        error.setVisibility(View.VISIBLE);
    }

    public void hideError() {
        error.setVisibility(View.GONE);
    }

    /** Scrolls the question into view. */
    public void requestFocut() {
        // The rectangle is in this view's coordinates and spans the whole block, so a scrolling
        // parent shows the question, its options and the message.
        requestRectangleOnScreen(new Rect(0, 0, getWidth(), getHeight()));
    }
}
