// Stand-in for Fotoapparat's camera settings (see io.fotoapparat.Fotoapparat): each setting is
// the selector the app picked.
package io.fotoapparat.configuration

import io.fotoapparat.selector.Selector

data class CameraConfiguration(
    val flashMode: Selector,
    val focusMode: Selector,
    val jpegQuality: Selector,
    val previewFpsRange: Selector,
    val antiBandingMode: Selector,
    val sensorSensitivity: Selector,
    val pictureResolution: Selector,
    val previewResolution: Selector
)

/** The settings to change while the camera runs; null keeps a setting. */
data class UpdateConfiguration(val flashMode: Selector? = null)
