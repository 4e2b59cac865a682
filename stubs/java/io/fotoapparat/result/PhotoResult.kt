// Stand-in for Fotoapparat's picture results (see io.fotoapparat.Fotoapparat): the picture is
// handed to the callback on the main thread, as the library does.
package io.fotoapparat.result

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

class PhotoResult(private val picture: Bitmap?) {
    fun toBitmap(): PendingResult<BitmapPhoto> = PendingResult(picture?.let { BitmapPhoto(it, 0) })
}

class PendingResult<T>(private val result: T?) {
    fun whenAvailable(callback: (T?) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(result) }
    }
}

data class BitmapPhoto(val bitmap: Bitmap, val rotationDegrees: Int)
