package com.quaderel.domain.tag.usecase

import app.repository.UserRepository
import com.quaderel.data.storage.users.UserStorage
import com.quaderel.domain.settings.editprofile.EditProfileDomainModel
import com.quaderel.domain.user.UserDomainModel
import io.reactivex.Single
import schedulers.SchedulersFacade
import tagparams.UpdateUserEventTagsParams
import threading.IoScheduler
import usecase.UseCase
import userparams.UpdateUserParams

/**
 * Saves the tags chosen in the event tag picker: the signed-in user as the backend has it is
 * updated (PUT current user) with its tags of other events and the chosen ones, and stored.
 */
class UpdateUserEventTagsUseCase(
    @JvmField val repository: UserRepository,
    schedulersFacade: SchedulersFacade
) : UseCase(IoScheduler.get(), SchedulersFacade.mainThread(), 2) {

    fun execute(params: UpdateUserEventTagsParams): Single<*> {
        val storage = repository as UserStorage
        val update = (storage.loadCurrentlyLoggedInUser() as Single<*>).flatMap { loaded ->
            val user = loaded as UserDomainModel
            val otherEvents = user.tags.orEmpty().filter { it.eventId != params.eventId }.map { it.id }
            storage.updateCurrentlyLoggedInUser(UpdateUserParams(user.toEditProfile(), otherEvents + params.tags.map { it.id })) as Single<*>
        }
        return applySchedulers(update)
    }

    private fun UserDomainModel.toEditProfile() = EditProfileDomainModel(
        firstName, lastName, email, company, position, phoneNumber, null, null, facebookUrl, linkedInUrl,
        twitterUrl, instagramUrl, youtubeUrl, country, biography, showContactDetails, picture
    )
}
