package com.quaderel.app.ui.event.quiz.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.ui.clicklisteners.ClickHandler
import com.quaderel.wire.R

/** Pop-up shown when a survey (or a quiz whose results are hidden) is completed. Closed by its button (ClickHandler case 22), which calls [dismissDialog]. */
class SurveyCompletionDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_quiz_completion, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.quiz_completion_title_text_view).setText(R.string.survey_completion_title)
        view.findViewById<View>(R.id.quiz_completion_score_text_view).visibility = View.GONE
        view.findViewById<View>(R.id.quiz_completion_close_button).setOnClickListener(ClickHandler(this, 22))
    }

    fun dismissDialog() = dismiss()

    companion object {
        /** Class-init marker read by ClickHandler. */
        const val P0: Int = 0
    }
}
