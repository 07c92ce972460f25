/*
 * Dialog that asks whether the user will take a job-specific test and, if so, collects an answer
 * for every question before handing them to a listener. newInstance stores the question set as
 * JSON and the title in the arguments. onViewCreated reads them back, builds one SoalView per
 * question and sets the prompt text. The yes/no radio group shows or hides the question list.
 * kirim either reports an empty result for a no or gathers all answers, refusing while any is
 * missing.
 */
package com.torleren.cepatkerja.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.data.entity.HasilJawabanInfo;
import com.torleren.cepatkerja.app.data.entity.PertanyaanInfo;
import com.torleren.cepatkerja.app.data.response.SoalResponse;
import com.torleren.cepatkerja.app.utils.StringUtils;
import com.torleren.cepatkerja.app.wiget.SoalView;

import java.util.ArrayList;
import java.util.List;

public class PreTestDialog extends BaseDialogFragment {
    @BindView(R.id.list_soal)
    LinearLayout list_soal;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.kirim)
    Button kirim;

    /**
     * This class's own field, assigned in onCreate and used to build the question views and the
     * session manager.
     */
    Context context;
    SessionManager sessionManager;

    /**
     * Held only here; with none set, kirim reports nothing and the dialog stays open.
     */
    Listener listener;

    @BindView(R.id.message)
    TextView message;

    public static PreTestDialog newInstance(SoalResponse soal, String title) {

        PreTestDialog fragment = new PreTestDialog();
        Bundle args = new Bundle();
        // Serialising to JSON lets the question set travel in the argument Bundle, which the
        // fragment keeps across recreation.
        args.putString("data", new Gson().toJson(soal));
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        ((Application) getActivity().getApplication()).obtain().inject(this);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_pre_test, container, false);
    }

    @OnClick(R.id.cancel)
    public void cancel() {
        this.dismiss();
    }

    /**
     * Resolves the checked id to its button and returns the button's label. With nothing checked
     * it returns an empty string, which kirim treats like any answer other than TIDAK.
     */
    public String getRadioGrouValue(final RadioGroup group) {
        if (group.getCheckedRadioButtonId() != View.NO_ID) {
            int id = group.getCheckedRadioButtonId();
            View radioButton = group.findViewById(id);
            int radioId = group.indexOfChild(radioButton);
            RadioButton btn = (RadioButton) group.getChildAt(radioId);
            return (String) btn.getText();
        } else {
            return "";
        }

    }

    @OnClick(R.id.kirim)
    public void kirim() {
        // Any choice other than TIDAK, including no choice at all, falls through to collecting
        // answers.
        if (getRadioGrouValue(radio_group).equalsIgnoreCase("TIDAK")) {
            if (listener != null) {
                listener.onFinis(new ArrayList<HasilJawabanInfo>());
                this.dismiss();
            }
            return;
        }
        List<HasilJawabanInfo> result = new ArrayList<>();
        // Answers are gathered in the order the question views were added, so result index 0
        // belongs to question 1.
        for (int i = 0; i < list_soal.getChildCount(); i++) {
            SoalView sView = (SoalView) list_soal.getChildAt(i);
            // One unanswered question stops the whole submission; no partial list is reported.
            if (sView.getJawaban() == null) {
                showAlert("Soal Harus Dijawab Semua");
                return;
            }
            result.add(sView.getJawaban());
        }
        if (listener != null) {
            listener.onFinis(result);
            this.dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        sessionManager = new SessionManager(context);
        String dataStr = getArguments().getString("data");
        // A blank or missing data argument leaves the question list empty, so kirim would then
        // report an empty list.
        if (!StringUtils.isBlank(dataStr)) {
            populateData(new Gson().fromJson(dataStr, SoalResponse.class));

        }
        String title = getArguments().getString("title");
        message.setText("Terima kasih anda telah memilih job posting " + title + ", apakah kamu bersedia untuk melanjutkan test khusus ini");
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = group.findViewById(checkedId);
                // Only YA shows the questions; any other label hides them. In both cases the send
                // button becomes visible.
                if (rb.isChecked()) {
                    if (rb.getText().toString().equalsIgnoreCase("YA")) {
                        kirim.setVisibility(View.VISIBLE);
                        list_soal.setVisibility(View.VISIBLE);
                    } else {
                        kirim.setVisibility(View.VISIBLE);
                        list_soal.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    private void populateData(SoalResponse response) {
        list_soal.removeAllViews();
        // Numbering starts at 1 and follows the order of the pertanyaan list.
        int nomor = 1;

        for (PertanyaanInfo p : response.pertanyaan) {
            SoalView sView = new SoalView(context, null);
            sView.iniPetanyaan(getActivity().getLayoutInflater(), nomor, p);
            list_soal.addView(sView);
            nomor++;
        }

    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onFinis(List<HasilJawabanInfo> jawaban);
    }
}
