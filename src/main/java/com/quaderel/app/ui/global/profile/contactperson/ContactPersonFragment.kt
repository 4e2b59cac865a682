/*
 * Shows a contact person's profile taken from the navigation args. It binds the profile layout
 * through a TormeTor-specific path or a generic person path, sets the toolbar title and configures
 * the toolbar's video call button. Dependencies are injected in onAttach, which must run before
 * either view model is touched. The same step starts screen-on timing and logs a screen view, both
 * keyed by the contact's id. Profile callbacks pass email, phone and URL clicks to ShareHelper and
 * avatar clicks to avatar navigation.
 */
package com.quaderel.app.ui.global.profile.contactperson

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import avatarnavigation.PersonAvatarNavigation
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.setupToolbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.inbox.thread.InboxThreadLoading
import com.quaderel.app.ui.global.inbox.thread.InboxThreadUIModel
import com.quaderel.app.ui.global.inbox.thread.InboxThreadViewModel
import com.quaderel.app.ui.global.inbox.thread.inboxThreadLiveData
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.tormetor.model.TormeTorDomainModel
import com.quaderel.wire.R
import app.ui.common.ContactPersonFragmentArgs
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_contact_person.*
import personprofile.PersonProfileCallbacks
import analytics.AnalyticsTracker.logScreenView as trackScreenView
import app.analytics2.ScreenOnTimer
import util.ShareHelper
import com.quaderel.app.extension.hide

class ContactPersonFragment : Fragment(), PersonProfileCallbacks {

    private val navArgs by navArgs<ContactPersonFragmentArgs>()

    /**
     * This view model is scoped to the activity, so it is shared with the host activity. The !!
     * requires the fragment to be attached when the model is first read.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * The view model is created lazily, so its live data is observed only once something first
     * reads this property. In the code shown, that happens when the video call listener fires.
     */
    private val inboxThreadViewModel: InboxThreadViewModel by lazy {
        val viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(InboxThreadViewModel::class.java)
        ShareHelper.observe(this, viewModel.inboxThreadLiveData, ::updateFragmentState)
        return@lazy viewModel
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before any lazy view
        // model can be created.
        AndroidSupportInjection.inject(this)
        val viewTag = ViewTag.ContactPersonViewTag
        ScreenOnTimer(viewTag, null, navArgs.contactPerson.id).attachTo(this)
        trackScreenView(viewTag, itemId = navArgs.contactPerson.id)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_contact_person, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val contactPerson = navArgs.contactPerson
        // TormeTor contacts get their own binding. Every other IPerson uses the generic one.
        if (contactPerson is TormeTorDomainModel) {
            partner_contact_person_profile_layout
                .bindTormeTor(this, mainViewModel.getEventColors(), contactPerson)
        } else {
            partner_contact_person_profile_layout
                .bindPerson(this, mainViewModel.getEventColors(), contactPerson)
        }
        setupToolbar(navArgs.toolbarTitle)

        // The id is parsed as an Int. For example, "42" gives 42 and the video call button is
        // hidden, while "abc" gives null and a video call listener is registered instead.
        val isVideoCallConversation = navArgs.contactPerson.id.toIntOrNull()

        // The let block's value is the ?. chain. If the toolbar or the button lookup yields null,
        // the ?: run branch executes as well.
        isVideoCallConversation?.let {
            activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)
                ?.findViewById<ImageView>(R.id.appbar_video_call_button)?.hide()
        } ?: run {
            activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.setOnVideoCallListener {
                inboxThreadViewModel.joinVideoCall()
            }
        }
    }

    /**
     * Clicks that arrive while the fragment is detached are ignored. The nullable email is passed
     * on unchanged.
     */
    override fun onEmailClicked(email: String?) {
        context?.let { context ->
            ShareHelper.sendEmail(context, email)
        }
    }

    override fun onPhoneClicked(phone: String?) {
        context?.let { context ->
            ShareHelper.dial(context, phone)
        }
    }

    override fun onUrlClicked(url: String?) {
        context?.let { context ->
            ShareHelper.openUrl(context, url)
        }
    }

    /**
     * The person may be null and is forwarded as is.
     */
    override fun onAvatarClicked(person: IPerson?) {
        navigate(PersonAvatarNavigation(person))
    }

    /**
     * Receives each InboxThreadUIModel that is emitted once the lazy view model exists. Both
     * branches do nothing.
     */
    private fun updateFragmentState(state: InboxThreadUIModel) {
        // no state of the thread changes this screen
        when (state) {
            is InboxThreadLoading -> Unit
            else -> Unit
        }
    }
}
