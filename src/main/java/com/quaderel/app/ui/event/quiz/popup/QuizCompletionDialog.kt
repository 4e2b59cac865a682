package com.quaderel.app.ui.event.quiz.popup

import androidx.fragment.app.DialogFragment

/** Pop-up shown when a quiz is completed. Closed by its button (ClickHandler case 21), which calls [dismissDialog]. */
class QuizCompletionDialog : DialogFragment() {

    fun dismissDialog() = dismiss()

    companion object {
        /** Class-init marker read by ClickHandler. */
        const val P0: Int = 0
    }
}
