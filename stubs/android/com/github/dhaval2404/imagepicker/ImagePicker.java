// Stand-in for the ImagePicker library's ImagePicker, written from the app's calls
// (ImagePicker.with(activity or fragment).crop().start(requestCode)). It hands on to the system
// image picker, started for result from that activity or fragment, so the picked image's Uri comes
// back in getData() of its onActivityResult. There is no crop step: crop() is accepted and ignored.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ImagePicker {

    public static Builder with(Activity activity) {
        return new Builder(activity, null);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(null, fragment);
    }

    public static class Builder {
        private final Activity activity;
        private final Fragment fragment;

        Builder(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        public Builder crop() {
            return this;
        }

        @SuppressWarnings("deprecation")
        public void start(int requestCode) {
            // Only the system content picker opens here, with no camera choice, unlike
            // ImagePicker, which by default lets the user choose camera or gallery.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);
            if (fragment != null) fragment.startActivityForResult(intent, requestCode);
            else activity.startActivityForResult(intent, requestCode);
        }
    }
}
