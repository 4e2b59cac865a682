/*
 * Shows the event's name, date, place and description from the "event" extra and joins it through
 * JoinEventViewModel. The join button runs onJoinClicked, which goes to sign-in, to the
 * access-code popup or straight to attendEvent, and a successful sign-in calls it again. Three
 * LiveData feed the screen: join states go to render, the loading flag toggles the progress bar
 * and the join button, and network states other than Online or Connected show a toast. One popup
 * is kept in accessCodePopup and reused, and it is forced after a wrong code.
 */
package com.quaderel.app.ui.global.joinevent

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import accesscode.AccessCodeListener
import com.quaderel.app.extension.EXTRA_AUTHORIZATION_VIEW_TAG
import com.quaderel.app.extension.REQUEST_CODE_AUTHORIZATION
import com.quaderel.app.extension.observe
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.ui.global.authorize.AuthorizeActivity
import com.quaderel.app.ui.global.joinevent.access.AccessCodePopup
import com.quaderel.app.ui.global.joinevent.whitelist.DivertWaitingRoomFragment
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.wire.R
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import joinevents.AccessCodeInvalidEvent
import joinevents.JoinEventState
import joinevents.JoinEventSuccessEvent
import joinevents.WhiteListEvent
import kotlinx.android.synthetic.main.activity_join_event.*
import popup.AccessCodePopupFactory
import viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * The screen of an event the user has not joined (action_to_event of the main graph, opened by
 * MainActivity for a dashboard event that is not stored yet). Extras, from the graph's arguments:
 * "event" (EventDomainModel), "callbacks" (MainActivity's companion) and "show_access_code".
 * Joining needs a signed-in user (AuthorizeActivity first) and, when asked, the event's access
 * code. Once joined, MainActivity is told to refresh on resume (it then opens the event, now the
 * current one) and this screen finishes. A whitelist-only event shows DivertWaitingRoomFragment.
 */
class JoinEventActivity : AppCompatActivity(), HasSupportFragmentInjector, AccessCodeListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = androidInjector

    /**
     * Lazy, so the factory is read only after AndroidInjection.inject in onCreate; an earlier read
     * would hit the uninitialized lateinit field and throw.
     */
    private val viewModel: JoinEventViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[JoinEventViewModel::class.java]
    }

    /**
     * Set in onCreate from the "event" extra; a missing extra fails the cast there.
     */
    private lateinit var event: EventDomainModel

    /**
     * Null until the first showAccessCodePopup; afterwards it is the last popup built, showing or
     * not.
     */
    private var accessCodePopup: AccessCodePopup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the fields are set before fragments restored
        // there ask this activity's injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_join_event)
        event = intent.getSerializableExtra("event") as EventDomainModel

        join_event_name.text = event.name
        join_event_date.text = event.date
        join_event_place.text = event.placeAddress
        join_event_description.text = event.description
        join_event_close_button.setOnClickListener { finish() }
        join_event_join_button.setOnClickListener { onJoinClicked() }

        observe(viewModel.joinEventStateLiveData) { state: JoinEventState -> render(state) }
        observe(viewModel.observeScheduler) { loading: Boolean ->
            join_event_progress.visibility = if (loading) View.VISIBLE else View.GONE
            // While a request runs, the join button is disabled, so a second tap can't start
            // another join.
            join_event_join_button.isEnabled = !loading
        }
        observe(viewModel.subscribeScheduler) { state: NetworkUIModel ->
            if (state !is NetworkUIModel.Online && state !is NetworkUIModel.Connected) {
                Toast.makeText(this, R.string.join_event_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun onJoinClicked() {
        // The checks run in order: sign-in first, then the access code, then a plain join.
        if (!viewModel.isUserLoggedIn()) {
            val intent = Intent(this, AuthorizeActivity::class.java)
            intent.putExtra(EXTRA_AUTHORIZATION_VIEW_TAG, ViewTag.JoinEventViewTag)
            intent.putExtra("event_id", event.id)
            startActivityForResult(intent, REQUEST_CODE_AUTHORIZATION)
        } else if (intent.getBooleanExtra("show_access_code", false)) {
            showAccessCodePopup(false)
        } else {
            viewModel.attendEvent(event, null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK sign-in result retries. The user is then signed in, so the retry moves on to
        // the code or the join. A cancelled sign-in leaves the screen unchanged.
        if (requestCode == REQUEST_CODE_AUTHORIZATION && resultCode == Activity.RESULT_OK) {
            onJoinClicked()
        }
    }

    /** The access-code popup's confirm button: join with that code. */
    override fun validateAccessCode(eventId: Int, accessCode: String) {
        viewModel.attendEvent(event, accessCode)
    }

    private fun render(state: JoinEventState) {
        when (state) {
            is JoinEventSuccessEvent -> {
                // The popup is closed before finishing, so no window is left over from a joined
                // event.
                accessCodePopup?.dismiss()
                MainActivity.shouldRefreshOnResume = true
                setResult(Activity.RESULT_OK)
                finish()
            }
            is AccessCodeInvalidEvent -> showAccessCodePopup(state.force)
            is WhiteListEvent -> {
                accessCodePopup?.dismiss()
                // LiveData hands its last value to a new observer, so after recreation
                // WhiteListEvent can arrive again. The tag check keeps the restored fragment
                // instead of adding another.
                if (supportFragmentManager.findFragmentByTag(DivertWaitingRoomFragment.TAG) == null) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.join_event_waiting_room_container, DivertWaitingRoomFragment.newInstance(event.id, state.message), DivertWaitingRoomFragment.TAG)
                        .commit()
                }
                join_event_waiting_room_container.visibility = View.VISIBLE
            }
            else -> Unit
        }
    }

    private fun showAccessCodePopup(force: Boolean) {
        val popup = accessCodePopup
        // If the popup is already open, no second window is created. A wrong code only forces the
        // open one, which shows the error.
        if (popup != null && popup.isShowing) {
            if (force) popup.forceShow()
            return
        }
        val popupView = layoutInflater.inflate(R.layout.popup_access_code, null)
        val newPopup = AccessCodePopupFactory.create(this, this, event.id, popupView)
        newPopup.isTouchable = true
        // An empty ColorDrawable is a transparent background for the full-screen window.
        newPopup.setBackgroundDrawable(ColorDrawable())
        // forceShow runs before showAtLocation, so its outside-touch setting and error text apply
        // to the window as it first appears.
        if (force) newPopup.forceShow()
        newPopup.showAtLocation(join_event_root_view, Gravity.CENTER, 0, 0)
        // The popup is kept so that a later call, render and onDestroy all reach the same window.
        accessCodePopup = newPopup
    }

    override fun onDestroy() {
        // A popup still showing when the activity is destroyed would leak its window, so it is
        // dismissed first.
        accessCodePopup?.dismiss()
        super.onDestroy()
    }
}
