package com.quaderel.app.ui.event.agenda.session.discussion.question

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import app.ui.clicklisteners.ClickHandler
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R

/**
 * Tells the user that the question just sent waits for a moderator before it shows in the
 * session's discussion. Arguments "session_id" and "event_colors"
 * (ActionAddDiscussionQuestionFragmentToAddDiscussionQuestionModerationDialog). Nothing injected.
 */
class AddDiscussionQuestionModerationDialog : DialogFragment() {

    companion object {
        /** R8's static init field; read by the merged click listener only to load the class. */
        const val P0: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_add_question_moderation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val button = view.findViewById<Button>(R.id.add_question_moderation_ok_button)
        val eventColors = arguments?.getSerializable("event_colors") as? EventColorsDomainModel
        if (eventColors != null) {
            button.setBackgroundColor(Color.parseColor(eventColors.mainColor))
        }
        // ClickHandler kind 5 calls dismissDialog().
        button.setOnClickListener(ClickHandler(this, 5))
    }

    fun dismissDialog() {
        dismiss()
    }
}
