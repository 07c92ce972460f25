/*
 * Implements the error and cancel callbacks as no-ops, so subclasses supply only the remaining
 * callbacks.
 */
package pl.aprilapps.easypicker

abstract class DefaultCallback : EasyPicker.Callbacks {
    override fun onPickerError(error: Throwable, source: MediaSource) { /* no-op */
    }

    override fun onCanceled(source: MediaSource) { /* no-op */
    }
}
