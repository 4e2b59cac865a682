/*
 * Shows one speaker's profile and the sessions assigned to them, and lets the user open, select or
 * follow those sessions. onAttach injects dependencies and starts screen analytics. onViewCreated
 * then touches the lazily built SpeakerProfileViewModel, which takes the event and speaker ids
 * from the arguments and registers four observers. It then asks the view model to load the speaker
 * and their sessions. Results flow back into showSpeaker, showSpeakerSessions, updateFragmentState
 * and updateNetworkState, while list callbacks build deep links for navigation or pass selection
 * changes back to the view model. The activity-scoped MainViewModel supplies the event colors and
 * name used for binding.
 */
package com.quaderel.app.ui.event.speakers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.app.analytics2.AnalyticsLogger
import app.analytics2.ScreenOnTimer
import viewmodel.ViewModelFactory
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.UiHelper
import com.quaderel.app.extension.gone
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.logScreen
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.visible
import com.quaderel.app.firebase.analytics.ViewTag
import app.navigation.AgendaFragmentAction
import com.quaderel.app.navigation.DeepLinkEncoder
import com.quaderel.app.navigation.DeepLinkUtils
import com.quaderel.app.navigation.PersonNavigationAction
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.person.profile.PersonProfileListener
import com.quaderel.app.ui.widget.session.SessionsAdapter
import agenda2.AgendaSessionDomainModel
import agenda2.SessionItem
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.speakers.SpeakerDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_speaker_profile.*
import com.quaderel.app.extension.setItemList
import com.quaderel.app.ui.widget.person.profile.bind
import sessiondescription.OpenAgendaSessionDirections

