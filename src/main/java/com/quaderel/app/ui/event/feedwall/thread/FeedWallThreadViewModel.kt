package com.quaderel.app.ui.event.feedwall.thread

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.ui.event.feedwall.FeedWallUIModel
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.data.storage.feedwall.FeedWallStorage
import com.quaderel.domain.feedwall.model.FeedWallCommentDomainModel
import com.quaderel.domain.feedwall.model.FeedWallThreadDomainModel
import com.quaderel.domain.user.UserDomainModel
import events.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import model.FeedwallThreadItem
import repository.FeedWallRepository
import settings.AppSettingsHolder

/**
 * The view model of a feed wall thread with its comments (FeedWallThreadFragment): the thread, its
 * stored comments (loaded from the server into storage), posting, editing and deleting my comments,
 * liking the thread, deleting it, and the options popups of the thread and of a comment; and of the
 * post screen (PostFeedWallThreadFragment): a new thread, or my thread edited, with one picture.
 */
class FeedWallThreadViewModel(
    @JvmField val feedWallRepository: FeedWallRepository,
    private val settings: AppSettingsHolder,
    private val getMyProfileUseCase: users.GetMyProfileUseCase,
    context: android.content.Context,
) : ViewModel() {

    @JvmField var eventId = 0
    @JvmField var componentId = 0
    @JvmField var channelId = 0
    @JvmField var threadId = 0

    @JvmField val disposables = CompositeDisposable()

    val uiModel = SchedulerProvider<FeedWallUIModel>()
    /** The popups and the comment to edit. */
    val customObjects = SchedulerProvider<FeedWallUIModel>()
    val featureUnavailable = SchedulerProvider<NetworkUIModel>()
    val threadUiModel = MutableLiveData<FeedWallThreadDomainModel?>()
    val commentTextValidation = MutableLiveData<Boolean?>(false)
    val loadingState = MutableLiveData<Boolean>()

    /** The thread's stored comments, newest first; set once the thread screen has loaded them (CommentsReady). */
    lateinit var commentsLiveData: LiveData<PagedList<FeedWallCommentDomainModel>>

    /** The comment being edited; the next comment sent replaces its text. */
    private var commentToEdit: FeedWallCommentDomainModel? = null

    private val storage get() = feedWallRepository.storage as FeedWallStorage

    private fun <T> call(single: Single<T>, onSuccess: (T) -> Unit) {
        disposables.add(feedWallRepository.applySchedulers(single).subscribe({ onSuccess(it) }, { onError(it) }))
    }

    fun onError(error: Throwable) {
        loadingState.value = false
        uiModel.value = FeedWallUIModel.RefreshFinished
        featureUnavailable.handleError(error)
    }

    /** Loads the thread from the server (and stores it), then shows it with its comments. */
    fun getThread() {
        call(storage.getThread(eventId, componentId, channelId, threadId)) { getThreadAsParent() }
    }

    /** Shows the stored thread; the first time also its stored comments, then loads them. */
    fun getThreadAsParent() {
        call(storage.getLocalThread(threadId)) { item ->
            threadUiModel.value = toThread(item as FeedwallThreadItem)
            if (!::commentsLiveData.isInitialized) {
                @Suppress("UNCHECKED_CAST")
                commentsLiveData = storage.getCommentsPagedList(threadId) as LiveData<PagedList<FeedWallCommentDomainModel>>
                uiModel.value = FeedWallUIModel.CommentsReady
                getMorePages(null)
            }
        }
    }

    fun refreshThread() {
        getThread()
    }

    /**
     * Loads a page of the thread's comments into storage: the newest (replacing those stored) without a
     * key, else those created before it. The key of the next page is the oldest loaded comment's
     * creation time; a short page is the last.
     */
    fun getMorePages(lastCommentId: Long?) {
        val query = queries.FeedWallCommentsQuery(eventId, componentId, channelId, threadId)
        val page = if (lastCommentId == null) storage.fetchComments(query) else storage.fetchCommentsBefore(query, lastCommentId)
        call(page) { loaded ->
            val comments = (loaded as List<*>).map { (it as model.CommentSummary).comment!!.createdAtTimeStamp }
            uiModel.value = FeedWallUIModel.CommentsPageLoaded(comments.minOrNull() ?: lastCommentId, comments.size >= COMMENTS_PAGE_SIZE)
            uiModel.value = FeedWallUIModel.RefreshFinished
        }
    }

    /** The comment box's text: Send is enabled while it holds more than blanks. */
    fun setObservableTextWatcher(texts: Observable<String>) {
        disposables.add(feedWallRepository.applySchedulers(texts).subscribe({ commentTextValidation.value = it.isNotBlank() }, { onError(it) }))
    }

    /** Posts the text as a new comment, or as the new text of the comment being edited. */
    fun sendComment(message: String) {
        val editing = commentToEdit
        loadingState.value = true
        if (editing == null) {
            call(storage.postComment(eventId, componentId, channelId, threadId, message)) {
                loadingState.value = false
                uiModel.value = FeedWallUIModel.CommentPosted
                getThread()
            }
        } else {
            call(storage.editComment(eventId, componentId, channelId, threadId, editing.id, message)) {
                loadingState.value = false
                commentToEdit = null
                uiModel.value = FeedWallUIModel.CommentEdited
            }
        }
    }

    /** Leaves the comment being edited as it was. */
    fun cancelEditComment() {
        commentToEdit = null
    }

    fun getCommentToEdit(commentId: Int) {
        val comment = commentsLiveData.value?.firstOrNull { it?.id == commentId } ?: return
        commentToEdit = comment
        customObjects.value = FeedWallUIModel.EditComment(comment)
    }

    fun deleteComment(commentId: Int) {
        call(storage.deleteComment(eventId, componentId, channelId, threadId, commentId)) {
            uiModel.value = FeedWallUIModel.CommentDeleted
            getThread()
        }
    }

    fun deleteThread() {
        call(storage.deleteThread(eventId, componentId, channelId, threadId)) { uiModel.value = FeedWallUIModel.ThreadDeleted }
    }

    /** Likes or unlikes the thread; the stored counter moves by one. */
    fun updateThreadIsLikedStatus(isLiked: Boolean) {
        val thread = threadUiModel.value ?: return
        val likes = if (thread.isLiked == isLiked) thread.likesCount else if (isLiked) thread.likesCount + 1 else maxOf(thread.likesCount - 1, 0)
        call(storage.updateThreadIsLikedStatus(isLiked, eventId, componentId, channelId, threadId, likes)) { getThreadAsParent() }
    }

    fun setupThreadOptionPopup(user: UserDomainModel) {
        customObjects.value = FeedWallUIModel.ShowThreadOptions(threadId, user, user.id == settings.userId)
    }

    fun setupCommentOptionPopup(user: UserDomainModel, commentId: Int) {
        customObjects.value = FeedWallUIModel.ShowCommentOptions(commentId, user, user.id == settings.userId)
    }

    fun deleteLocalChannel(channelId: Int) {
        call(Single.fromCallable { storage.deleteLocalChannel(channelId) }) { }
    }

    fun deleteLocalThread(threadId: Int) {
        call(Single.fromCallable { storage.deleteLocalThread(threadId) }) { }
    }

    fun deleteLocalComment(commentId: Int) {
        call(Single.fromCallable { storage.deleteLocalComment(commentId) }) { }
    }

    // ---- The post screen (PostFeedWallThreadFragment) ----

    val uiState: LiveData<FeedWallUIModel> get() = uiModel
    val networkState: LiveData<NetworkUIModel> get() = featureUnavailable
    val thread: LiveData<FeedWallThreadDomainModel?> get() = threadUiModel
    val validation: LiveData<Boolean?> get() = commentTextValidation
    val loading: LiveData<Boolean> get() = loadingState
    val connectionStatus: LiveData<Boolean> = app.network.ConnectivityLiveData(context)

    private var postText = ""
    private var attachment: com.quaderel.domain.attachment.AttachmentDomainModel? = null

    /** The post's text: Send is enabled while it holds more than blanks. */
    fun bindValidation(texts: Observable<String>) {
        disposables.add(feedWallRepository.applySchedulers(texts).subscribe({
            postText = it
            commentTextValidation.value = it.isNotBlank()
        }, { onError(it) }))
    }

    /** The author shown above the post: me. */
    fun initialize() {
        disposables.add(getMyProfileUseCase.execute().subscribe({ uiModel.value = FeedWallUIModel.UserLoaded(it as UserDomainModel) }, { onError(it as Throwable) }))
    }

    /** The thread to edit: its text (and picture) into the form. */
    fun loadThreadDetails() {
        call(storage.getThread(eventId, componentId, channelId, threadId)) { loaded ->
            val domain = loaded as feedwall.FeedWallThreadDomainModel
            threadUiModel.value = toThread(FeedwallThreadItem(domain.thread, domain.user))
            val picture = DataModelMapper.toAttachmentDomainModel(domain.thread.image)
            if (picture != null) {
                attachment = picture
                uiModel.value = FeedWallUIModel.AttachmentLoaded(picture)
            }
        }
    }

    /** The picture from the camera screen, uploaded as JPEG: the post's attachment. */
    fun uploadCameraImage(bitmap: android.graphics.Bitmap) {
        loadingState.value = true
        val bytes = Single.create(com.quaderel.app.ui.event.feedwall.thread.FeedWallThreadActionHandler(bitmap)) as Single<ByteArray>
        call(bytes.flatMap { storage.uploadAttachment(it) as Single<*> }) { uploaded ->
            loadingState.value = false
            attachment = uploaded as com.quaderel.domain.attachment.AttachmentDomainModel
            uiModel.value = FeedWallUIModel.AttachmentLoaded(attachment)
        }
    }

    /** Removes the post's picture (the screen's remove button). */
    fun removeAttachment() {
        attachment = null
    }

    /** Posts the new thread, or saves my edited one; then the feed wall shows the channel again. */
    fun sendPost() {
        loadingState.value = true
        val picture = attachment?.id
        val save = if (threadId == -1) storage.postThread(eventId, componentId, channelId, picture, postText)
        else storage.editThread(eventId, componentId, channelId, threadId, picture, postText)
        call(save) {
            loadingState.value = false
            uiModel.value = FeedWallUIModel.Saved
        }
    }

    companion object {
        /** The server's page of comments. */
        const val COMMENTS_PAGE_SIZE = 20
    }

    override fun onCleared() {
        disposables.clear()
    }

    private fun toThread(item: FeedwallThreadItem): FeedWallThreadDomainModel {
        val thread = item.thread
        return FeedWallThreadDomainModel(
            thread.threadId,
            DataModelMapper.toUserDomainModel(item.user, null),
            thread.message.orEmpty(),
            DataModelMapper.toAttachmentDomainModel(thread.image),
            thread.createdAt,
            thread.likesCounter,
            thread.commentsCounter,
            thread.isLiked,
        )
    }
}
