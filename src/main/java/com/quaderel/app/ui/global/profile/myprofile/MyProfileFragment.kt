/*
 * Shows the signed-in user's profile and connects the main activity's shared toolbar buttons
 * (settings, tickets, edit, availability) to navigation. The first access to the profile view
 * model registers observers for its live values. Those observers push the user and tags into the
 * PersonProfileLayout, toggle the availability button or navigate to attendees. MainViewModel,
 * scoped to the activity, supplies event colours during onViewCreated, before onResume asks for
 * the user. Protected destinations go through MainActivity.checkAccess and open only when it
 * reports true.
 */
package com.quaderel.app.ui.global.profile.myprofile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.ActionOnlyNavDirections
import com.quaderel.wire.BuildConfig
import app.GlobalDirections
import app.attendees.NavigateToAttendeesArgs
import app.NavigateToPersonDirection
import callbacks.MyProfileCallbacks
import com.quaderel.app.extension.applyViewTag
import com.quaderel.app.extension.checkAccess
import com.quaderel.app.extension.navigate
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.app.ui.widget.person.profile.PersonProfileLayout
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.common.ITag
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import app.analytics2.ScreenOnTimer
import analytics.AnalyticsTracker
import util.ShareHelper
import viewmodel.ViewModelFactory
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show

