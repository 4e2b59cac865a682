/*
 * Takes the loaded user and returns a Single that runs the profile update and then the new
 * sign-in; the use case and body are captured when the step is built.
 */
package com.quaderel.domain.settings.email;

import com.quaderel.data.storage.users.UserStorage;
import com.quaderel.domain.settings.editprofile.EditProfileDomainModel;
import com.quaderel.domain.user.UserDomainModel;

import dm.LoginUserWithEmailDomainBody;
import emailchange.ChangeEmailBody;

import io.reactivex.Single;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import userparams.UpdateUserParams;

/**
 * ChangeEmailUseCase.execute's first step (Kotlin lambda $1): sends the current user's profile with the
 * new e-mail, then signs in again with the new e-mail and the given password.
 */
public final class ChangeEmailUseCase$execute$1 implements Function1<Object, Object> {

    public final ChangeEmailUseCase useCase;
    public final ChangeEmailBody body;

    public ChangeEmailUseCase$execute$1(ChangeEmailUseCase useCase, ChangeEmailBody body) {
        this.useCase = useCase;
        this.body = body;
    }

    @Override
    public final Object invoke(Object value) {
        UserDomainModel user = (UserDomainModel) value;
        // Every field but email is copied from the user in EditProfileDomainModel's order; city
        // and website go as null, and the avatar is the user's picture.
        EditProfileDomainModel profile = new EditProfileDomainModel(user.firstName, user.lastName, body.email,
                user.company, user.position, user.phoneNumber, null, null, user.facebookUrl, user.linkedInUrl,
                user.twitterUrl, user.instagramUrl, user.youtubeUrl, user.country, user.biography, user.showContactDetails,
                user.picture);
        Single updated = ((UserStorage) useCase.updateMyProfileUseCase.repository)
                .updateCurrentlyLoggedInUser(new UpdateUserParams(profile, new ArrayList<>()));
        // flatMap signs in only after the update succeeds, so a failed update skips the sign-in;
        // the update's own answer is ignored.
        return updated.flatMap(ignored -> useCase.loginUserWithEmailUseCase
                .execute(new LoginUserWithEmailDomainBody(body.email, body.password, null)));
    }
}
