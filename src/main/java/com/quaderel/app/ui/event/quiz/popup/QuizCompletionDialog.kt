package com.quaderel.app.ui.event.quiz.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.ui.clicklisteners.ClickHandler
import com.quaderel.domain.quiz.model.QuizResultDomainModel
import com.quaderel.wire.R

/** Pop-up shown when a quiz is completed, with the user's score. Closed by its button (ClickHandler case 21), which calls [dismissDialog]. */
class QuizCompletionDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_quiz_completion, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val result = requireArguments().getSerializable(ARG_RESULT) as QuizResultDomainModel
        view.findViewById<TextView>(R.id.quiz_completion_title_text_view).setText(R.string.quiz_completion_title)
        view.findViewById<TextView>(R.id.quiz_completion_score_text_view).text =
            getString(R.string.quiz_completion_score, result.correctAnswers, result.totalAnswers, result.score)
        view.findViewById<View>(R.id.quiz_completion_close_button).setOnClickListener(ClickHandler(this, 21))
    }

    fun dismissDialog() = dismiss()

    companion object {
        /** Class-init marker read by ClickHandler. */
        const val P0: Int = 0
        private const val ARG_RESULT = "quiz_result"

        /** The quiz's result pop-up, or the survey's thanks when the results are not shown. */
        @JvmStatic
        fun newInstance(result: QuizResultDomainModel): DialogFragment =
            (if (result.visibleResult) QuizCompletionDialog() else SurveyCompletionDialog())
                .apply { arguments = Bundle().apply { putSerializable(ARG_RESULT, result) } }
    }
}
