package com.quaderel.app.ui.global.inbox.thread

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of InboxThreadFragment as app.navigation.InboxThreadFragmentAction /
 * app.inbox.ActionInboxFragmentToInboxThreadFragment write them: thread_id (-1 = no thread yet,
 * the first message creates it), thread_name (toolbar title), recipient_id (the other user).
 */
data class InboxThreadFragmentArgs(
    val threadId: Int = -1,
    val title: String? = null,
    val userId: String? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putInt("thread_id", threadId)
        putString("thread_name", title)
        putString("recipient_id", userId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InboxThreadFragmentArgs {
            bundle.classLoader = InboxThreadFragmentArgs::class.java.classLoader
            return InboxThreadFragmentArgs(
                if (bundle.containsKey("thread_id")) bundle.getInt("thread_id") else -1,
                bundle.getString("thread_name"),
                bundle.getString("recipient_id")
            )
        }
    }
}
