package com.quaderel.app.ui.event.quiz.popup

import androidx.fragment.app.DialogFragment

/** Pop-up shown when a survey is completed. Closed by its button (ClickHandler case 22), which calls [dismissDialog]. */
class SurveyCompletionDialog : DialogFragment() {

    fun dismissDialog() = dismiss()

    companion object {
        /** Class-init marker read by ClickHandler. */
        const val P0: Int = 0
    }
}
