/*
 * Runs a full-screen QR scanner and returns the decoded text to the calling screen as a result
 * extra. The request code passed in the intent picks the mode: the footer text, plus, for admin
 * check-in and event coupon scanning, extra frames, observers and badge printer settings. The
 * camera starts only after EasyPermissions reports that the camera permission is granted. Decoded
 * data goes to QrReaderViewModel, and its LiveData sends back errors, scan events and the final
 * result. The scanner is paused and resumed through resumeScannerIfAllowed and stopScanner, which
 * is why the permission flag, the error flag and the view model's scannerDisposable are shared
 * state.
 */
package com.quaderel.app.ui.qrreader

import android.Manifest
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.view.WindowInsets
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.jakewharton.rxbinding2.widget.RxTextView
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.QrScannerFrameLayout
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel
import com.quaderel.wire.R
import com.rengwuxian.materialedittext.MaterialEditText
import dagger.android.AndroidInjection
import androidx.appcompat.app.AlertDialog
import com.quaderel.app.extension.dpToPx
import com.quaderel.app.extension.visible
import github.nisrulz.qreader.QRDataListener
import github.nisrulz.qreader.QREader
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.quaderel.app.extension.observe
import app.loading.ProgressOverlay2 as ProgressOverlayFormPrinter
import com.quaderel.app.base.networkobserver.NetworkUIModel.Message as BaseCallback
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.base.networkobserver.NetworkUIModel.ErrorMessage as NotFoundCallback
import com.quaderel.app.base.networkobserver.NetworkUIModel.Offline as OfflineCallback
import com.quaderel.app.base.networkobserver.NetworkUIModel.Warning as TicketAlreadyActiveCallback
import com.quaderel.app.base.networkobserver.NetworkUIModel.Error as UnauthorizedCallback
import com.quaderel.app.base.networkobserver.NetworkUIModel.ServerUnavailable as UnavailableCallback
import pub.devrel.easypermissions.EasyPermissions as PermissionHelper
import pub.devrel.easypermissions.PermissionRequest.Builder as PermissionRequestBuilder
import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks
import progress.LoadingScreenBinder as ProvidersModule
import androidx.transition.AutoTransition as i_2
import qrreader.CheckOutStarted
import qrreader.QrReaderEvent
import qrreader.ScanResume
import qrreader.ScanStart
import qrreader.ShowError
import qrreader.ShowTreasureHunt
import qrreader.TreasureHuntQrCodeError
import app.analytics2.ScreenOnTimer as ScreenViewEvent
import analytics.AnalyticsTracker.logScreenView as trackScreenView

/**
 * Panels are shown and hidden by swapping ConstraintSet anchors. A frame slides in when its TOP is
 * tied to the container top with a margin of dpToPx(16) plus the status-bar inset. It is put away
 * when its BOTTOM is tied to the container TOP with a margin of dpToPx(8), which places it above
 * the container.
 */
class QrReaderActivity : AppCompatActivity(), PermissionCallbacks {

    /**
     * Filled by AndroidInjection.inject at the start of onCreate. Both lazy view models read it,
     * so neither may be touched before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays uninitialized until the camera permission is granted. It is rebuilt on every
     * onPermissionsGranted call, so every user checks isInitialized first.
     */
    lateinit var _qrReader: QREader
    /**
     * A new SurfaceView is created for each reader build and is the only child of the scanner
     * container frame.
     */
    lateinit var _surfaceView: SurfaceView

    /**
     * Set only in onPermissionsGranted when CAMERA is in the granted list. Until then,
     * resumeScannerIfAllowed and stopScanner do nothing.
     */
    var cameraPermissionGranted = false
    /**
     * True while the gamification error overlay covers the scanner. While it is true,
     * resumeScannerIfAllowed will not restart the camera.
     */
    var isErrorShown = false
    /**
     * The dismiss buttons re-enter onPermissionsGranted. This flag makes the admin check-in and
     * coupon branches register their LiveData observers only once per activity instance.
     */
    private var modeObserversRegistered = false

    /**
     * Holds the last insets from the root view's listener. Its systemWindowInsetTop is added to
     * panel margins so slid-in frames sit below the status bar.
     */
    lateinit var _insets: WindowInsets

    /**
     * Created on first access. It is handed to ProvidersModule in onCreate together with the view
     * model's checkInLoadingState.
     */
    val _loadingScreen: ProgressOverlayFormPrinter by lazy {
        ProgressOverlayFormPrinter(this)
    }

