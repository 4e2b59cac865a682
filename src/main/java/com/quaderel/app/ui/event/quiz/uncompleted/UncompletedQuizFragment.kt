package com.quaderel.app.ui.event.quiz.uncompleted

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.quiz.QuizFragmentArgs
import com.quaderel.app.ui.event.quiz.QuizViewModel
import dagger.android.support.AndroidSupportInjection
import viewmodel.ViewModelFactory

/** List of the quizzes not completed yet; its retry button reloads them (ClickHandler case 23). */
class UncompletedQuizFragment : Fragment() {

    /** Set by FragmentMembersInjector2 (case 24). */
    @JvmField
    var y0: ViewModelFactory? = null

    val args: QuizFragmentArgs by lazy { QuizFragmentArgs.fromBundle(requireArguments()) }

    val viewModel: QuizViewModel by lazy { ViewModelProvider(this, y0!!)[QuizViewModel::class.java] }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    companion object {
        /** Class-init marker read by ClickHandler. */
        const val E0: Int = 0
    }
}
