@file:Suppress("UNCHECKED_CAST")

package com.quaderel.app.ui.global.settings.editprofile

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.attachment.domain.AttachmentUploader
import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.settings.editprofile.CountryValidationUseCase
import com.quaderel.domain.settings.editprofile.EditProfileDomainModel
import com.quaderel.domain.settings.editprofile.GetAvailableUserTagsUseCase
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel
import com.quaderel.domain.settings.editprofile.TagValidationUseCase
import com.quaderel.domain.user.UserDomainModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import profile.UpdateMyProfileUseCase
import userparams.UpdateUserParams
import users.GetMyProfileUseCase
import usertags.UserTagResponse
import xo.CountrySuggestion
import xo.ValidCountry
import xo.ValidTag
import xo.ValidationResult
import java.io.ByteArrayOutputStream

/**
 * The edit-profile screen: the signed-in user's data to edit, the country and the tag typed checked
 * as they change (CountryValidationUseCase, TagValidationUseCase against the tags available in the
 * user's events), the chosen tags, a new avatar uploaded from the camera's photo, and the save
 * (PUT current user with the avatar's id and the chosen tags' ids).
 */
class EditProfileViewModel(
    private val getMyProfileUseCase: GetMyProfileUseCase,
    private val getAvailableUserTagsUseCase: GetAvailableUserTagsUseCase,
    private val updateMyProfileUseCase: UpdateMyProfileUseCase,
    private val attachmentUploader: AttachmentUploader,
    private val countryValidationUseCase: CountryValidationUseCase,
    private val tagValidationUseCase: TagValidationUseCase
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val user = MutableLiveData<UserDomainModel>()
    val availableTags = MutableLiveData<List<UserTagResponse>>()
    val chosenTags = MutableLiveData<List<ProfileTagDomainModel>>()
    val avatar = MutableLiveData<AttachmentDomainModel?>()
    val countryValidation = MutableLiveData<ValidationResult>()
    val tagValidation = MutableLiveData<ValidationResult>()
    val saved = MutableLiveData<UserDomainModel>()
    val error = MutableLiveData<String>()

    /** The user as stored now (the first answer only, so later edits are not overwritten). */
    fun loadUser() {
        disposables.add((getMyProfileUseCase.execute() as Observable<UserDomainModel>).take(1).subscribe({ loaded ->
            user.value = loaded
            chosenTags.value = loaded.tags.orEmpty()
            avatar.value = loaded.picture
        }, ::onError))
        disposables.add((getAvailableUserTagsUseCase.execute() as Single<List<UserTagResponse>>).subscribe({ tags ->
            availableTags.value = tags
        }, ::onError))
    }

    fun bindCountryValidation(country: Observable<String>) {
        disposables.add((countryValidationUseCase.execute(country) { result ->
            countryValidation.value = result as ValidationResult
            Unit
        } as Observable<ValidationResult>).subscribe({}, ::onError))
    }

    /** Checks the typed tag against the available ones; bind once they are loaded. */
    fun bindTagValidation(tag: Observable<String>, available: List<UserTagResponse>) {
        disposables.add((tagValidationUseCase.execute(tag, available) as Observable<ValidationResult>).subscribe({ result ->
            tagValidation.value = result
        }, ::onError))
    }

    /** The country as typed is accepted, or will be once the suggestion replaces it. */
    val isCountryValid: Boolean
        get() = countryValidation.value.let { it == ValidCountry || it is CountrySuggestion }

    /** Adds the available tag that the accepted typed tag names. */
    fun addTag() {
        val typed = (tagValidation.value as? ValidTag)?.text ?: return
        val tag = availableTags.value.orEmpty().firstOrNull { it.tag.name.equals(typed, ignoreCase = true) }?.tag ?: return
        val chosen = chosenTags.value.orEmpty()
        if (chosen.none { it.id == tag.id }) {
            chosenTags.value = chosen + tag
        }
    }

    fun removeTag(tagId: Int) {
        chosenTags.value = chosenTags.value.orEmpty().filter { it.id != tagId }
    }

    /** Uploads the photo (as JPEG) as the user's new avatar; it is kept with the next save. */
    fun uploadAvatar(photo: Bitmap) {
        val bytes = ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }.toByteArray()
        disposables.add((attachmentUploader.uploadAttachment(bytes) as Single<AttachmentDomainModel>).subscribe({ attachment ->
            avatar.value = attachment
        }, ::onError))
    }

    fun save(profile: EditProfileDomainModel) {
        val params = UpdateUserParams(profile.copy(avatar = avatar.value), chosenTags.value.orEmpty().map { it.id })
        disposables.add((updateMyProfileUseCase.execute(params) as Single<UserDomainModel>).subscribe({ updated ->
            saved.value = updated
        }, ::onError))
    }

    private fun onError(throwable: Throwable) {
        error.value = throwable.message
    }

    override fun onCleared() {
        disposables.clear()
    }

    private companion object {
        const val JPEG_QUALITY = 90
    }
}
