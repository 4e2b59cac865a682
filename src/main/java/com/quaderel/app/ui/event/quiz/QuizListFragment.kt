package com.quaderel.app.ui.event.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quaderel.app.ui.event.quiz.completed.CompletedQuizFragment
import com.quaderel.app.ui.event.quiz.uncompleted.UncompletedQuizFragment
import com.quaderel.app.ui.widget.SwipeableViewPager
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.wire.R
import pager.SessionPagerAdapter

/**
 * The screen of a SurveyQuizComponent (side menu): the quizzes and surveys still to answer under the
 * toolbar's first tab and the completed ones (CompletedQuizFragment, with the toolbar's filter) under its
 * second, each page getting this screen's arguments (component, deep_link: QuizFragmentArgs).
 */
class QuizListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_quiz_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = SessionPagerAdapter(childFragmentManager)
        adapter.addFragment(UncompletedQuizFragment().apply { arguments = this@QuizListFragment.arguments }, getString(R.string.quiz_uncompleted))
        adapter.addFragment(CompletedQuizFragment().apply { arguments = this@QuizListFragment.arguments }, getString(R.string.quiz_completed))
        val pager = view.findViewById<SwipeableViewPager>(R.id.quiz_list_viewpager)
        pager.adapter = adapter
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.tabLayout?.setupWithViewPager(pager)
    }
}
