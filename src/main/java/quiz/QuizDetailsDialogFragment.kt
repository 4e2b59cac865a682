package quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R

/**
 * A completed quiz or survey whose results are not shown (CompletedQuizFragment, a tap on it): the
 * user's answers are in, and no score is given; a close button in the event's colours.
 */
class QuizDetailsDialogFragment() : DialogFragment() {

    constructor(quizId: Int, eventColors: EventColorsDomainModel) : this() {
        arguments = Bundle().apply {
            putInt(QuizSubmitResultDialogFragment.ARG_QUIZ_ID, quizId)
            putSerializable(QuizSubmitResultDialogFragment.ARG_EVENT_COLORS, eventColors)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_quiz_completion, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.quiz_completion_title_text_view).setText(R.string.survey_completion_title)
        view.findViewById<TextView>(R.id.quiz_completion_score_text_view).setText(R.string.quiz2_results_hidden)
        QuizSubmitResultDialogFragment.closeButton(view,
            requireArguments().getSerializable(QuizSubmitResultDialogFragment.ARG_EVENT_COLORS) as EventColorsDomainModel) { dismiss() }
    }
}
