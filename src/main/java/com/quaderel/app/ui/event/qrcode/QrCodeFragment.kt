/*
 * Lets the user scan a user-group QR code for the component and reports the server's answer. The
 * scan button starts QrReaderActivity for a result and passes it the same request code.
 * onActivityResult then hands a non-empty code to the view model. The view model's joined event
 * opens the success dialog with the message and the component's event id; its error event shows a
 * red snackbar.
 */
package com.quaderel.app.ui.event.qrcode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quaderel.app.extension.navigateTo
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.qrreader.QrReaderActivity
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import viewmodel.ViewModelFactory
import viewtracking.trackView

/**
 * The QR code component (the side menu's QrCodeComponent): its scan button reads a user-group QR code
 * (the QR reader started for USER_GROUPS_QR_CODE_REQUEST_CODE), which the server answers; joining
 * shows the success popup (QrCodeUserGroupsSuccessDialog), a refusal the server's message.
 */
class QrCodeFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read once, on first use; onAttach already uses it, so the "component" argument must be set
     * before the fragment is attached.
     */
    private val component by lazy { requireArguments().getSerializable("component") as ComponentDomainModel }

    private val viewModel: QrCodeViewModel by lazy { ViewModelProvider(this, viewModelFactory)[QrCodeViewModel::class.java] }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        // Injection comes before super.onAttach, and the view is tracked under the component's id
        // each time the fragment attaches.
        trackView(ViewTag.QrCodeViewTag, component.id)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_qr_code, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.qr_code_fragment_title_text_view).text = component.name
        view.findViewById<View>(R.id.qr_code_fragment_scan_button).setOnClickListener {
            val intent = Intent(requireContext(), QrReaderActivity::class.java)
            // The reader is given the same value that is used as the request code, so the result
            // can be matched to this request below.
            intent.putExtra(QrReaderActivity.EXTRA_QR_REQUEST_CODE, USER_GROUPS_QR_CODE_REQUEST_CODE)
            @Suppress("DEPRECATION")
            startActivityForResult(intent, USER_GROUPS_QR_CODE_REQUEST_CODE)
        }
        // The event id is passed as text because the directions take it as a string argument.
        observe(viewModel.joined) { message ->
            navigateTo(QrCodeFragmentDirections.actionQrCodeFragmentToQrCodeUserGroupsSuccessDialog(message, component.eventId.toString()))
        }
        observe(viewModel.error) { message -> showSnackbar(message, R.color.snackbar_red_background_color) }
    }

    /** The QR reader's answer: the scanned code. */
    @Suppress("OverridingDeprecatedMember", "DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val code = data?.getStringExtra(QrReaderActivity.EXTRA_QR_RESULT)
        // A different request code, a cancelled scan, or a null or empty code is ignored, and
        // nothing is sent.
        if (requestCode == USER_GROUPS_QR_CODE_REQUEST_CODE && resultCode == Activity.RESULT_OK && !code.isNullOrEmpty()) {
            viewModel.sendUserGroupsQrCode(component, code)
        }
    }

    companion object {
        /** The QR reader's request for a user-group code (among QrReaderActivity's request codes, 24419 to 24427). */
        const val USER_GROUPS_QR_CODE_REQUEST_CODE = 24425
    }
}
