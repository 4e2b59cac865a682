package attachmentpicker

import android.net.Uri

/** A screen that takes one picture for a post: from the gallery, then through the camera screen, or removed. */
interface AttachmentPickerListener {
    fun openGallery()

    fun openCamera(uri: Uri)

    fun removeAttachment()
}
