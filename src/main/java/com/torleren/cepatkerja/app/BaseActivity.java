/*
 * Gives every activity the same feedback for network calls: a call that never got an HTTP response
 * becomes a long toast, and an HTTP error response becomes a one-button alert whose text comes
 * from the error body. failureMessage and errorMessage are package-level statics, so BaseFragment
 * shows exactly the same wording. Alerts are skipped once the activity is finishing, and toasts
 * are not.
 */
package com.torleren.cepatkerja.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.torleren.cepatkerja.app.data.entity.ErrorInfo;
import com.torleren.cepatkerja.app.utils.StringUtils;

import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

/**
 * Base of the app's activities: alerts and the handling of failed API calls, as
 * BaseDialogFragment does for dialogs. Subclasses set their own content view and bind it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Used for server error texts through handleErrorzResponse; the single OK button only
     * dismisses the dialog.
     */
    public void showAlert(String message) {
        // No alert while the activity is finishing: its window is going away.
        if (isFinishing()) return;
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * The positive button starts intent, the negative one only closes the alert.
     */
    public void showAlertWithAction(String message, final Intent intent, String positive, String negative) {
        // The intent is final so the click listener can start it later; cancelling the dialog or
        // tapping the negative button starts nothing.
        if (isFinishing()) return;
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startActivity(intent);
                    }
                })
                .setNegativeButton(negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * Meant for Retrofit's onFailure path. Unlike showAlert, it has no isFinishing check.
     */
    public void handleFailureAPI(Throwable t) {
        Toast.makeText(this, failureMessage(t), Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the "messages" of an error body such as {"messages": "..."}, or a generic text when
     * the body cannot be read.
     */
    public void handleErrorzResponse(ResponseBody errorBody) {
        showAlert(errorMessage(errorBody));
    }

    /**
     * A SocketTimeoutException gets the fixed retry text, and any other throwable shows its own
     * getMessage(); for example, a read timeout yields the retry text while an
     * UnknownHostException shows the host error text.
     */
    static String failureMessage(Throwable t) {
        return t instanceof SocketTimeoutException ? "Connection Timeout, Please Try Again!" : t.getMessage();
    }

    /**
     * string() consumes the body, so the caller cannot read this ResponseBody again. Any exception
     * (an IO error, malformed JSON, a null body, or a null parse result) falls through to the
     * generic text, as does a blank messages field. For example, {"messages":"Email taken"} yields
     * Email taken, while {"messages":"  "} or an HTML error page yields the generic text.
     */
    static String errorMessage(ResponseBody errorBody) {
        try {
            ErrorInfo error = new Gson().fromJson(errorBody.string(), ErrorInfo.class);
            if (!StringUtils.isBlank(error.messages)) return error.messages;
        } catch (Exception e) {
            // the generic text below
        }
        return "An error occurred on your connection, please try again!";
    }
}
