package com.quaderel.app.ui.event.agenda.session.rating

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import app.sessions.rating.AgendaSessionRatingResponseRecord
import app.ui.clicklisteners.ClickHandler
import app.viewmodels.SessionRatingViewModel
import com.quaderel.app.extension.observe
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import viewmodel.ViewModelFactory

/**
 * Rates one agenda session: the answers collected in [getResponses] go to the server when the
 * send button is pressed (ClickHandler kind 6: SessionRatingViewModel.sendRatingUseCase with
 * ViewModelCallback kind 0, which posts the outcome to ratingStatus). A successful send closes
 * the screen.
 */
class SessionRatingFragment : Fragment() {

    companion object {
        /** R8's static init field; read by the merged click listener only to load the class. */
        const val y0: Int = 0
    }

    /** The view model factory; set by FragmentMembersInjector2 under this (R8) name. */
    @JvmField
    var u0: ViewModelFactory? = null

    val args: SessionRatingFragmentArgs by lazy { SessionRatingFragmentArgs.fromBundle(requireArguments()) }

    /** Read by ClickHandler kind 6 as the screen's view model. */
    @JvmField
    val viewModelDelegate: Lazy<SessionRatingViewModel> = lazy {
        ViewModelProviders.of(this, u0).get(SessionRatingViewModel::class.java).apply {
            observe(ratingStatus) { onRatingSent(it as Boolean?) }
        }
    }

    /** The user's answers, one a rating question (keyed by agendaSessionRatingId). */
    private val responses = LinkedHashMap<Int, AgendaSessionRatingResponseRecord>()

    fun getResponses(): List<AgendaSessionRatingResponseRecord> = responses.values.toList()

    /** Keeps the answer to one rating question, replacing an earlier answer to the same question. */
    fun setResponse(response: AgendaSessionRatingResponseRecord) {
        responses[response.agendaSessionRatingId] = response
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_session_rating, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelDelegate.value
        view.findViewById<View>(R.id.session_rating_send_button).setOnClickListener(ClickHandler(this, 6))
    }

    private fun onRatingSent(sent: Boolean?) {
        if (sent == true) {
            findNavController().navigateUp()
        } else {
            Toast.makeText(requireContext(), R.string.session_rating_not_sent, Toast.LENGTH_SHORT).show()
        }
    }
}