class SpeakerProfileFragment : Fragment(), PersonProfileListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * A new adapter is assigned on every sessions emission, so reading this before the first
     * showSpeakerSessions call throws.
     */
    private lateinit var _speakerSessionsAdapter: SessionsAdapter

    private val navArgs: SpeakerProfileFragmentArgs by navArgs()

    /**
     * Scoped to the activity rather than the fragment, so the event colors and name come from
     * state shared with the hosting activity. It needs an attached activity and an injected
     * factory.
     */
    private val mainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * The ids and the observers are set up inside the lazy initializer, so they run exactly once,
     * on first access, before any load call uses the ids.
     */
    private val speakerProfileViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SpeakerProfileViewModel::class.java).apply {
            val args = arguments!!
            eventId = SpeakerProfileFragmentArgs.fromBundle(args).eventId
            speakerId = SpeakerProfileFragmentArgs.fromBundle(args).speakerId
            UiHelper.observe(this@SpeakerProfileFragment, sessionSelectionLiveData, ::updateFragmentState)
            UiHelper.observe(this@SpeakerProfileFragment, speakerLiveData, ::showSpeaker)
            UiHelper.observe(this@SpeakerProfileFragment, sessionsLiveData, ::showSpeakerSessions)
            UiHelper.observe(this@SpeakerProfileFragment, errorSubject, ::updateNetworkState)
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach and before anything reads viewModelFactory, as
        // Dagger's support injection expects.
        AndroidSupportInjection.inject(this)
        // The timer and the analytics log are both keyed by the componentId and speakerId from the
        // navigation arguments.
        ScreenOnTimer(ViewTag.SpeakerProfileViewTag, navArgs.componentId, navArgs.speakerId).start(this)
        AnalyticsLogger.logSpeakerProfile(ViewTag.SpeakerProfileViewTag, navArgs.componentId, navArgs.speakerId)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_speaker_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        with (speakerProfileViewModel) {
            // This block is the first reference to speakerProfileViewModel, so the observers are
            // registered before either load starts.
            loadSpeaker()
            getSessionsForSpeaker()
        }
    }

    // --------------
    // PersonProfileListener
    // --------------

    override fun navigateToPerson(person: IPerson) {
        navigate(PersonNavigationAction(person))
    }

    override fun showToast(message: String) {
        context?.let { UiHelper.showToast(it, message) }
    }

    override fun showInfoToast(message: String) {
        context?.let { UiHelper.showInfoToast(it, message) }
    }

    override fun showErrorToast(message: String) {
        context?.let { UiHelper.showErrorToast(it, message) }
    }

    // --------------
    // Views State
    // --------------

    private fun updateFragmentState(uiModel: SpeakersUIModel) {
        // Only these two UI models trigger an action here.
        when (uiModel) {
            is BackToDashboard -> {
                (activity as MainActivity).logScreen(ViewTag.SpeakerProfileViewTag)
            }
            is SessionTicketLimitExceeded -> {
                val errorMsg = getString(R.string.session_ticket_limit_exceeded_error)
                // A non-cancelable dialog means it can only be closed with OK. context!! throws if
                // the fragment is detached when the model arrives.
                AlertDialog.Builder(context!!).apply {
                    setMessage(errorMsg)
                    setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                    setCancelable(false)
                    create().show()
                }
            }
        }
    }

    // --------------
    // Speaker
    // --------------

    private fun showSpeaker(speaker: SpeakerDomainModel?) {
        // A null speaker leaves whatever profile was bound before.
        speaker ?: return
        user_profile_layout.bind(
            this,
            mainViewModel.eventColors,
            speaker
        )
    }

    // --------------
    // Assigned Sessions to Speaker
    // --------------

    private fun showSpeakerSessions(sessions: List<AgendaSessionDomainModel>?) {
        // The adapter is rebuilt on each emission and wired to this fragment's click and selection
        // handlers. A null eventColors or currentEventName throws here.
        _speakerSessionsAdapter = SessionsAdapter(
            mainViewModel.eventColors!!,
            mainViewModel.currentEventName!!,
            ::onSessionClick,
            true,
            ::onSpeakerClick,
            ::onSessionSelectionChange
        )

        user_profile_layout.run {
            // A null list throws. An empty list hides the whole sessions section instead of
            // showing an empty list.
            if (sessions!!.isEmpty()) {
                findViewById<LinearLayout>(R.id.person_profile_speaker_session_section_linear_layout).gone()
            } else {
                findViewById<LinearLayout>(R.id.person_profile_speaker_session_section_linear_layout).visible()

                findViewById<RecyclerView>(R.id.person_profile_speaker_sessions_recycler_view).layoutManager = LinearLayoutManager(context)
                // Turning off nested scrolling stops the RecyclerView from dispatching its own
                // nested scroll events.
                findViewById<RecyclerView>(R.id.person_profile_speaker_sessions_recycler_view).isNestedScrollingEnabled = false

                // This guard keeps repeated emissions from stacking dividers. After the first
                // emission adds one, the count is 1 and later emissions skip adding another.
                if (findViewById<RecyclerView>(R.id.person_profile_speaker_sessions_recycler_view).itemDecorationCount == 0) findViewById<RecyclerView>(R.id.person_profile_speaker_sessions_recycler_view).addItemDecoration(
                    DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                        setDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.item_space_divider_1dp
                            )!!
                        )
                    }
                )

                findViewById<RecyclerView>(R.id.person_profile_speaker_sessions_recycler_view).adapter = _speakerSessionsAdapter

                // Each domain session is wrapped in a SessionItem before it goes to the adapter.
                _speakerSessionsAdapter.setItemList(sessions.map { session -> SessionItem(session) })
            }
        }
    }

    // --------------
    // Network Views State
    // --------------

    private fun updateNetworkState(uiModel: NetworkUIModel) {
        // Network errors from errorSubject are passed to the shared handleNetworkState extension.
        uiModel.run { handleNetworkState(this) }
    }

    // -----------------------------------
    // Session list click and selection
    // -----------------------------------

    private fun onSessionClick(session: AgendaSessionDomainModel) {
        val eventId = navArgs.eventId
        val sessionId = session.sessionId
        val componentId = session.agendaComponentId

        // The session segment is appended only when sessionId is not null. With eventId 12,
        // componentId 7 and sessionId 30, the path is event/12/component/7/agenda_component/30.
        // With a null sessionId, it stops at event/12/component/7.
        val deepLink = DeepLinkEncoder.encode(
            DeepLinkUtils.pathBuilder()
                .add("event")
                .add(eventId.toString())
                .add("component")
                .add(componentId.toString())
                .apply {
                    if (sessionId != null) {
                        add("agenda_component")
                        add(sessionId.toString())
                    }
                }
                .build().value
        )

        // sessionId is passed on even when it is null, together with the encoded link.
        navigate(OpenAgendaSessionDirections(eventId, componentId, sessionId, deepLink))
    }

    private fun onSpeakerClick(speaker: SpeakerDomainModel) {
        // The clicked speaker's own componentId is used, combined with the event id of this
        // screen.
        navigate(DeepLinkUtils.speakerProfileAction(navArgs.eventId, speaker.componentId, speaker.id))
    }

    private fun onSessionSelectionChange(session: AgendaSessionDomainModel, selected: Boolean) {

        // Any outcome the view model posts on sessionSelectionLiveData reaches
        // updateFragmentState, for example the ticket-limit dialog.
        speakerProfileViewModel.handleSessionSelection(session, selected)
    }
}
