package profileusecases;

import javax.inject.Inject;

/**
 * Use case for the current user's profile (also named profile.GetMyProfileUseCase and
 * users.GetMyProfileUseCase by other screens). Its callers only hold it so far.
 */
public final class GetMyProfileUseCase {
    @Inject
    public GetMyProfileUseCase() {
    }
}
