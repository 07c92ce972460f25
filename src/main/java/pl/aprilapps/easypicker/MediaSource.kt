/*
 * Three values naming where a picked file came from: camera, gallery or documents.
 */
package pl.aprilapps.easypicker

/**
 * Where a picked file came from.
 */
enum class MediaSource {
    CAMERA_IMAGE,
    GALLERY,
    DOCUMENTS
}
