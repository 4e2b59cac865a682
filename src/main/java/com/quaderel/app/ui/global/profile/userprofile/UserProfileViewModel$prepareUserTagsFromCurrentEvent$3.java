/*
 * Logs a failure of the tag preparation and does nothing else, so pelraVanComponentsLiveData keeps
 * its previous value.
 */
package com.quaderel.app.ui.global.profile.userprofile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/** prepareUserTagsFromCurrentEvent's error step: logged only; the profile shows without tags. (Kotlin lambda $3) */
public final class UserProfileViewModel$prepareUserTagsFromCurrentEvent$3 implements Function1<Object, Unit> {

    /**
     * Captures nothing, so a single shared instance serves every call.
     */
    public static final UserProfileViewModel$prepareUserTagsFromCurrentEvent$3 INSTANCE =
            new UserProfileViewModel$prepareUserTagsFromCurrentEvent$3();

    @Override
    public final Unit invoke(Object throwable) {
        Timber.e((Throwable) throwable);
        return Unit.INSTANCE;
    }
}
