/*
 * Lists the source combinations a picker chooser can offer.
 */
package pl.aprilapps.easypicker

enum class ChooserType {
    CAMERA_AND_GALLERY,
    CAMERA_AND_DOCUMENTS,
    CAMERA_AND_GALLERY_AND_DOCUMENTS
}
