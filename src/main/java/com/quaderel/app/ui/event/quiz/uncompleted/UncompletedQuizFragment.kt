package com.quaderel.app.ui.event.quiz.uncompleted

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.quiz.QuizFragmentArgs
import app.quiz.QuizSubmitError
import app.quiz.QuizSubmitLoading
import app.quiz.QuizSubmitSuccess
import app.quiz.ShowQuizLoading
import app.quiz2.QuizAdapter
import app.quiz2.QuizHostCallbacks
import app.ui.base.BaseVisibilityFragment
import app.ui.clicklisteners.ClickHandler
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.requireAuthorization
import com.quaderel.app.extension.showDialog
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.event.quiz.QuizViewModel
import com.quaderel.app.ui.event.quiz.popup.QuizCompletionDialog
import com.quaderel.app.ui.event.quiz.uncompleted.adapter.QuizAdapterMode
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import quiz.QuizDomainModel
import quizlist.QuizListItem
import quizquestion.OpenQuizQuestionAction
import viewmodel.ViewModelFactory

/**
 * The quizzes and surveys of the component still to answer (QuizAdapter's UNCOMPLETED mode): a tap
 * opens the quiz's questions (one that needs sign-in asks for it first), a filled quiz's submit button
 * sends its answers and shows the result; its retry button reloads them (ClickHandler case 23).
 */
class UncompletedQuizFragment : BaseVisibilityFragment(), QuizHostCallbacks {

    /** Set by the injector (FragmentMembersInjector2 case 24). */
    @JvmField
    var y0: ViewModelFactory? = null

    val args: QuizFragmentArgs by lazy { QuizFragmentArgs.fromBundle(requireArguments()) }

    private val mainViewModel: MainViewModel by lazy { ViewModelProvider(requireActivity(), y0!!)[MainViewModel::class.java] }

    private lateinit var quizAdapter: QuizAdapter

    /** The quiz list observed last; each load replaces QuizViewModel.quizzes. */
    private var observedQuizzes: LiveData<*>? = null

    /** Observed once, on first use, before the loads it listens for. */
    val viewModel: QuizViewModel by lazy {
        ViewModelProvider(this, y0!!)[QuizViewModel::class.java].also { viewModel ->
            observe(viewModel.loadingState) { state ->
                when (state) {
                    is ShowQuizLoading, is QuizSubmitLoading -> {
                        observedQuizzes?.removeObservers(this)
                        observedQuizzes = viewModel.quizzes
                        observe(viewModel.quizzes) { quizzes -> showQuizzes(quizzes as List<QuizListItem>?) }
                    }
                    is QuizSubmitSuccess -> showDialog(QuizCompletionDialog.newInstance(state.quizResult))
                    is QuizSubmitError -> showSnackbar(getString(R.string.quiz_submit_failed), R.color.text_secondary)
                }
            }
            // A failed load posts its network state: the retry button shows until the next load starts.
            observe(viewModel.navigationEvents) { requireView().findViewById<View>(R.id.quiz_uncompleted_retry_button).visibility = View.VISIBLE }
            observe(viewModel.errorEvents) { loading ->
                if (loading == true) requireView().findViewById<View>(R.id.quiz_uncompleted_retry_button).visibility = View.GONE
            }
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_quiz_uncompleted, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        quizAdapter = QuizAdapter(QuizAdapterMode.UNCOMPLETED, mainViewModel.eventColors, this, mainViewModel.isUserLoggedIn)
        view.findViewById<RecyclerView>(R.id.quiz_uncompleted_recycler_view).adapter = quizAdapter
        view.findViewById<View>(R.id.quiz_uncompleted_retry_button).setOnClickListener(ClickHandler(this, 23))
        // The stored quizzes not completed (the flag false), then the server's copy into the store.
        viewModel.refreshQuizzes(args.component.id, false)
        viewModel.loadQuizzes(args.component, false)
    }

    private fun showQuizzes(quizzes: List<QuizListItem>?) {
        requireView().findViewById<TextView>(R.id.quiz_uncompleted_placeholder_container).visibility =
            if (quizzes.isNullOrEmpty()) View.VISIBLE else View.GONE
        quizAdapter.submitList(quizzes)
    }

    override fun onQuizClicked(quizDomainModel: QuizDomainModel) {
        val open = {
            navigate(OpenQuizQuestionAction(args.component, quizDomainModel.id, quizDomainModel.title, quizDomainModel.visibleResults))
        }
        if (quizDomainModel.isLoginRequired && !mainViewModel.isUserLoggedIn) {
            (requireActivity() as MainActivity).requireAuthorization(ViewTag.SideMenuViewTag) { signedIn -> if (signedIn) open() }
        } else {
            open()
        }
    }

    override fun onQuizSubmitClicked(quizDomainModel: QuizDomainModel) {
        viewModel.submitQuiz(args.component.eventId, quizDomainModel)
    }

    override fun onFragmentShown() {}

    override fun onFragmentHidden() {}

    companion object {
        /** Class-init marker read by ClickHandler. */
        const val E0: Int = 0
    }
}
