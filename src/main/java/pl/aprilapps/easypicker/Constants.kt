/*
 * Holds the shared log tag string for EasyPicker messages.
 */
package pl.aprilapps.easypicker

const val EASYPICKER_LOG_TAG = "EasyPicker"
