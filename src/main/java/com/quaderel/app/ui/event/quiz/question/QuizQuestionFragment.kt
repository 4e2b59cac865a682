/*
 * Shows one question of a quiz at a time and moves between the questions. onViewCreated wires the
 * four buttons, a fling detector and two observers, and only then asks the view model to start
 * emitting questions for the component and quiz named in the navigation arguments. Each
 * QuestionLoaded rebuilds the answers container from scratch. The choice views are recorded in
 * choices, so that a later UncheckAnswers event can clear them by answer id. Typed answers are
 * left out of that map, and their text changes are handed to the view model instead.
 */
package com.quaderel.app.ui.event.quiz.question

import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.ui.event.quiz.popup.QuizCompletionDialog
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.app.ui.widget.quiz.QuizAnswerEditTextView
import com.quaderel.domain.quiz.QuizQuestionModeDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import ch.QuizAnswerListener
import quiz.QuizAnswerDomainModel
import quiz.QuizAnswerView
import quiz.QuizResponseDomainModel
import quizquestion.QuestionLoaded
import quizquestion.QuizEventEmpty
import quizquestion.QuizEventNoOp
import quizquestion.QuizQuestionFragmentArgs
import quizquestion.QuizQuestionTouchListener
import quizquestion.QuizSubmitSuccess
import quizquestion.UncheckAnswers
import viewmodel.ViewModelFactory

/**
 * A quiz's questions one at a time (QuizQuestionViewModel): its answers as choices (QuizAnswerView: one
 * for a radio question, several for a checkbox one) or a text field; previous and next (buttons or a swipe) save
 * the question's answers and move, finish submits once every question is answered
 * (QuizQuestionClickListener) and shows the result, reset starts the quiz again.
 */
class QuizQuestionFragment : Fragment() {

    /** Set by the injector (ViewMembersInjector). */
    @JvmField
    var viewModelFactory: ViewModelFactory? = null

    /** Turns a sideways swipe over the question into next or previous (QuizQuestionTouchListener hands it the touches). */
    @JvmField
    var gestureDetector: GestureDetector? = null

