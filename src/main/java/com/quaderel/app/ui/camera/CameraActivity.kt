/*
 * Captures a photo with Fotoapparat or, when the launching intent carries a data URI, loads that
 * image, then lets the user rotate and crop it. Control runs from a camera permission request
 * through configureCamera and takePicture into TakePictureCallback, which switches the screen to
 * the cropper. The crop result goes to CameraViewModel.scaleDownBitmap, and the view model's photo
 * observer stores the final bitmap in ImageCache and finishes with RESULT_OK. cameraReady and
 * _mode guard the lifecycle calls on _fotoapparat, because that lateinit object exists only after
 * permission is granted.
 */
package com.quaderel.app.ui.camera

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R
import com.theartofdev.edmodo.cropper.CropImageView
import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.selector.*
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_camera.*
import cache.ImageCache
import injection.Injector
import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks
import com.quaderel.app.extension.observe
import viewmodel.ViewModelFactory
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show
import pub.devrel.easypermissions.PermissionRequest.Builder as PermissionRequestBuilder
import pub.devrel.easypermissions.EasyPermissions as PermissionsManager

class CameraActivity: AppCompatActivity(), PermissionCallbacks {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var cameraCache: ImageCache

    /**
     * Set only after the camera permission is granted and _fotoapparat is built, so onStart and
     * onStop never touch the uninitialised camera before then.
     */
    private var cameraReady = false
    private var flashOn = false
    private var frontCamera = false
    private var autoStart = true
    /**
     * CAMERA when the activity takes its own photo, ONLY_CROPPER when it was given an image URI;
     * it decides whether the camera is started or stopped and where back navigation leads.
     */
    private lateinit var _mode: CameraMode

    /**
     * Shared by the first camera setup and by lens switching, so both lenses get the same
     * settings; each firstAvailable list falls back in order, e.g. a device without continuous
     * picture focus uses autoFocus, then fixed.
     */
    private val cameraConfiguration = CameraConfiguration(
            flashMode = off(),
            focusMode = firstAvailable(continuousFocusPicture(), autoFocus(), fixed()),
            jpegQuality = single(100),
            previewFpsRange = highestFps(),
            antiBandingMode = firstAvailable(auto(), hz50(), hz60(), none()),
            sensorSensitivity = highestSensorSensitivity(),
            pictureResolution = highestResolution(),
            previewResolution = highestResolution()
    )
    private lateinit var _fotoapparat: Fotoapparat

