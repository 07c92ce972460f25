/*
 * Declares the callbacks for a failed or cancelled pick, each tagged with its MediaSource, and the
 * Bundle save and restore hooks that a host screen implements.
 */
package pl.aprilapps.easypicker

import android.os.Bundle

/**
 * Picks media; screens hosting it keep its state through [EasyPickerStateHandler].
 */
class EasyPicker {

    interface Callbacks {
        fun onPickerError(error: Throwable, source: MediaSource)
        fun onCanceled(source: MediaSource)
    }

    interface EasyPickerStateHandler {
        fun saveEasyPickerState(easyPickerState: Bundle?)
        fun restoreEasyPickerState(): Bundle?
    }
}
