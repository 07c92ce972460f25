/*
 * Shares one OnCheckedChangeListener across the given buttons: when one becomes checked, every
 * other button in the array is unchecked.
 */
package com.torleren.cepatkerja.app.wiget;

import android.widget.CompoundButton;
import android.widget.RadioButton;

/**
 * Makes radio buttons that sit in different parents exclusive: checking one unchecks the others.
 * The listeners are attached here, so the instance itself need not be kept.
 */
public class GRadioGroup {

    public GRadioGroup(final RadioButton... buttons) {
        CompoundButton.OnCheckedChangeListener exclusive = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // Unchecking the others calls this listener again with isChecked false, and
                // returning here stops that from recursing. With A, B and C, checking B unchecks A
                // and C.
                if (!isChecked) return;
                for (RadioButton other : buttons) {
                    if (other != button) other.setChecked(false);
                }
            }
        };
        // Replaces any listener these buttons already had.
        for (RadioButton button : buttons) button.setOnCheckedChangeListener(exclusive);
    }
}
