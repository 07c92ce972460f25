/*
 * Shared base for dialog fragments that shows and hides a blocking progress dialog, shows OK
 * alerts and turns network failures and error bodies into user messages. Subclasses must assign
 * context, usually in onCreate, before calling showLoadig or handleFailureAPI, since both build UI
 * from it. handleErrorzResponse passes its message to showAlert, which uses the host activity
 * rather than context.
 */
package com.torleren.cepatkerja.app.dialog;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.google.gson.Gson;
import com.torleren.cepatkerja.app.data.entity.ErrorInfo;

import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;

public class BaseDialogFragment extends DialogFragment {
    /**
     * Null until a subclass assigns it.
     */
    Context context;
    /**
     * Only the latest progress dialog is kept, so calling showLoadig twice replaces the reference
     * and hideLoading dismisses only the second one.
     */
    private ProgressDialog pDialog;

    public void showLoadig(String message) {
        pDialog = new ProgressDialog(context);
        pDialog.setMessage(message);
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(false);
        pDialog.show();
    }

    public void hideLoading() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    public void showAlert(String message) {
        // No alert is shown once the dialog has left its activity, or while the host activity is
        // finishing, because its window is going away.
        if (getActivity() == null || getActivity().isFinishing()) return;


        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
    }


    public void handleFailureAPI(Throwable t) {
        // Timeouts get a fixed retry message; any other throwable shows its own message, which can
        // be null.
        if (t instanceof SocketTimeoutException) {
            Toast.makeText(context, "Connection Timeout, Please Try Again!", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, t.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public void handleErrorzResponse(ResponseBody errorBody) {
        try {
            Gson gson = new Gson();
            // Reading the body consumes it, so it can be parsed only once; an empty body makes
            // Gson return null, and the field access below then throws into the catch.
            ErrorInfo error = gson.fromJson(errorBody.string(), ErrorInfo.class);

            if (!StringUtils.isBlank(error.messages)) {
                showAlert(error.messages);
            } else {
                showAlert("An error occurred on your connection, please try again!");
            }
        } catch (Exception e) {
            showAlert("An error occurred on your connection, please try again!");
        }
    }
}
