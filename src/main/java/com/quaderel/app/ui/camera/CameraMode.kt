package com.quaderel.app.ui.camera

/** CameraActivity takes a photo and crops it (CAMERA), or only crops the image it is given. */
enum class CameraMode {
    CAMERA,
    ONLY_CROPPER
}
