package status;

import com.quaderel.domain.pelravan.model.PelraVanMeetingStatusDomainModel;

/**
 * The meeting status for which an accepted meeting's row hides its reschedule and cancel buttons
 * (MyScheduleRecyclerAdapter): a rescheduled meeting waits for the other person's answer.
 */
public final class BusinessMatchingStatus {
    public static final PelraVanMeetingStatusDomainModel INSTANCE = PelraVanMeetingStatusDomainModel.Rescheduled.INSTANCE;

    private BusinessMatchingStatus() {
    }
}