    /**
     * Overwritten in onCreate from the intent extra. If the extra key is missing, Bundle.getInt
     * returns 0, which matches no branch of the mode switch.
     */
    var requestCode: Int = -1

    /**
     * The as? cast gives null when the extra is absent or of another type. The !! on intent and
     * extras still throws if the intent carries no extras at all.
     */
    val _checkInSource: CheckInUserSourceDomainModel? by lazy {
        (intent!!.extras!!.getSerializable(EXTRA_CHECK_IN_SOURCE) as? CheckInUserSourceDomainModel)
    }

    /**
     * The apply block runs once, on first access, and registers four observers. They cover error
     * states, scan events, the final scan result and connectivity. The first access is the
     * ProvidersModule call in onCreate, so these observers exist before any scan can happen.
     */
    val _qrReaderViewModel: QrReaderViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[QrReaderViewModel::class.java].apply {
            this@QrReaderActivity.observe(checkInErrorState, this@QrReaderActivity::handleErrorState)
            this@QrReaderActivity.observe(scanEvent, this@QrReaderActivity::handleScanState)
            this@QrReaderActivity.observe(scanResult, this@QrReaderActivity::finishWithResult)
            this@QrReaderActivity.observe(connectivityLiveData, ConnectionStatusHandler(this@QrReaderActivity))
        }
    }

    /**
     * Used only to read event colors for tinting the controls.
     */
    val _mainViewModel: MainViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[MainViewModel::class.java]
    }

    /**
     * Releases the camera before setting RESULT_OK with the text under EXTRA_QR_RESULT and
     * finishing. Callers pass an empty string for the ShowError event.
     */
    fun finishWithResult(result: String) {
        _qrReader.releaseAndCleanup()
        val intent = Intent()
        intent.putExtra(EXTRA_QR_RESULT, result)
        this.setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Injection comes before super.onCreate so the lazy view models can resolve viewModelFactory.
     * The scanner itself is not built here. It waits for the permission callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        val viewTag = ViewTag.QrCodeScannerViewTag
        ScreenViewEvent(viewTag, null, null).start(this)
        trackScreenView(viewTag)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr)

        // The value read here drives the mode switch in onPermissionsGranted and the
        // title/description choice in showGamificationError.
        requestCode = intent!!.extras!!.getInt(EXTRA_QR_REQUEST_CODE)

        // Lets the layout extend under the status bar. That is why the insets are captured and
        // added to panel offsets.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        findViewById<CoordinatorLayout>(R.id.qr_activity_root_view).setOnApplyWindowInsetsListener { _, insets: WindowInsets ->
            _insets = insets
            insets
        }

        // Clones the current constraints and applies the scanner-visible set, so the screen starts
        // with the gamification overlay hidden.
        TransitionManager.beginDelayedTransition(
            findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout),
            null
        )
        buildScannerConstraints().applyTo(findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout))

        // First access of _qrReaderViewModel, which also registers its observers through the lazy
        // initializer.
        ProvidersModule(this, _loadingScreen, _qrReaderViewModel.checkInLoadingState)

        val rationale = getString(R.string.camera_rationale)
        // Request code 0 with camera and two Bluetooth permissions. EasyPermissions shows the
        // rationale string before asking if needed, and reports back through
        // onRequestPermissionsResult.
        val permissionRequestBuilder = PermissionRequestBuilder(
            this, 0,
            Manifest.permission.CAMERA,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
        )
        permissionRequestBuilder.setRationale(rationale)
        // Scanning starts only from onPermissionsGranted. Camera denial closes the screen.
        PermissionHelper.requestPermissions(permissionRequestBuilder.build())
    }

    /**
     * Also called directly by the dismiss buttons with a one-item CAMERA list to rebuild the
     * scanner. A grant that does not include CAMERA, such as a Bluetooth-only grant, returns
     * without doing anything.
     */
    override fun onPermissionsGranted(permissionRequestCode: Int, list: MutableList<String>) {
        if (!list.contains(Manifest.permission.CAMERA)) return
        cameraPermissionGranted = true

        // Skipped when no event colors are available. Color.parseColor throws
        // IllegalArgumentException if either color string is not a parseable color.
        _mainViewModel.getEventColors()?.let { colors ->
            val primaryBlack = Color.parseColor(colors.primaryColor)
            val primaryText = Color.parseColor(colors.textColor)

            findViewById<MaterialButton>(R.id.qr_activity_gamification_error_try_again_button)
                .apply {
                    backgroundTintList = ColorStateList.valueOf(primaryBlack)
                    setTextColor(primaryText)
                }

            findViewById<MaterialEditText>(R.id.printer_settings_qr_code_size).setPrimaryColor(
                primaryBlack)
            findViewById<MaterialEditText>(R.id.printer_settings_user_company_font).setPrimaryColor(
                primaryBlack)
            findViewById<MaterialEditText>(R.id.printer_settings_user_position_font).setPrimaryColor(
                primaryBlack)
            findViewById<MaterialEditText>(R.id.printer_settings_user_name_font).setPrimaryColor(
                primaryBlack)
            findViewById<MaterialEditText>(R.id.printer_settings_bluetooth_channel).setPrimaryColor(
                primaryBlack)
        }

        // Tears down any earlier surface and reader so that re-entry leaves exactly one
        // SurfaceView and one open camera.
        findViewById<FrameLayout>(R.id.qr_activity_scanner_container_frame_layout).removeAllViews()
        if (::_qrReader.isInitialized) {
            _qrReader.releaseAndCleanup()
        }

        _surfaceView = SurfaceView(this)
        findViewById<FrameLayout>(R.id.qr_activity_scanner_container_frame_layout).addView(
            _surfaceView
        )
        // Every decoded payload goes to the view model. What happens next arrives back through the
        // observed LiveData.
        _qrReader = QREader.Builder(this, _surfaceView, QRDataListener { data ->
            _qrReaderViewModel.onQrCodeScanned(data)
        })
            .facing(QREader.BACK_CAM)
            .enableAutofocus(true)
            .height(_surfaceView.height)
            .width(_surfaceView.width)
            .build()
        // The new surface is passed to initAndStart, so the camera is tied to the view just added.
        _qrReader.initAndStart(_surfaceView)

        // Each branch sets the footer text for its mode. Codes not listed here leave the layout
        // text unchanged and add no extra behavior.
        when (requestCode) {
            GAMIFICATION_TREASURE_HUNT_EXTRA_REQUEST_CODE_RE_SCAN -> {
                findViewById<TextView>(R.id.qr_activity_footer_text_view).text =
                    getString(R.string.qr_code_description_gamification_rescan)
                findViewById<TextView>(R.id.qr_activity_title_text_view).text =
                    getString(R.string.success_exclamation)
            }
            GAMIFICATION_TREASURE_HUNT_EXTRA_REQUEST_CODE_SCAN -> {
                findViewById<TextView>(R.id.qr_activity_footer_text_view).text =
                    getString(R.string.qr_code_description_gamification_scan)
            }

            GAMIFICATION_TREASURE_HUNT_EXTRA_REQUEST_CODE -> {
                findViewById<TextView>(R.id.qr_activity_footer_text_view).text =
                    getString(R.string.qr_code_description_treasure_hunt)
            }

            GAMIFICATION_FRIEND_INVITATION_EXTRA_REQUEST_CODE -> {
                findViewById<TextView>(R.id.qr_activity_footer_text_view).text =
                    getString(R.string.qr_code_description_friend_invitation)
            }

            EVENT_SCANNER -> {
                findViewById<TextView>(R.id.qr_activity_footer_text_view).text =
                    getString(R.string.qr_code_description_event)
            }
            LEAD_SCAN_USER_SCANNER -> {
                findViewById<TextView>(R.id.qr_activity_footer_text_view).text =
                    getString(R.string.lead_scan_qr_scanner_user_description)

                // Feeds this view model result straight into finishWithResult.
                observe(_qrReaderViewModel.tormeTorResult) { result ->
                    finishWithResult(result)
                }
            }
            // Passes the check-in source into the view model before any scan, shows the check-in
            // and printer frames, and wires dismissal to a scanner rebuild.
            ADMIN_CHECK_IN_SCAN_SCANNER -> {
                _qrReaderViewModel.checkInSource = _checkInSource
                findViewById<TextView>(R.id.qr_activity_footer_text_view).text =
                    getString(R.string.admin_check_in_scanner_description)

                findViewById<View>(R.id.qr_check_in_user_frame).visible()
                findViewById<View>(R.id.qr_printer_settings_frame).visible()
                // Dismissing rebuilds the reader by re-running this method with a CAMERA-only
                // list.
                findViewById<MaterialButton>(R.id.check_in_user_dismiss_button)
                    .setOnClickListener {
                        onPermissionsGranted(0, arrayListOf(android.Manifest.permission.CAMERA))
                    }

                // The return leaves the whole method, including the exit-button wiring below. That
                // wiring was already done on the first pass, when the flag was still false.
                if (modeObserversRegistered) return
                modeObserversRegistered = true

                observe(_qrReaderViewModel.printEvent) {
                    CheckInResultHandler(this).invoke(it)
                }
                observe(_qrReaderViewModel.errorMessage) { message ->
                    showErrorDialog(message)
                }

                // Printer settings exist only when the source is an Event, because the badge
                // config calls need its eventId.
                _checkInSource?.let { checkInSourceArg ->
                    if (checkInSourceArg is CheckInUserSourceDomainModel.Event) {
                        val printerSettingsButton =
                            findViewById<ImageButton>(R.id.qr_printer_settings_button)
                        printerSettingsButton.visible()
                        // Opens the printer settings panel. onBackPressed later detects this same
                        // margin to decide whether to close the panel or the screen.
                        printerSettingsButton.setOnClickListener {
                            // Slides the printer settings frame down below the status bar
                            TransitionManager.beginDelayedTransition(
                                findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout),
                                null
                            )
                            ConstraintSet().apply {
                                clone(findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout))
                                clear(
                                    findViewById<View>(R.id.qr_printer_settings_frame).id,
                                    ConstraintSet.BOTTOM
                                )
                                connect(
                                    findViewById<View>(R.id.qr_printer_settings_frame).id,
                                    ConstraintSet.TOP,
                                    findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout).id,
                                    ConstraintSet.TOP,
                                    dpToPx(16) + _insets.systemWindowInsetTop
                                )
                            }.applyTo(findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout))
                        }

                        // Saving only closes the panel through onBackPressed. Values reach the
                        // view model through the streams below as they are typed.
                        findViewById<MaterialButton>(R.id.printer_settings_save_button)
                            .setOnClickListener {
                                onBackPressed()
                            }

                        findViewById<MaterialButton>(R.id.printer_settings_test_print_button)
                            .setOnClickListener {
                                // The test print uses the check-in source captured when this
                                // branch ran.
                                _qrReaderViewModel.testPrinterHelper(this, checkInSourceArg)
                            }

                        // Unlike the text streams, the switch stream is not debounced and does not
                        // skip its initial value.
                        val printAutomaticallySource = RxCompoundButton.checkedChanges(
                            findViewById<Switch>(R.id.printer_settings_print_automatically_switch)
                        )

                        // skipInitialValue drops the text present at subscription. debounce(300
                        // ms) emits only after typing pauses. The channel stays a String and is
                        // not checked for being a number.
                        val bluetoothChannelSource = RxTextView.textChanges(
                            findViewById<MaterialEditText>(R.id.printer_settings_bluetooth_channel)
                        ).skipInitialValue().debounce(300, TimeUnit.MILLISECONDS)
                            .map { value: CharSequence -> value.toString() }

                        // Font and size fields keep only whole numbers. "12" becomes 12, while ""
                        // or "1a" is dropped, so the last valid value stands until a new integer
                        // is typed.
                        val userNameFontSource = RxTextView.textChanges(
                            findViewById<MaterialEditText>(R.id.printer_settings_user_name_font)
                        ).skipInitialValue().debounce(300, TimeUnit.MILLISECONDS)
                            .map { value: CharSequence -> value.toString() }
                            .filter { value: String -> value.toIntOrNull() != null }
                            .map { value: String -> value.toInt() }

                        val positionFontSource = RxTextView.textChanges(
                            findViewById<MaterialEditText>(R.id.printer_settings_user_position_font)
                        ).skipInitialValue().debounce(300, TimeUnit.MILLISECONDS)
                            .map { value: CharSequence -> value.toString() }
                            .filter { value: String -> value.toIntOrNull() != null }
                            .map { value: String -> value.toInt() }

                        val companyFontSource = RxTextView.textChanges(
                            findViewById<MaterialEditText>(R.id.printer_settings_user_company_font)
                        ).skipInitialValue().debounce(300, TimeUnit.MILLISECONDS)
                            .map { value: CharSequence -> value.toString() }
                            .filter { value: String -> value.toIntOrNull() != null }
                            .map { value: String -> value.toInt() }

                        val qrCodeSizeSource = RxTextView.textChanges(
                            findViewById<MaterialEditText>(R.id.printer_settings_qr_code_size)
                        ).skipInitialValue().debounce(300, TimeUnit.MILLISECONDS)
                            .map { value: CharSequence -> value.toString() }
                            .filter { value: String -> value.toIntOrNull() != null }
                            .map { value: String -> value.toInt() }

                        // The IP address is passed as raw text with no format check.
                        val ipAddressSource = RxTextView.textChanges(
                            findViewById<MaterialEditText>(R.id.printer_settings_ip_address)
                        ).skipInitialValue().debounce(300, TimeUnit.MILLISECONDS)
                            .map { value: CharSequence -> value.toString() }

                        // Reset clicks are handed to observeEventBadgeConfig together with the
                        // event id.
                        val resetSource = RxView.clicks(
                            findViewById<MaterialButton>(R.id.printer_settings_reset_button)
                        )

                        // Writes the loaded config into the form. Because these are setText calls,
                        // they also produce textChanges emissions on the streams above, subject to
                        // the same debounce and integer filter.
                        observe(_qrReaderViewModel.eventBadgeConfig) { settings ->
                            findViewById<Switch>(R.id.printer_settings_print_automatically_switch).isChecked =
                                settings.automaticPrinting
                            findViewById<MaterialEditText>(R.id.printer_settings_bluetooth_channel)
                                .setText(settings.bluetoothChannel.toString())
                            findViewById<MaterialEditText>(R.id.printer_settings_user_name_font)
                                .setText(settings.userNameFontSize.toString())
                            findViewById<MaterialEditText>(R.id.printer_settings_user_position_font)
                                .setText(settings.userPositionFontSize.toString())
                            findViewById<MaterialEditText>(R.id.printer_settings_user_company_font)
                                .setText(settings.userCompanyFontSize.toString())
                            findViewById<MaterialEditText>(R.id.printer_settings_qr_code_size)
                                .setText(settings.qrCodeSize.toString())
                            findViewById<MaterialEditText>(R.id.printer_settings_ip_address)
                                .setText(settings.ipAddress)
                        }

                        // Registers reset handling, then requests the config for this event, then
                        // subscribes the form streams.
                        _qrReaderViewModel.observeEventBadgeConfig(checkInSourceArg.eventId, resetSource)

                        _qrReaderViewModel.fetchEventBadgeConfig(checkInSourceArg.eventId)

                        _qrReaderViewModel.observePrinterSettings(
                            printAutomaticallySource,
                            bluetoothChannelSource,
                            userNameFontSource,
                            positionFontSource,
                            companyFontSource,
                            qrCodeSizeSource,
                            ipAddressSource,
                        )
                    }
                }
            }
            // Coupon mode shows the coupon frame. Its dismiss button rebuilds the scanner and its
            // cancel button goes through onBackPressed.
            EVENT_COUPON_SCANNER -> {
                findViewById<TextView>(R.id.qr_activity_footer_text_view).text =
                    getString(R.string.moderator_coupon_scan_title)
                findViewById<View>(R.id.qr_event_coupon_frame).visible()
                findViewById<MaterialButton>(R.id.event_coupon_frame_dismiss_button)
                    .setOnClickListener {
                        onPermissionsGranted(0, arrayListOf(android.Manifest.permission.CAMERA))
                    }
                findViewById<MaterialButton>(R.id.event_coupon_frame_cancel_button)
                    .setOnClickListener {
                        onBackPressed()
                    }

                if (modeObserversRegistered) return
                modeObserversRegistered = true

                // Each coupon emission slides the coupon frame down below the status bar using the
                // same margin rule as the other panels.
                observe(_qrReaderViewModel.eventCoupon) {
                    TransitionManager.beginDelayedTransition(
                        findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout),
                        null
                    )
                    ConstraintSet().apply {
                        clone(findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout))
                        clear(findViewById<View>(R.id.qr_event_coupon_frame).id, ConstraintSet.BOTTOM)
                        connect(
                            findViewById<View>(R.id.qr_event_coupon_frame).id,
                            ConstraintSet.TOP,
                            findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout).id,
                            ConstraintSet.TOP,
                            dpToPx(16) + _insets.systemWindowInsetTop
                        )
                    }.applyTo(findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout))
                }
                observe(_qrReaderViewModel.errorMessage) { message ->
                    showErrorDialog(message)
                }
                // couponEventId lives in the view model, so it is read from the intent only while
                // it is unset, defaulting to 0 when the extra is absent. Only then is the extra
                // scanEvent observer added, next to handleScanState.
                if (_qrReaderViewModel.couponEventId == null) {
                    _qrReaderViewModel.couponEventId = intent.getIntExtra(EXTRA_COUPON_EVENT_ID, 0)
                    observe(_qrReaderViewModel.scanEvent, EventCouponFrameHandler(this))
                }
            }
        }

        // Exit goes through onBackPressed, so an open printer settings panel is closed first
        // instead of leaving the screen.
        findViewById<ImageButton>(R.id.qr_activity_exit_button).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Example: if dpToPx(16) returns 32 and the top inset is 48, the panel counts as open when its
     * topMargin is 80. Any other margin finishes the activity without setting a result.
     */
    override fun onBackPressed() {
        // The printer settings frame is open when its top margin matches the position it is shown at
        if ((findViewById<View>(R.id.qr_printer_settings_frame).layoutParams
                as ConstraintLayout.LayoutParams).topMargin ==
            dpToPx(16) + _insets.systemWindowInsetTop
        ) {
            hidePrinterSettings()
        } else {
            finish()
        }
    }

    /**
     * Only a denied camera permission closes the screen. Denied Bluetooth permissions leave it
     * open.
     */
    override fun onPermissionsDenied(permissionRequestCode: Int, perms: MutableList<String>) {
        if (perms.contains(Manifest.permission.CAMERA)) {
            finish()
        }
    }

    /**
     * Forwarding to EasyPermissions is what turns the system result into onPermissionsGranted or
     * onPermissionsDenied calls.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Restarts the camera when returning to the screen, subject to the same checks as every other
     * resume.
     */
    override fun onResume() {
        super.onResume()
        resumeScannerIfAllowed()
    }

    /**
     * Starts the camera only if all of these hold: permission granted, reader built, camera
     * stopped, no error overlay, and the view model's scannerDisposable null or disposed. While
     * that disposable is active the camera stays off.
     */
    fun resumeScannerIfAllowed() {
        if (cameraPermissionGranted) {
            if (::_qrReader.isInitialized && !_qrReader.isCameraRunning && !isErrorShown) {
                val scannerDisposable = _qrReaderViewModel.scannerDisposable
                if (scannerDisposable == null || scannerDisposable.isDisposed) {
                    _qrReader.start()
                }
            }
        }
    }

    /**
     * Stops only a running camera. The reader is kept so it can be started again with start().
     */
    fun stopScanner() {
        if (cameraPermissionGranted) {
            if (::_qrReader.isInitialized && _qrReader.isCameraRunning) {
                _qrReader.stop()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        stopScanner()
    }

    /**
     * Releases the reader only if it was ever built, since a denied or pending permission leaves
     * it unset.
     */
    override fun onDestroy() {
        if (::_qrReader.isInitialized) {
            _qrReader.releaseAndCleanup()
        }
        super.onDestroy()
    }

    /**
     * Clones the current constraints, hides the five gamification overlay views and shows the
     * scanner frame, title and footer. showGamificationError applies the exact opposite visibility
     * set.
     */
    fun buildScannerConstraints(): ConstraintSet {
        return ConstraintSet().apply {
            clone(findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout))

            setVisibility(findViewById<View>(R.id.qr_activity_semi_transparent_view).id, View.GONE)
            setVisibility(findViewById<ImageView>(R.id.qr_activity_gamification_image_view).id, View.GONE)
            setVisibility(findViewById<TextView>(R.id.qr_activity_gamification_title_text_view).id, View.GONE)
            setVisibility(findViewById<TextView>(R.id.qr_activity_gamification_description_text_view).id, View.GONE)
            setVisibility(findViewById<MaterialButton>(R.id.qr_activity_gamification_error_try_again_button).id, View.GONE)
            setVisibility(findViewById<QrScannerFrameLayout>(R.id.qr_activity_qr_scanner_frame_layout).id, View.VISIBLE)
            setVisibility(findViewById<TextView>(R.id.qr_activity_title_text_view).id, View.VISIBLE)
            setVisibility(findViewById<TextView>(R.id.qr_activity_footer_text_view).id, View.VISIBLE)
        }
    }

    /**
     * Each listed NetworkUIModel subtype becomes a blocking dialog. The offline and
     * server-unavailable cases use local strings, the rest use the model's message. Any other
     * subtype is ignored.
     */
    fun handleErrorState(networkUIModel: NetworkUIModel) {
        when (networkUIModel) {
            is BaseCallback -> showErrorDialog(networkUIModel.message)
            is OfflineCallback -> showErrorDialog(getString(R.string.connection_offline_text))
            is UnavailableCallback -> showErrorDialog(getString(R.string.error_server_unavailable))
            is UnauthorizedCallback -> showErrorDialog(networkUIModel.message)
            is NotFoundCallback -> showErrorDialog(networkUIModel.message)
            is TicketAlreadyActiveCallback -> showErrorDialog(networkUIModel.message)
            else -> Unit
        }
    }

    /**
     * Receives scan events from the view model's scanEvent LiveData. In coupon mode,
     * EventCouponFrameHandler may also observe it.
     */
    fun handleScanState(qrReaderEvent: QrReaderEvent) {
        when (qrReaderEvent) {
            is ShowError -> {
                finishWithResult(result = "")
            }

            is ShowTreasureHunt -> {
                // Asks the view model to hide the error overlay after a delay, then shows the
                // generic invalid-code message.
                _qrReaderViewModel.hideScanErrorFrameWithDelay()

                val message = getString(R.string.qr_code_invalid)
                showGamificationError(message = message)
            }

            is TreasureHuntQrCodeError -> {
                _qrReaderViewModel.hideScanErrorFrameWithDelay()

                // A null message shows as an empty description.
                showGamificationError(message = qrReaderEvent.message ?: "")
            }

            is ScanStart -> showScanner()

            is ScanResume -> {
                // Puts the check-in frame away above the container top, then tries to restart the
                // camera.
                TransitionManager.beginDelayedTransition(
                    findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout),
                    null
                )
                ConstraintSet().apply {
                    clone(findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout))
                    clear(findViewById<View>(R.id.qr_check_in_user_frame).id, ConstraintSet.TOP)
                    connect(
                        findViewById<View>(R.id.qr_check_in_user_frame).id,
                        ConstraintSet.BOTTOM,
                        findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout).id,
                        ConstraintSet.TOP,
                        dpToPx(8)
                    )
                }.applyTo(findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout))
                resumeScannerIfAllowed()
            }

            is CheckOutStarted -> {
                // Same as ScanResume but for the coupon frame.
                TransitionManager.beginDelayedTransition(
                    findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout),
                    null
                )
                ConstraintSet().apply {
                    clone(findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout))
                    clear(findViewById<View>(R.id.qr_event_coupon_frame).id, ConstraintSet.TOP)
                    connect(
                        findViewById<View>(R.id.qr_event_coupon_frame).id,
                        ConstraintSet.BOTTOM,
                        findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout).id,
                        ConstraintSet.TOP,
                        dpToPx(8)
                    )
                }.applyTo(findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout))
                resumeScannerIfAllowed()
            }

            else -> {
                // no action
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the only way out is OK, which retries
     * resumeScannerIfAllowed.
     */
    fun showErrorDialog(message: String) {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setMessage(message)
        dialogBuilder.setPositiveButton(R.string.ok) { _, _ -> resumeScannerIfAllowed() }
        dialogBuilder.setCancelable(false)
        dialogBuilder.create().show()
    }

    /**
     * The retry button is wired on each call and cleared again in showScanner.
     */
    fun showGamificationError(message: String) {
        findViewById<MaterialButton>(R.id.qr_activity_gamification_error_try_again_button)
            .setOnClickListener {
                showScanner()
            }

        // Treasure-hunt mode shows the message as the title and clears the description. Every
        // other mode puts it in the description and keeps the current title.
        if (requestCode == GAMIFICATION_TREASURE_HUNT_EXTRA_REQUEST_CODE) {
            findViewById<TextView>(R.id.qr_activity_gamification_title_text_view).text =
                message
            findViewById<TextView>(R.id.qr_activity_gamification_description_text_view).text =
                ""
        } else {
            findViewById<TextView>(R.id.qr_activity_gamification_description_text_view).text =
                message
        }

        // Linear 500 ms transition for the overlay swap, also used by showScanner.
        TransitionManager.beginDelayedTransition(
            findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout),
            i_2().apply {
                setInterpolator(LinearInterpolator())
                setDuration(500)
            }
        )
        val constraints = ConstraintSet().apply {
            clone(findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout))

            setVisibility(findViewById<View>(R.id.qr_activity_semi_transparent_view).id, View.VISIBLE)
            setVisibility(findViewById<ImageView>(R.id.qr_activity_gamification_image_view).id, View.VISIBLE)
            setVisibility(findViewById<TextView>(R.id.qr_activity_gamification_title_text_view).id, View.VISIBLE)
            setVisibility(findViewById<TextView>(R.id.qr_activity_gamification_description_text_view).id, View.VISIBLE)
            setVisibility(findViewById<MaterialButton>(R.id.qr_activity_gamification_error_try_again_button).id, View.VISIBLE)
            setVisibility(findViewById<QrScannerFrameLayout>(R.id.qr_activity_qr_scanner_frame_layout).id, View.GONE)
            setVisibility(findViewById<TextView>(R.id.qr_activity_title_text_view).id, View.GONE)
            setVisibility(findViewById<TextView>(R.id.qr_activity_footer_text_view).id, View.GONE)
        }
        constraints.applyTo(findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout))

        // Set last, so the camera stays blocked until showScanner clears it.
        isErrorShown = true
    }

    fun showScanner() {
        // Cancels a still-active delayed hide from the view model so it does not act after the
        // scanner has already been brought back.
        _qrReaderViewModel.hideScanErrorFrameObserver?.takeUnless { it.isDisposed }?.dispose()
        findViewById<MaterialButton>(R.id.qr_activity_gamification_error_try_again_button).setOnClickListener(
            null
        )

        TransitionManager.beginDelayedTransition(
            findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout),
            i_2().apply {
                setInterpolator(LinearInterpolator())
                setDuration(500)
            }
        )
        buildScannerConstraints().applyTo(findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout))

        // Must be cleared before resumeScannerIfAllowed, which refuses to start while an error is
        // shown.
        isErrorShown = false

        resumeScannerIfAllowed()
    }

    /**
     * Slides the check-in frame below the status bar using the same margin rule as the printer and
     * coupon panels.
     */
    fun showCheckInUserFrame() {
        TransitionManager.beginDelayedTransition(
            findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout),
            null
        )
        ConstraintSet().apply {
            clone(findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout))
            clear(findViewById<View>(R.id.qr_check_in_user_frame).id, ConstraintSet.BOTTOM)
            connect(
                findViewById<View>(R.id.qr_check_in_user_frame).id,
                ConstraintSet.TOP,
                findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout).id,
                ConstraintSet.TOP,
                dpToPx(16) + _insets.systemWindowInsetTop
            )
        }.applyTo(findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout))
    }

    /**
     * Puts the printer panel away above the container top. That also changes its topMargin, so
     * onBackPressed will finish on the next press. Then it tries to restart the camera.
     */
    fun hidePrinterSettings() {
        TransitionManager.beginDelayedTransition(
            findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout),
            null
        )
        ConstraintSet().apply {
            clone(findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout))
            clear(findViewById<View>(R.id.qr_printer_settings_frame).id, ConstraintSet.TOP)
            connect(
                findViewById<View>(R.id.qr_printer_settings_frame).id,
                ConstraintSet.BOTTOM,
                findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout).id,
                ConstraintSet.TOP,
                dpToPx(8)
            )
        }.applyTo(findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout))

        resumeScannerIfAllowed()
    }

    /**
     * Extra keys used by callers and the result reader. The numeric codes are compared with the
     * EXTRA_QR_REQUEST_CODE extra to pick the mode.
     */
    companion object {
        const val EXTRA_QR_REQUEST_CODE = "extra_qr_request_code"
        const val EXTRA_CHECK_IN_SOURCE = "extra_check_in_source"
        const val EXTRA_QR_RESULT = "RQ_result"

        /**
         * Each code selects one branch of the mode switch in onPermissionsGranted. The plain
         * treasure-hunt code also changes where showGamificationError puts its message.
         */
        const val GAMIFICATION_TREASURE_HUNT_EXTRA_REQUEST_CODE_RE_SCAN = 24419
        const val GAMIFICATION_TREASURE_HUNT_EXTRA_REQUEST_CODE_SCAN = 24420
        const val GAMIFICATION_TREASURE_HUNT_EXTRA_REQUEST_CODE = 24421
        const val GAMIFICATION_FRIEND_INVITATION_EXTRA_REQUEST_CODE = 24422
        const val EVENT_SCANNER = 24423
        const val ADMIN_CHECK_IN_SCAN_SCANNER = 24424
        const val EVENT_COUPON_SCANNER = 24426
        const val LEAD_SCAN_USER_SCANNER = 24427
    }
}
