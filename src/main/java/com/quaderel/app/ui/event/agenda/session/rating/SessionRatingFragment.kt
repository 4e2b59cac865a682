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
import android.widget.LinearLayout
import app.component.domain.ComponentIdDomainBody
import com.quaderel.app.ui.widget.rating.stars.StarsRatingView
import com.quaderel.domain.component.model.ComponentDomainModel
import ratings.RatingQuestion
import events.FormSelectedEvent
import timber.log.Timber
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
        loadQuestions()
    }

    /** The agenda's rating questions (its stored component's additional info), one row of stars each. */
    private fun loadQuestions() {
        val viewModel = viewModelDelegate.value
        viewModel.disposables.a(
            viewModel.localComponentUseCase.loadEvent(ComponentIdDomainBody(args.componentId))
                .subscribe({ component -> showQuestions(RatingQuestion.fromAdditionalInfo(((component as FormSelectedEvent<*>).value as ComponentDomainModel?)?.additionalInfo)) },
                    { Timber.e(it as Throwable) })
        )
    }

    /** The stars of a question keep the answer they pick (the n-th of its options by order). */
    private fun showQuestions(questions: List<RatingQuestion>) {
        val container = view?.findViewById<LinearLayout>(R.id.session_rating_questions_layout) ?: return
        container.removeAllViews()
        for (question in questions) {
            val stars = StarsRatingView(requireContext())
            stars.state = question.state
            stars.ratingId = question.state.id
            stars.setupUniversal(question.question)
            container.addView(stars)
            viewModelDelegate.value.disposables.a(stars.ratingObservable.subscribe { rating ->
                question.state.options.orEmpty().sortedBy { it.order }.getOrNull(rating - 1)?.let {
                    setResponse(AgendaSessionRatingResponseRecord(-1, args.sessionId, question.state.id, null, listOf(it.id)))
                }
            })
        }
    }

    private fun onRatingSent(sent: Boolean?) {
        if (sent == true) {
            findNavController().navigateUp()
        } else {
            Toast.makeText(requireContext(), R.string.session_rating_not_sent, Toast.LENGTH_SHORT).show()
        }
    }
}
