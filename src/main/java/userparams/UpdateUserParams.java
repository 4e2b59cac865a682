package userparams;

import java.util.List;

/** The edited profile of the logged-in user and the ids of the tags chosen for it. */
public final class UpdateUserParams {
    public final com.quaderel.domain.settings.editprofile.EditProfileDomainModel user;
    public final List<Integer> tagIds;

    public UpdateUserParams(com.quaderel.domain.settings.editprofile.EditProfileDomainModel user, List<Integer> tagIds) {
        this.user = user;
        this.tagIds = tagIds;
    }
}
