package com.quaderel.app.ui.global.qrcode

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.quaderel.app.ui.qrreader.QrReaderActivity
import com.quaderel.wire.R

/**
 * A QR code with its title and, when asked, its description (QrCodeDialogFragmentAction, the main
 * graph's global action: the side menu's QR-code button shows the signed-in user's). The code is
 * drawn as a placeholder image (no QR encoder runs here) described by the code itself. Its scan button
 * (the profiles' dialogs) opens the QR reader for a user's code, whose result MainActivity turns into a
 * friend request.
 */
class QrCodeDialogFragment : DialogFragment() {

    /** Set by its generated injector (ViewMembersInjector case 23); the dialog itself reads no view model. */
    lateinit var viewModelFactory: viewmodel.ViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_qr_code, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        view.findViewById<View>(R.id.qr_code_image_view).contentDescription = args.getString("qr_code")
        view.findViewById<TextView>(R.id.qr_code_title_text_view).text = args.getString("title")
        view.findViewById<TextView>(R.id.qr_code_description_text_view).apply {
            text = args.getString("description")
            visibility = if (args.getBoolean("description_visible")) View.VISIBLE else View.GONE
        }
        view.findViewById<View>(R.id.qr_code_scan_button).visibility =
            if (args.getBoolean("scan_button_visible")) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.qr_code_scan_button).setOnClickListener {
            val intent = Intent(requireActivity(), QrReaderActivity::class.java)
            intent.putExtra(QrReaderActivity.EXTRA_QR_REQUEST_CODE, QrReaderActivity.GAMIFICATION_FRIEND_INVITATION_EXTRA_REQUEST_CODE)
            // Started from the activity: MainActivity.onActivityResult sends the friend request.
            requireActivity().startActivityForResult(intent, QrReaderActivity.GAMIFICATION_FRIEND_INVITATION_EXTRA_REQUEST_CODE)
        }
        view.findViewById<View>(R.id.qr_code_close_button).setOnClickListener { dismiss() }
    }
}
