/*
 * Sealed set of states for a chat thread screen: the data classes carry a paging cursor, a new
 * thread id or a loaded thread, the objects are bare signals.
 */
package com.quaderel.app.ui.global.inbox.thread

import app.inbox2.InboxThreadDomainModel

/**
 * UI state of a chat thread, posted by InboxThreadViewModel.
 */
sealed class InboxThreadUIModel {
    /**
     * isLastPage is true for an empty page or one whose messages have no date; nextCursor is then
     * null, otherwise the oldest message's time in epoch millis.
     */
    data class MessagesPageLoaded(val isLastPage: Boolean, val nextCursor: Long?) : InboxThreadUIModel()
    object PagedListReady : InboxThreadUIModel()
    object MessageSent : InboxThreadUIModel()
    object MessageResent : InboxThreadUIModel()
    object MessageSendFailed : InboxThreadUIModel()
    object ThreadMessageCreated : InboxThreadUIModel()
    data class ThreadCreated(val threadId: Int) : InboxThreadUIModel()
    data class ThreadLoaded(val thread: InboxThreadDomainModel) : InboxThreadUIModel()
    object Idle : InboxThreadUIModel()
}

/** The thread is being loaded. */
object InboxThreadLoading : InboxThreadUIModel()
