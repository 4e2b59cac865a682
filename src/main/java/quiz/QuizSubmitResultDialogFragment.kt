/*
 * Shows a finished quiz's score in a dialog and lends its close-button styling to the other
 * completion dialog. The secondary constructor packs quiz id, result and event colours into the
 * arguments; onViewCreated reads result and colours back to fill title, score line and button.
 */
package quiz

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.quiz.model.QuizResultDomainModel
import com.quaderel.wire.R

/**
 * The result of a completed quiz whose results are shown (CompletedQuizFragment, a tap on the quiz):
 * the user's score, and a close button in the event's colours.
 */
class QuizSubmitResultDialogFragment() : DialogFragment() {

    /**
     * Kept in arguments because the framework recreates a fragment through its empty constructor
     * and restores only the Bundle.
     */
    constructor(quizId: Int, quizResult: QuizResultDomainModel, eventColors: EventColorsDomainModel) : this() {
        arguments = Bundle().apply {
            putInt(ARG_QUIZ_ID, quizId)
            putSerializable(ARG_RESULT, quizResult)
            putSerializable(ARG_EVENT_COLORS, eventColors)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_quiz_completion, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the arguments or the result are missing, as when the dialog is built by the
        // empty constructor alone.
        val result = requireArguments().getSerializable(ARG_RESULT) as QuizResultDomainModel
        view.findViewById<TextView>(R.id.quiz_completion_title_text_view).setText(R.string.quiz_completion_title)
        // Correct answers, total and score fill the string's placeholders in this order.
        view.findViewById<TextView>(R.id.quiz_completion_score_text_view).text =
            getString(R.string.quiz_completion_score, result.correctAnswers, result.totalAnswers, result.score)
        closeButton(view, requireArguments().getSerializable(ARG_EVENT_COLORS) as EventColorsDomainModel) { dismiss() }
    }

    companion object {
        /**
         * ARG_QUIZ_ID and ARG_EVENT_COLORS are also written and read by QuizDetailsDialogFragment.
         */
        const val ARG_QUIZ_ID = "quiz_id"
        const val ARG_RESULT = "quiz_result"
        const val ARG_EVENT_COLORS = "event_colors"

        /** The dialog's close button, tinted with the event's primary colour. */
        @JvmStatic
        fun closeButton(view: View, eventColors: EventColorsDomainModel, close: () -> Unit) {
            val button = view.findViewById<TextView>(R.id.quiz_completion_close_button)
            // parseColor throws IllegalArgumentException for a string that is not a colour.
            button.backgroundTintList = ColorStateList.valueOf(Color.parseColor(eventColors.primaryColor))
            button.setTextColor(Color.parseColor(eventColors.textColor))
            button.setOnClickListener { close() }
        }
    }
}
