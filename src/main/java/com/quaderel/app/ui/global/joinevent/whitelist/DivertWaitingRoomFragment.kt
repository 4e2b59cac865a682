/*
 * Builds the fragment through newInstance, which stores the event id and message in its arguments
 * so they come back when the fragment is recreated. onAttach injects the factory, and
 * onViewCreated then binds the request and close buttons. The view observes the shared join state
 * and switches from the request button to the sent notice when the request succeeds.
 */
package com.quaderel.app.ui.global.joinevent.whitelist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quaderel.app.extension.observe
import com.quaderel.app.ui.global.joinevent.JoinEventViewModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import joinevents.JoinEventState
import joinevents.WhiteListRequestSentEvent
import kotlinx.android.synthetic.main.fragment_divert_waiting_room.*
import viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * The waiting room of JoinEventActivity for an event open only to whitelisted users: shows the
 * server's message and lets the user ask the organizers to be let in (request_join_to_event).
 * Arguments: "event_id" and "message". It shares the activity's JoinEventViewModel.
 */
class DivertWaitingRoomFragment : Fragment() {

    /**
     * Set by the injection in onAttach, so the lazy viewModel below must not be read before the
     * fragment is attached.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to requireActivity, so it is the same instance the activity uses and its posted
     * states reach this fragment too.
     */
    private val viewModel: JoinEventViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[JoinEventViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so viewModelFactory is already set when anything
        // reads the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_divert_waiting_room, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // orEmpty turns a missing argument into an empty string, and a blank message leaves the
        // layout's default text in place.
        val message = requireArguments().getString(ARG_MESSAGE).orEmpty()
        if (message.isNotBlank()) divert_waiting_room_message.text = message
        divert_waiting_room_request_button.setOnClickListener {
            // Reads the event id on each tap; a missing key gives the Bundle default of 0.
            viewModel.sendRequestForWhiteList(requireArguments().getInt(ARG_EVENT_ID))
        }
        // Finishes the whole activity, not just this fragment.
        divert_waiting_room_close_button.setOnClickListener { requireActivity().finish() }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        // States other than WhiteListRequestSentEvent are ignored here.
        viewLifecycleOwner.observe(viewModel.joinEventStateLiveData) { state: JoinEventState ->
            if (state is WhiteListRequestSentEvent) {
                // If the sent event is still the latest value when the view is recreated, LiveData
                // delivers it again and the button stays hidden.
                divert_waiting_room_request_button.visibility = View.GONE
                divert_waiting_room_sent.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        const val TAG = "divert_waiting_room"
        private const val ARG_EVENT_ID = "event_id"
        private const val ARG_MESSAGE = "message"

        fun newInstance(eventId: Int, message: String) = DivertWaitingRoomFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_EVENT_ID, eventId)
                putString(ARG_MESSAGE, message)
            }
        }
    }
}
