/*
 * Runnable that merges a batch of photos and users for one component into local storage. It first
 * saves the batch's users. Inside a Room transaction it then reads the ids of stored photos for
 * that component older than a cutoff. It compares them with the ids in the batch, deletes the ids
 * that comparison yields, and finally saves every received photo. The cutoff comes from the
 * PurgeDomainBody or, when that carries none, from the current time.
 */
package app.privario.tasks;

import android.database.Cursor;

import com.quaderel.data.storage.privario.PrivaRioStorage;

import app.privario.PrivaRioPhoto;
import app.privario.PrivaRioPhotosWithUsers;

import java.util.ArrayList;

import privario.PurgeDomainBody;

public final class PurgeOldPhotosRunnable implements Runnable {
    public final com.quaderel.data.storage.privario.PrivaRioStorage storage;
    public final app.privario.PrivaRioPhotosWithUsers request;
    public final privario.PurgeDomainBody domainBody;

    public PurgeOldPhotosRunnable(PrivaRioStorage storage, PrivaRioPhotosWithUsers request,
            PurgeDomainBody domainBody)
    {
        super();
        this.storage = storage;
        this.request = request;
        this.domainBody = domainBody;
        return;
    }

    @Override
    public final void run()
    {
        PrivaRioStorage photoStorage = this.storage;
        app.privario.PrivaRioPhotosWithUsers photosWithUsers = this.request;
        privario.PurgeDomainBody body = this.domainBody;
        wr.g_2.i(photoStorage, "this$0");
        wr.g_2.i(body, "$domainBody");
        photoStorage.mapper.saveUsers(photosWithUsers.users);
        long timestamp;
        // A null timestamp means the instant run() executes, so only photos created strictly
        // before that moment are read.
        if (body.timestamp == null) {
            timestamp = new org.joda.time.DateTime().getMillis();
        } else {
            timestamp = body.timestamp.longValue();
        }
        // ids of the newest stored photos of the component created before the timestamp
        h1.w_2 query = h1.w_2.b(3,
                "SELECT photo_booth_photo_id FROM photo_booth_photos WHERE createdAtTimestamp < ? AND componentId =? ORDER BY createdAtTimestamp DESC LIMIT ?");
        // Positions 1 to 3 line up with the statement's placeholders in order: the cutoff,
        // componentId, and 60 for the LIMIT.
        query.c(1, timestamp);
        query.c(2, body.componentId);
        query.c(3, 60);
        androidx.room.RoomDatabase database = photoStorage.privaRioDao.database;
        database.assertNotSuspendingTransaction();
        // The read runs in its own transaction; setTransactionSuccessful is reached only when
        // every row has been read, and endTransaction in the outer finally always runs.
        database.beginTransaction();
        ArrayList storedIds;
        try {
            Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
            try {
                storedIds = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // A NULL id column is kept as a null list entry rather than skipped.
                    storedIds.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
                }
                database.setTransactionSuccessful();
            } finally {
                cursor.close();
                query.D();
            }
        } finally {
            database.endTransaction();
        }
        Iterable photos = photosWithUsers.photos;
        ArrayList receivedIds = new ArrayList(collections.CollectionSizeUtils.collectionSizeOrDefault(photos, 10));
        java.util.Iterator iterator = photos.iterator();
        while (iterator.hasNext()) {
            receivedIds.add(Integer.valueOf(((PrivaRioPhoto) iterator.next()).photoId));
        }
        // Deletion is skipped when the comparison yields nothing, so an unchanged batch only
        // triggers the save below.
        java.util.List staleIds = diff.ListDiffHelper.difference(storedIds, receivedIds);
        if (!staleIds.isEmpty()) {
            photoStorage.privaRioDao.deletePhotosByIds(staleIds);
        }
        photoStorage.privaRioDao.savePhotos(photosWithUsers.photos);
        return;
    }
}
