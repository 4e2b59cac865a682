/*
 * Streams one component's photos from the database into photosLiveData and runs uploads. load must
 * be called first. It sets component, which uploadPhoto reads, and starts a Room observable over
 * the photos and their authors. It also sends a purge request and ignores that request's success
 * value. Both subscriptions and the upload's callback are held in disposables, which onCleared
 * clears.
 */
package com.quaderel.app.ui.event.privario

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import app.attachment.domain.AttachmentUploader
import app.viewmodels.ViewModelCallback
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.ui.event.feedwall.thread.FeedWallThreadActionHandler
import com.quaderel.data.storage.privario.PrivaRioStorage
import com.quaderel.data.storage.privario.`PrivaRioStorage$observePrivaRioPhotoFromDB$3`
import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.component.model.ComponentDomainModel
import events.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import photoboothdao.QueryCallable
import privario.AddPhotoDomainBody
import privario.LoadPrivaRioUseCase
import privario.PrivaRioDomainModel
import privario.PurgeDomainBody

/**
 * The photo booth's gallery (PrivaRioComponent): the component's photos loaded from the server into
 * storage (LoadPrivaRioUseCase) and shown as stored, newest first, with their authors; a photo taken
 * or picked is uploaded and added (ViewModelCallback kind 4 posts PrivaRioLoading into loadingState
 * when it is in, PrivaRioError when it failed).
 */
class PrivaRioViewModel(
    private val loadPrivaRioUseCase: LoadPrivaRioUseCase,
    private val attachmentUploader: AttachmentUploader,
    private val storage: PrivaRioStorage,
) : ViewModel() {
    private val disposables = CompositeDisposable()
    /**
     * Set by load; calling uploadPhoto before load throws because this is still uninitialized.
     */
    private lateinit var component: ComponentDomainModel

    @JvmField
    val loadingState = MutableLiveData<Any>()
    val photosLiveData = MutableLiveData<List<PrivaRioDomainModel>>()
    val uploadingEvent = SchedulerProvider<Boolean>()
    val errorEvent = SchedulerProvider<NetworkUIModel>()

    fun load(component: ComponentDomainModel) {
        this.component = component
        val dao = storage.privaRioDao
        // The left join keeps a photo even when its user row is missing. The single placeholder is
        // bound below to the component's id, and rows come newest first by createdAtTimestamp.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM photo_booth_photos LEFT JOIN users ON photo_booth_photos.userId = users.id " +
                "WHERE componentId = ? ORDER BY createdAtTimestamp DESC", 1
        )
        query.bindLong(1, component.id.toLong())
        val mapper = `PrivaRioStorage$observePrivaRioPhotoFromDB$3`()
        // Room re-runs the query and emits a new list whenever photo_booth_photos or users
        // changes, so later writes, such as an added photo, reach the grid without another load.
        val stored = RxRoom.createObservable(dao.database, true, arrayOf("photo_booth_photos", "users"), QueryCallable(dao, query, 0))
            .map { rows -> (rows as List<*>).map { mapper(it) as PrivaRioDomainModel } }
        disposables.add(loadPrivaRioUseCase.applySchedulers(stored as Observable<List<PrivaRioDomainModel>>)
            .subscribe({ photosLiveData.value = it }, { errorEvent.handleError(it) }))
        // Only a failure is reported here. Any rows this request writes to the observed tables
        // reach the screen through the observable above, not through its own result.
        disposables.add((loadPrivaRioUseCase.execute(PurgeDomainBody(component.eventId, component.id)) as Single<*>)
            .subscribe({ }, { errorEvent.handleError(it) }))
    }

    /** Uploads the picture as an attachment and adds it to the photo booth. */
    fun uploadPhoto(bitmap: Bitmap) {
        val bytes = Single.create(FeedWallThreadActionHandler(bitmap)) as Single<ByteArray>
        // Steps run in order: bitmap to bytes, bytes uploaded as an attachment, then the
        // attachment's id added to this component's photos. A failure at any step skips the rest.
        val added = bytes.flatMap { attachmentUploader.uploadAttachment(it) as Single<*> }.flatMap { attachment ->
            loadPrivaRioUseCase.applySchedulers(storage.addPhoto(AddPhotoDomainBody(component.eventId, component.id, (attachment as AttachmentDomainModel).id)) as Single<*>)
        }
        // Added to disposables before subscribing, so clearing the view model also stops an upload
        // still in flight.
        val callback = ViewModelCallback(this, errorEvent as SchedulerProvider<Any>, uploadingEvent as SchedulerProvider<Any>, 4)
        disposables.add(callback)
        loadPrivaRioUseCase.applySchedulers(added).subscribe(callback)
    }

    override fun onCleared() {
        // Disposes every held subscription, ending the database stream and any pending request or
        // upload.
        disposables.clear()
    }
}
