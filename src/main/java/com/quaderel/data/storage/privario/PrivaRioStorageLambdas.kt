package com.quaderel.data.storage.privario

import app.privario.PrivaRioPhoto
import app.privario.PrivaRioPhotoWithUser
import app.privario.PrivaRioPhotosWithUsers
import app.privario.tasks.DeletePhotoRunnable
import app.privario.tasks.PurgeOldPhotosRunnable
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.data.rest.model.privario.PrivaRioLikeResponse
import privario.DeletePhotoDomainBody
import privario.PrivaRioDomainModel
import privario.PurgeDomainBody
import privario.ReportPhotoDomainBody
import privario.UpdatePhotoIsLikedStatusDomainBody

// Kotlin lambdas of PrivaRioStorage under the names javac gave them; LambdaAdapter and ProcessAdapter
// hand them to Rx.

/** Passes only a non-empty result: the photo is stored. */
object `PrivaRioStorage$observePrivaRioPhotoFromDB$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as List<*>).isNotEmpty()
}

/** The one photo the id selects, with its poster. */
object `PrivaRioStorage$observePrivaRioPhotoFromDB$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as List<*>).first()
}

class `PrivaRioStorage$observePrivaRioPhotoFromDB$3` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val row = p1 as PrivaRioPhotoWithUser
        val photo = row.photo
        return PrivaRioDomainModel(
            photo.photoId, photo.createdAtTimestamp, photo.likesCounter, photo.isLiked, photo.isReported,
            DataModelMapper.toAttachmentDomainModel(photo.imageAttachment), DataModelMapper.toUserProfileDomainModel(row.user)
        )
    }
}

/** The loaded page, as photos with their posters (a bare photo list brings no users). */
private fun toPage(p1: Any?): PrivaRioPhotosWithUsers =
    p1 as? PrivaRioPhotosWithUsers ?: PrivaRioPhotosWithUsers(ArrayList(p1 as List<*>), ArrayList<Any?>())

/** Saves the loaded page and drops stored photos of the component that it no longer holds. */
class `PrivaRioStorage$loadPhotoPage$1`(
    private val storage: PrivaRioStorage,
    private val body: PurgeDomainBody
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        storage.database.runInTransaction(PurgeOldPhotosRunnable(storage, toPage(p1), body))
        return Unit
    }
}

/** The photos of the loaded page. */
object `PrivaRioStorage$loadPhotoPage$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = toPage(p1).photos
}

/** Stores the added photo (and its poster, when the answer holds one). */
class `PrivaRioStorage$addPhoto$1`(private val storage: PrivaRioStorage) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (p1 is PrivaRioPhotoWithUser) {
            storage.database.runInTransaction(DeletePhotoRunnable(storage, p1))
        } else {
            storage.privaRioDao.savePhoto(p1 as PrivaRioPhoto)
        }
        return Unit
    }
}

object `PrivaRioStorage$addPhoto$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = true
}

/** Runs an UPDATE on photo_booth_photos with the given bindings, in a transaction. */
private fun updatePhoto(storage: PrivaRioStorage, sql: String, vararg args: Long) {
    val database = storage.privaRioDao.database
    database.assertNotSuspendingTransaction()
    val statement = database.compileStatement(sql)
    args.forEachIndexed { index, value -> statement.bindLong(index + 1, value) }
    database.beginTransaction()
    try {
        statement.executeUpdateDelete()
        database.setTransactionSuccessful()
    } finally {
        database.endTransaction()
        statement.close()
    }
}

/** Marks the stored photo as reported by this user. */
class `PrivaRioStorage$reportPhoto$1`(
    private val storage: PrivaRioStorage,
    private val body: ReportPhotoDomainBody
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        updatePhoto(storage, "UPDATE photo_booth_photos SET isReported = 1 WHERE photo_booth_photo_id = ?", body.photoId.toLong())
        return Unit
    }
}

object `PrivaRioStorage$reportPhoto$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = true
}

/** Removes the deleted photo from the stored ones. */
class `PrivaRioStorage$deletePhoto$1`(
    private val storage: PrivaRioStorage,
    private val body: DeletePhotoDomainBody
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        storage.privaRioDao.deletePhotosByIds(listOf(body.photoId))
        return Unit
    }
}

object `PrivaRioStorage$deletePhoto$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = true
}

/** Stores the like state and counter the api answered with. */
class `PrivaRioStorage$updatePhotoIsLikedStatus$1`(
    private val storage: PrivaRioStorage,
    private val body: UpdatePhotoIsLikedStatusDomainBody
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val response = p1 as PrivaRioLikeResponse
        updatePhoto(
            storage, "UPDATE photo_booth_photos SET likesCounter = ?, isLiked = ? WHERE photo_booth_photo_id = ?",
            response.likesCounter.toLong(), if (response.likedByMe) 1L else 0L, body.photoId.toLong()
        )
        return Unit
    }
}

object `PrivaRioStorage$updatePhotoIsLikedStatus$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = true
}

/** Loaded when the component has stored photos. */
object `PrivaRioStorage$isComponentDataLoaded$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as List<*>).isNotEmpty()
}