    /**
     * First accessed in onCreate when the app settings are read, which is when the photo observer
     * gets registered.
     */
    private val _cameraViewModel: CameraViewModel by lazy {
        ViewModelProviders.of(this@CameraActivity, viewModelFactory)
                .get(CameraViewModel::class.java)
                .apply { observe(photo, ::onPhotoBitmapProcessed) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before the lazy view model is first read, since viewModelFactory is
        // lateinit.
        Injector.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_camera)

        camera_flash_button.setOnClickListener { 
            flashOn = !flashOn
            // Torch keeps the light on continuously instead of firing only at capture.
            _fotoapparat.updateConfiguration(UpdateConfiguration(flashMode = if (flashOn) torch() else off()))
        }
        camera_change_button.setOnClickListener { 
            frontCamera = !frontCamera
            _fotoapparat.switchTo(
                    lensPosition = if (frontCamera) front() else back(),
                    cameraConfiguration = cameraConfiguration
            )
        }
        camera_capture_button.setOnClickListener { 
            takePicture()
        }
        camera_exit_button.setOnClickListener { 
            closeCamera()
        }
        image_cropper_rotate_right_button.setOnClickListener {
            image_cropper_view.rotateImage(90)
        }
        image_cropper_accept_button.setOnClickListener {
            // Cropping runs asynchronously; the result arrives in the complete listener below,
            // which passes a non-null bitmap to the view model for scaling.
            image_cropper_view.getCroppedImageAsync()
        }
        image_cropper_view.setOnCropImageCompleteListener { _, result ->
            result.bitmap?.let { _cameraViewModel.scaleDownBitmap(it) }
        }
        image_cropper_return_button.setOnClickListener { _ ->
            onBackPressed()
        }

        val eventColors: EventColorsDomainModel? = _cameraViewModel.appSettings.get()
        // Tints the accept button with the event's mainColor when settings exist, otherwise with
        // the app color; parseColor throws on a malformed color string.
        val accept = eventColors?.let { Color.parseColor(it.mainColor) } ?: ContextCompat.getColor(this, R.color.APP_MAIN_COLOR)
        image_cropper_accept_button.setColorFilter(accept)

        // A data URI means the caller supplies the image, so the camera and its permission request
        // are skipped.
        if (intent.data != null) { 
            _mode = CameraMode.ONLY_CROPPER
            showImageCropper()
            image_cropper_view.setImageUriAsync(intent.data!!) 
        }
        else {
            _mode = CameraMode.CAMERA
            val rationale = getString(R.string.camera_rationale)
            // EasyPermissions shows the rationale when needed and reports back through
            // onPermissionsGranted or onPermissionsDenied.
            val builder = PermissionRequestBuilder(this, 0, Manifest.permission.CAMERA)
            builder.setRationale(rationale)
            PermissionsManager.requestPermissions(builder.build())
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result to EasyPermissions is what triggers the granted and denied
        // callbacks below.
        PermissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, permissions: MutableList<String>) {
        cameraReady = true
        configureCamera()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        closeCamera()
    }

    override fun onStart() {
        super.onStart()
        // The preview is not restarted while the cropper is showing, so returning mid-crop keeps
        // the camera off.
        if (cameraReady) if (_mode == CameraMode.CAMERA && image_cropper_container.visibility != View.VISIBLE) _fotoapparat.start()
    }

    override fun onStop() {
        super.onStop()
        if (cameraReady) if (_mode == CameraMode.CAMERA) _fotoapparat.stop()
    }

    override fun onBackPressed() {
        when {
            // In CAMERA mode, back from the cropper discards the photo and resumes the preview; in
            // ONLY_CROPPER mode, or from the camera screen, it finishes without setting a result.
            image_cropper_container.visibility == View.VISIBLE -> {
                when (_mode) {
                    CameraMode.CAMERA -> {
                        _fotoapparat.start()
                        image_cropper_container.hide()
                        camera_container.show()
                    }
                    else -> closeCamera()
                }
            }
            else -> closeCamera()
        }
    }

    private fun configureCamera() {
        _fotoapparat = Fotoapparat(
                context = this,
                view = camera_view,
                lensPosition = back(),
                scaleType = ScaleType.CenterCrop,
                cameraConfiguration = cameraConfiguration,
                // camera errors are ignored
                cameraErrorCallback = { error -> }
        )
        // Started here because onStart skipped the camera while cameraReady was still false.
        _fotoapparat.start()
    }

    private fun takePicture() {
        // The callback receives a nullable BitmapPhoto and moves the screen to the cropper.
        _fotoapparat.takePicture().toBitmap().whenAvailable(TakePictureCallback(this))
    }

    private fun onPhotoBitmapProcessed(bitmap: Bitmap) {
        // The bitmap goes back through ImageCache under this key instead of inside the result
        // intent.
        cameraCache.put("camera_result", bitmap)
        setResult(Activity.RESULT_OK)
        closeCamera()
    }

    private fun closeCamera() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        finish()
    }

    fun showImageCropper() {
        camera_container.hide()
        // In ONLY_CROPPER mode _fotoapparat was never built, so it is stopped only in CAMERA mode.
        if (_mode == CameraMode.CAMERA) _fotoapparat.stop()
        image_cropper_container.show()
        image_cropper_view.apply {
            isShowProgressBar = true
            scaleType = CropImageView.ScaleType.FIT_CENTER
            isAutoZoomEnabled = true
        }
    }
}
