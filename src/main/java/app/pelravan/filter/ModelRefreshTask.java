/*
 * Writes a meetings model into storage when run. It inserts the model's users through the user DAO
 * first, then the model's meetings through the meeting DAO.
 */
package app.pelravan.filter;

import com.quaderel.data.storage.pelravan.PelraVanStorage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pelravan.PelraVanMeetingsDomainModel;

/**
 * Stores the tags and meetings of the given model.
 */
public final class ModelRefreshTask implements Runnable {
    public final int caseIndex;
    public final PelraVanStorage storage;
    public final PelraVanMeetingsDomainModel model;

    public ModelRefreshTask(PelraVanStorage pelraVanStorage, PelraVanMeetingsDomainModel pelraVanMeetingsDomainModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.storage = pelraVanStorage;
        this.model = pelraVanMeetingsDomainModel;
    }

    @Override
    public final void run() {
        PelraVanStorage pelraVanStorage = this.storage;
        Intrinsics.checkNotNullParameter(pelraVanStorage, "this$0");
        PelraVanMeetingsDomainModel pelraVanMeetingsDomainModel = this.model;
        // Although named tags, this holds the model's users. Users are written before meetings, so
        // if the user insert throws, the meetings are not written.
        List tags = pelraVanMeetingsDomainModel.users;
        pelraVanStorage.userDao.insertAll(tags);
        pelraVanStorage.meetingDao.insertMeetings(pelraVanMeetingsDomainModel.meetings);
    }
}
