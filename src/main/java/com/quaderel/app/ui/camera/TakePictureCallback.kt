/*
 * Receives the captured photo, switches the activity to its cropper and loads the bitmap there,
 * first passing any image wider or taller than 4000 pixels to scaleBitmap with a 4000 limit.
 */
package com.quaderel.app.ui.camera

import android.renderscript.RenderScript
import io.fotoapparat.result.BitmapPhoto
import kotlinx.android.synthetic.main.activity_camera.*
import utils.scaleBitmap

internal class TakePictureCallback(private val activity: CameraActivity): (BitmapPhoto?) -> Unit {

    override fun invoke(result: BitmapPhoto?) {
        result?.let {
            activity.showImageCropper()

            activity.image_cropper_view.apply {
                var resultBitmap = result.bitmap
                if (resultBitmap.width > 4000 || resultBitmap.height > 4000) {
                    val renderScript = RenderScript.create(context)
                    try {
                        resultBitmap = scaleBitmap(renderScript, resultBitmap, 4000)
                    } finally {
                        // The RenderScript context is destroyed even if scaling throws.
                        renderScript.destroy()
                    }
                }
                setImageBitmap(resultBitmap)
                // Rotating by the negative of rotationDegrees undoes the rotation reported with
                // the photo.
                rotateImage(- result.rotationDegrees)
            }
        }
    }
}
