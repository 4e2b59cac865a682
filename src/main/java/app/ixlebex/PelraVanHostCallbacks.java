package app.ixlebex;

import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;
import com.quaderel.domain.user.UserDomainModel;

/**
 * Business matching item handlers. PelraVanClickListener only calls the details, action
 * and selection methods.
 */
public interface PelraVanHostCallbacks {
    void onMeetingDetailsClicked(PelraVanMeetingDomainModel meetingDomainModel);

    void onMeetingActionClicked(PelraVanMeetingDomainModel meetingDomainModel);

    void onUserClicked(UserDomainModel userDomainModel);

    void onMeetingInfoClicked(PelraVanMeetingDomainModel meetingDomainModel);

    void onMeetingSelected(PelraVanMeetingDomainModel meetingDomainModel);

    void onMessageReceived(String str);
}