class MyProfileFragment : Fragment(), MyProfileCallbacks {

    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * The apply block runs once, on first access, which is at the end of onViewCreated. All four
     * observers are registered there, with this fragment passed to ShareHelper.observe, before any
     * request for data is made.
     */
    private val _myProfileViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MyProfileViewModel::class.java).apply {
            ShareHelper.observe(this@MyProfileFragment, fragmentState, this@MyProfileFragment::updateFragmentState)
            ShareHelper.observe(this@MyProfileFragment, userState, this@MyProfileFragment::updateUserState)
            ShareHelper.observe(this@MyProfileFragment, userTags, this@MyProfileFragment::updateUserTags)
            ShareHelper.observe(
                this@MyProfileFragment,
                availabilityButtonVisibility,
                this@MyProfileFragment::onAvailabilityButtonVisibilityChange
            )
        }
    }

    /**
     * Null until onViewCreated reads it from the activity view model. It is passed to both setup
     * and setUser so that the layout uses the same colours in each.
     */
    private var eventColors: EventColorsDomainModel? = null
    private val _mainViewModel by lazy {
        // Scoped to the activity rather than this fragment, so it is the activity's instance. The
        // !! throws if the fragment is not attached when this is first read.
        ViewModelProviders.of(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // Injection must come before the view models are used, because both lazy properties read
        // viewModelFactory.
        AndroidSupportInjection.inject(this)
        val viewTag = ViewTag.MyProfileViewTag
        // The timer and the screen-view log share the same tag, so both are recorded under the
        // same screen.
        ScreenOnTimer(viewTag, null, null).attachTo(this)
        AnalyticsTracker.logScreenView(viewTag)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_profile, container, false)
    }

    override fun onBackPressed() {
        (activity as MainActivity).applyViewTag(ViewTag.MyProfileViewTag)
    }

    override fun callPhone(mobile: String?) {
        // Does nothing without a context. A null number is passed through unchanged.
        context?.let { ShareHelper.dial(it, mobile) }
    }

    override fun sendEmail(email: String?) {
        context?.let { ShareHelper.sendEmail(it, email) }
    }

    override fun addFriendFromQrCode(qrCode: String) {
        navigate(this, GlobalDirections.toQrCode(qrCode, null, null, true, true))
    }

    override fun shareText(text: String?) {
        context?.let { ShareHelper.shareText(it, text) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the user is fetched again each time the screen returns. The
        // update arrives through the userState observer.
        _myProfileViewModel.getCurrentlyLoggedInUser()
        // Reapplies the last known visibility, if any. A null value leaves the button as it is.
        onAvailabilityButtonVisibilityChange(_myProfileViewModel.availabilityButtonVisibility.value)
        showTicketButton()
    }

    override fun onPersonClick(person: IPerson?) {
        navigate(this, NavigateToPersonDirection(person))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        eventColors = _mainViewModel.getEventColors()
        // The layout must receive the listener and colours before user or tag updates call setUser
        // and setTags on it.
        val myProfileLayout = requireView().findViewById<PersonProfileLayout>(R.id.my_profile_layout)
        myProfileLayout.setup(this, eventColors)
        showTicketButton()
        // The toolbar belongs to the activity, so these listeners are replaced each time this view
        // is created. If no toolbar is found, nothing is wired.
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.apply {
            setOnSettingsClickListener {
                navigate(
                    this@MyProfileFragment,
                    ActionOnlyNavDirections(R.id.action_myProfileFragment_to_settingsFragment)
                )
            }
            setOnTicketClickListener {
                (activity as MainActivity).checkAccess(ViewTag.TicketsViewTag) {
                    if (it) {
                        navigate(this@MyProfileFragment, ActionOnlyNavDirections(R.id.action_global_ticketsFragment))
                    }
                }
            }
            setOnEditClickListener {
                (activity as MainActivity).checkAccess(ViewTag.EditProfileViewTag) {
                    if (it) {
                        navigate(
                            this@MyProfileFragment,
                            ActionOnlyNavDirections(R.id.action_global_editProfileFragment)
                        )
                    }
                }
            }
        }

        // This is the first touch of the profile view model, which triggers observer registration.
        // The answer reaches onAvailabilityButtonVisibilityChange through the
        // availabilityButtonVisibility observer.
        _myProfileViewModel.shouldShowAvailabilityButton()
    }

    // The tickets button is shown only when the build enables tickets in the side menu
    fun showTicketButton() {
        // The build flag is fixed at compile time, so the same branch runs on every call.
        if (BuildConfig.SIDE_MENU_SHOW_TICKETS) {
            activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.apply {
                findViewById<ImageView>(R.id.appbar_ticket_button).show()
            }
        } else {
            activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.apply {
                findViewById<ImageView>(R.id.appbar_ticket_button).hide()
            }
        }
    }


    fun onAvailabilityButtonVisibilityChange(visible: Boolean?) {
        // Null means no decision yet and changes nothing. The click listener is set only when the
        // button is shown.
        if (visible != null) {
            if (visible) {
                activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.apply {
                    findViewById<ImageView>(R.id.appbar_availability_button).show()

                    setOnAvailabilityClickListener {
                        (activity as MainActivity).checkAccess(ViewTag.AvailabilityViewTag) {
                            if (it) {
                                navigate(
                                    this@MyProfileFragment,
                                    ActionOnlyNavDirections(R.id.action_global_availabilityFragment)
                                )
                            }
                        }
                    }
                }
            } else {
                activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.apply {
                    findViewById<ImageView>(R.id.appbar_availability_button).hide()
                }
            }
        }
    }

    private fun updateFragmentState(state: MyProfileUIModel?) {
        // Only NavigateToAttendeesArgs states lead anywhere. Any other MyProfileUIModel value is
        // ignored.
        if (state is NavigateToAttendeesArgs) {
            navigate(
                this,
                GlobalDirections.toAttendees(
                    eventId = state.currentEventId,
                    title = getString(R.string.attendees_title),
                    userTagIdToFilter = state.userTagIdToFilter
                )
            )
        }
    }

    private fun updateUserState(user: UserDomainModel?) {
        val myProfileLayout = requireView().findViewById<PersonProfileLayout>(R.id.my_profile_layout)
        // The !! throws if the observed user is null.
        myProfileLayout.setUser(this, user!!, eventColors)
    }

    private fun updateUserTags(tags: List<ITag>?) {
        // A null list is skipped. Each tag click is routed to onUserTagClick.
        tags?.let {
            requireView().findViewById<PersonProfileLayout>(R.id.my_profile_layout)
                .setTags(it, this::onUserTagClick)
        }
    }

    private fun onUserTagClick(tag: ITag) {
        // Navigation to attendees happens only in updateFragmentState, driven by the fragmentState
        // observer.
        _myProfileViewModel.findAttendeeComponentAndNavigate(tag.id)
    }
}
