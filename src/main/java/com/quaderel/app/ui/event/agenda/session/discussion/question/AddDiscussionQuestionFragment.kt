package com.quaderel.app.ui.event.agenda.session.discussion.question

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import app.ui.clicklisteners.ClickHandler
import com.quaderel.app.extension.observe
import com.quaderel.app.navigation.discussion.ActionAddDiscussionQuestionFragmentToAddDiscussionQuestionModerationDialog
import com.quaderel.app.ui.event.agenda.session.discussion.DiscussionViewModel
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import viewmodel.ViewModelFactory

/**
 * Writes a question to a session's discussion. The send button (ClickHandler kind 4) posts the
 * text of add_question_edit_text, anonymously when add_question_send_anonymously_switch is on;
 * once the server took it (DiscussionViewModel.questionSent) the moderation notice opens.
 */
class AddDiscussionQuestionFragment : Fragment() {

    companion object {
        /** R8's static init field; read by the merged click listener only to load the class. */
        const val y0: Int = 0
    }

    /** Set by UiMembersInjector. */
    lateinit var viewModelFactory: ViewModelFactory

    val args: AddDiscussionQuestionFragmentArgs by lazy {
        AddDiscussionQuestionFragmentArgs.fromBundle(requireArguments())
    }

    /** Read by ClickHandler kind 4 as the screen's view model. */
    @JvmField
    val viewModelDelegate: Lazy<DiscussionViewModel> = lazy {
        ViewModelProviders.of(this, viewModelFactory).get(DiscussionViewModel::class.java).apply {
            observe(questionSent) { onQuestionSent() }
        }
    }

    private val mainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
    }

    private val cachedViews = HashMap<Int, View>()

    fun findCachedViewById(id: Int): View? =
        cachedViews[id] ?: view?.findViewById<View>(id)?.also { cachedViews[id] = it }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_add_discussion_question, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelDelegate.value
        findCachedViewById(R.id.add_question_send_button)?.setOnClickListener(ClickHandler(this, 4))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cachedViews.clear()
    }

    private fun onQuestionSent() {
        val eventColors = mainViewModel.getEventColors() ?: return
        findNavController().navigate(
            ActionAddDiscussionQuestionFragmentToAddDiscussionQuestionModerationDialog(args.sessionId, eventColors)
        )
    }
}
