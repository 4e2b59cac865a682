package app.ixlebex;

import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;
import com.quaderel.domain.user.UserDomainModel;

/**
 * Business matching item handlers. PelraVanClickListener only calls the details, action
 * and selection methods.
 */
public interface PelraVanHostCallbacks {
    default void onMeetingDetailsClicked(PelraVanMeetingDomainModel meetingDomainModel) { }

    void onMeetingActionClicked(PelraVanMeetingDomainModel meetingDomainModel);

    void onUserClicked(UserDomainModel userDomainModel);

    void onMeetingInfoClicked(PelraVanMeetingDomainModel meetingDomainModel);

    void onMeetingSelected(PelraVanMeetingDomainModel meetingDomainModel);

    default void onMessageReceived(String str) { }

    /** Accepting a pending invitation (the Pending page's rows). */
    default void onAcceptMeetingClicked(PelraVanMeetingDomainModel meetingDomainModel) {
    }

    /** A meeting's other person's profile. */
    default void onUserProfileClicked(String userId) {
    }
}
