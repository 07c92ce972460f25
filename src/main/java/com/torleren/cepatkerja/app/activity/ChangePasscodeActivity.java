/*
 * Screen with three PIN inputs for the current, new and confirmation codes, checked when simpan is
 * tapped. onCreate binds the views, injects retrofit, sets the toolbar title from getPageTitle,
 * and masks all three inputs as passwords. simpan checks the inputs in order and stops at the
 * first blank one, marking it with an error. When all three are filled, it compares the new and
 * confirmation codes without regard to case.
 */
package com.torleren.cepatkerja.app.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raycoarana.codeinputview.CodeInputView;
import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseActivityWithToolbar;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.utils.StringUtils;
import com.torleren.cepatkerja.app.wiget.HasBasicToolbar;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class ChangePasscodeActivity extends BaseActivityWithToolbar implements HasBasicToolbar{
    @BindView(R.id.toolbar)
    ToolbarBasicView toolbar;

    @BindView(R.id.code_input)
    CodeInputView code_input;

    @BindView(R.id.new_code_input)
    CodeInputView new_code_input;

    @BindView(R.id.confirm_code_input)
    CodeInputView confirm_code_input;

    @BindView(R.id.loading_view)
    LoadingView loading_view;

    @Inject
    Retrofit retrofit;

    SessionManager sessionManager;

    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_passcode);
        ButterKnife.bind(this);

        ((Application) getApplication()).obtain().inject(this);
        sessionManager = new SessionManager(this);

        setupToolbar();
        // The activity serves as its own toolbar callback through HasBasicToolbar.
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        code_input.performClick();
        code_input.setInPasswordMode(true);
        new_code_input.setInPasswordMode(true);
        confirm_code_input.setInPasswordMode(true);
    }

    @OnClick(R.id.simpan) public void simpan(){
        // Each blank check makes the failing input editable, shows the not-empty message, and
        // returns, so later inputs are not checked. With the current code filled but the new one
        // blank, only new_code_input shows an error.
        if (StringUtils.isBlank(code_input.getCode())) {
            code_input.setEditable(true);
            code_input.setError(getString(R.string.login_field_not_be_empty));
            return;
        }

        if (StringUtils.isBlank(new_code_input.getCode())) {
            new_code_input.setEditable(true);
            new_code_input.setError(getString(R.string.login_field_not_be_empty));
            return;
        }

        if (StringUtils.isBlank(confirm_code_input.getCode())){
            confirm_code_input.setEditable(true);
            confirm_code_input.setError(getString(R.string.login_field_not_be_empty));
            return;
        }

        // The comparison ignores case. On a mismatch the confirmation input is emptied and
        // flagged, so the user must type it again.
        if (!new_code_input.getCode().equalsIgnoreCase(confirm_code_input.getCode())){
            confirm_code_input.setEditable(true);
            confirm_code_input.setError("Security Code/PIN tidak sesuai");
            confirm_code_input.setCode("");
        }
    }

    @Override
    public String getPageTitle() {
        return "Input PIN";
    }
}
