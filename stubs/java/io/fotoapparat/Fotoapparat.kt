// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), the camera library that CameraActivity
// drives: the camera is a device, and the library isn't served here. It keeps the lens and the
// configuration it is given; a picture taken is the image that stands before the lens, which a test
// puts in Fotoapparat.nextPicture. Only the members the app calls.
package io.fotoapparat

import android.content.Context
import android.graphics.Bitmap
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.Selector
import io.fotoapparat.view.CameraView

class Fotoapparat(
    context: Context,
    view: CameraView,
    lensPosition: Selector,
    scaleType: ScaleType,
    cameraConfiguration: CameraConfiguration,
    cameraErrorCallback: (Exception) -> Unit
) {
    var lensPosition: Selector = lensPosition
        private set
    var configuration: CameraConfiguration = cameraConfiguration
        private set
    var isStarted = false
        private set

    fun start() {
        isStarted = true
    }

    fun stop() {
        isStarted = false
    }

    fun updateConfiguration(newConfiguration: UpdateConfiguration) {
        newConfiguration.flashMode?.let { configuration = configuration.copy(flashMode = it) }
    }

    fun switchTo(lensPosition: Selector, cameraConfiguration: CameraConfiguration) {
        this.lensPosition = lensPosition
        configuration = cameraConfiguration
    }

    /** The picture of what stands before the lens (none when nothing does). */
    fun takePicture(): PhotoResult = PhotoResult(if (isStarted) nextPicture else null)

    companion object {
        /** The image before the camera's lens. */
        @JvmStatic
        var nextPicture: Bitmap? = null
    }
}
