/*
 * Runnable that persists one photo with its user through a PrivaRioStorage, on whatever thread
 * runs it: the user goes to the storage's mapper first and the photo to its DAO second.
 */
package app.privario.tasks;

import com.quaderel.data.storage.privario.PrivaRioStorage;

import app.privario.PrivaRioPhotoWithUser;

public final class DeletePhotoRunnable implements Runnable {
    public final com.quaderel.data.storage.privario.PrivaRioStorage storage;
    public final app.privario.PrivaRioPhotoWithUser request;

    public DeletePhotoRunnable(PrivaRioStorage storage, PrivaRioPhotoWithUser request)
    {
        super();
        this.storage = storage;
        this.request = request;
        return;
    }

    @Override
    public final void run()
    {
        PrivaRioStorage photoStorage = this.storage;
        wr.g_2.i(photoStorage, "this$0");
        PrivaRioPhotoWithUser photoWithUser = this.request;
        // The user is written first, so the photo row is stored only after its owner has been
        // handed to the mapper.
        photoStorage.mapper.saveUser(photoWithUser.user);
        photoStorage.privaRioDao.savePhoto(photoWithUser.photo);
        return;
    }
}
