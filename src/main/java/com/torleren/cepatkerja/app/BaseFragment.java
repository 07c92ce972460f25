/*
 * Fragment side of BaseActivity's feedback helpers; it calls BaseActivity's static message
 * builders so fragments and activities word errors identically.
 */
package com.torleren.cepatkerja.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import okhttp3.ResponseBody;

/**
 * Base of the app's fragments, with the same alert and API-failure helpers as BaseActivity.
 * Nothing is shown once the fragment has left its activity.
 */
public abstract class BaseFragment extends Fragment {

    public void showAlert(String message) {
        Activity activity = getActivity();
        // getActivity() returns null once the fragment is detached, for example when a Retrofit
        // callback arrives after the user has left the screen.
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    public void handleFailureAPI(Throwable t) {
        // A toast needs a context and a detached fragment has none, so a late failure callback is
        // dropped silently.
        if (getContext() == null) return;
        Toast.makeText(getContext(), BaseActivity.failureMessage(t), Toast.LENGTH_LONG).show();
    }

    public void handleErrorzResponse(ResponseBody errorBody) {
        showAlert(BaseActivity.errorMessage(errorBody));
    }
}