    /**
     * Parsed on first use; requireArguments throws if the fragment was created without arguments.
     */
    private val args: QuizQuestionFragmentArgs by lazy { QuizQuestionFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Scoped to the activity, so every fragment of that activity shares this instance.
     * viewModelFactory must already be injected, or the !! throws.
     */
    private val mainViewModel: MainViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory!!)[MainViewModel::class.java] }

    /**
     * Scoped to this fragment, with the same precondition on viewModelFactory as mainViewModel.
     */
    val quizQuestionViewModel: QuizQuestionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory!!)[QuizQuestionViewModel::class.java]
    }

    /** The view of each chosen (not typed) answer shown, by answer id. */
    private val choices = LinkedHashMap<Int, QuizAnswerListener>()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and before any lazy view model is read, so
        // viewModelFactory is set by the time onViewCreated needs it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_quiz_question, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no activity attached, the safe call skips the title without failing.
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.setTitle(args.quizTitle)
        // One listener class serves three buttons, and the number tells it which one: here 0 is
        // next, 1 is previous and 2 is finish.
        view.findViewById<View>(R.id.quiz_question_next_button).setOnClickListener(QuizQuestionClickListener(this, 0))
        view.findViewById<View>(R.id.quiz_question_previous_button).setOnClickListener(QuizQuestionClickListener(this, 1))
        view.findViewById<View>(R.id.quiz_question_finish_button).setOnClickListener(QuizQuestionClickListener(this, 2))
        // Reset goes straight to the view model, with no confirmation step.
        view.findViewById<View>(R.id.quiz_question_reset_button).setOnClickListener { quizQuestionViewModel.deleteQuiz() }
        // Kept in a field rather than a local, so the container's touch listener can reach it.
        gestureDetector = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            // Claiming every down event lets the detector see the whole gesture that follows,
            // including the fling.
            override fun onDown(e: MotionEvent): Boolean = true

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // Only mostly sideways flings count. For example, velocityX -1200 with velocityY
                // 300 passes, while velocityX 200 with velocityY -900 returns false and leaves the
                // vertical motion alone.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) return false
                // A negative velocityX is a right-to-left swipe and goes to next. performClick
                // runs the button's own listener, so a swipe saves and moves exactly as a tap
                // does.
                view.findViewById<View>(if (velocityX < 0) R.id.quiz_question_next_button else R.id.quiz_question_previous_button).performClick()
                return true
            }
        })
        view.findViewById<View>(R.id.quiz_question_container).setOnTouchListener(QuizQuestionTouchListener(this, 0))
        // Every event other than QuestionLoaded is ignored on this stream.
        observe(quizQuestionViewModel.quizEvents) { event -> if (event is QuestionLoaded) showQuestion(event) }
        observe(quizQuestionViewModel.eventChannel) { event ->
            when (event) {
                is UncheckAnswers -> uncheck(event.answersToUncheck as List<QuizAnswerDomainModel>)
                is QuizEventEmpty -> showSnackbar(getString(R.string.quiz_answer_all_questions), R.color.text_secondary)
                is QuizSubmitSuccess -> {
                    // The dialog goes on the parent's fragment manager because navigateUp then
                    // removes this fragment.
                    QuizCompletionDialog.newInstance(event.quizResult).show(parentFragmentManager, QuizCompletionDialog::class.java.simpleName)
                    findNavController().navigateUp()
                }
                is QuizEventNoOp -> findNavController().navigateUp()
            }
        }
        // Started last, after every observer above is in place.
        quizQuestionViewModel.observeQuizQuestions(args.component.eventId, args.component.id, args.quizId, args.visibleResults)
    }

    /** The question, its place ("Question 2 of 3") and its answers, in their order, as the user answered them. */
    private fun showQuestion(event: QuestionLoaded) {
        val view = requireView()
        val question = event.quizQuestion
        view.findViewById<TextView>(R.id.quiz_question_position_text_view).text =
            getString(R.string.quiz_question_position, event.quizIndex, event.quizCount)
        view.findViewById<TextView>(R.id.quiz_question_text_view).text = question.text
        val answers = view.findViewById<LinearLayout>(R.id.quiz_question_answers_container)
        // The previous question's views and map entries are dropped together, so an uncheck event
        // can never reach a view of another question.
        answers.removeAllViews()
        choices.clear()
        // A response is null for an answer the user has not given yet.
        val answered = question.answersWithResponses as Map<QuizAnswerDomainModel, QuizResponseDomainModel?>
        // Sorting by order makes the map's own iteration order irrelevant; orders 3, 1, 2 are
        // shown as 1, 2, 3.
        for ((answer, response) in answered.entries.sortedBy { it.key.order }) {
            if (answer.mode == QuizQuestionModeDomainModel.TEXT) {
                val field = QuizAnswerEditTextView(requireContext())
                // Throws if the main view model has no event colours yet.
                field.setupQuizAnswer(answer, response, mainViewModel.eventColors!!)
                answers.addView(field)
                // Each text field's change stream is handed to the view model; continue keeps the
                // field out of choices.
                quizQuestionViewModel.observeTextAnswer(field.onAnswerTextChangeObservable)
                continue
            }
            val choice = QuizAnswerView(requireContext())
            // The fragment itself is passed as the listener for the choice.
            choice.setupQuizAnswer(answer, response, mainViewModel.eventColors!!, this)
            // Entries are keyed by answer id, so a repeated id would replace the earlier map
            // entry, although both views stay in the layout.
            choices[answer.id] = choice
            answers.addView(choice)
        }
    }

    /** One choice of a radio question was taken: the others are cleared. */
    private fun uncheck(answers: List<QuizAnswerDomainModel>) {
        // Ids with no view in the map, such as text answers, are skipped by the safe call.
        answers.forEach { choices[it.id]?.onAnswerCleared() }
    }

    companion object {
        /** Class-init marker read by QuizQuestionClickListener and QuizQuestionTouchListener. */
        const val DEFAULT_INDEX: Int = 0
    }
}
