/*
 * Picker failure type; when built from a cause alone, it reuses the cause's message, or empty text
 * if that message is null.
 */
package pl.aprilapps.easypicker

class EasyPickerException(message: String, cause: Throwable?) : Throwable(message, cause) {
    constructor(cause: Throwable) : this(cause.message ?: "", cause)
    constructor(message: String) : this(message, null)
}
