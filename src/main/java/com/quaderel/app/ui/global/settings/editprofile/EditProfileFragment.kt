/*
 * Lets the user edit their profile as a form bound to EditProfileViewModel. onViewCreated
 * subscribes to the view model's LiveData and wires the buttons. On a fresh start it asks for the
 * user, and the user's arrival fills the form and only then binds country validation. Typed tags
 * are checked once the available tags arrive, and Add moves an accepted tag into the chosen list.
 * A new avatar comes back through onActivityResult, from the camera or from a cropped gallery
 * image. Save builds an EditProfileDomainModel from the fields and pops the screen once the view
 * model reports the save.
 */
package com.quaderel.app.ui.global.settings.editprofile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import cache.ImageCache
import com.jakewharton.rxbinding2.widget.RxTextView
import com.quaderel.app.extension.loadImage
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.camera.CameraActivity
import com.quaderel.domain.settings.editprofile.EditProfileDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.wire.R
import com.squareup.picasso.Picasso
import analytics.AnalyticsTracker
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_edit_profile.*
import xo.CountrySuggestion
import xo.InvalidCountry
import xo.InvalidTag
import xo.ValidTag

/**
 * Edits the signed-in user's profile: names, company, position, biography, country (it must name a
 * country), tags (typed, accepted when one of the user's events offers it), contact details, and the
 * avatar, a photo taken or an image picked and cropped in CameraActivity. Save sends it all.
 */
class EditProfileFragment : androidx.fragment.app.Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Where CameraActivity leaves its photo ("camera_result"). */
    @Inject
    lateinit var imageCache: ImageCache

    /**
     * Scoped to this fragment, so the form's data and subscriptions survive rotation but not
     * leaving the screen.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(EditProfileViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        AnalyticsTracker.logScreenView(ViewTag.EditProfileViewTag)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_edit_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.edit_profile_title))
        observe(viewModel.user, ::fillForm)
        // thumbnailUrl may be null when there is no avatar; loadImage receives it as it is.
        observe(viewModel.avatar) { avatar -> Picasso.get().loadImage(avatar?.thumbnailUrl, edit_profile_avatar_image_view) }
        observe(viewModel.chosenTags) { tags ->
            edit_profile_tags_group.setTags(tags, { tag -> viewModel.removeTag(tag.id) }, true)
        }
        // Each delivery of the available tags binds a new validation stream to the tag field.
        observe(viewModel.availableTags) { available ->
            viewModel.bindTagValidation(RxTextView.textChanges(edit_profile_tag_edit_text).map { it.toString() }, available)
        }
        // A suggestion replaces the typed text, which changes the field again and so runs
        // validation once more. Save is enabled only while the current result passes
        // isCountryValid.
        observe(viewModel.countryValidation) { result ->
            when (result) {
                is CountrySuggestion -> edit_profile_country_edit_text.setText(result.text)
                is InvalidCountry -> edit_profile_country_edit_text.error = getString(R.string.edit_profile_invalid_country)
                else -> edit_profile_country_edit_text.error = null
            }
            edit_profile_save_button.isEnabled = viewModel.isCountryValid
        }
        observe(viewModel.tagValidation) { result ->
            edit_profile_add_tag_button.isEnabled = result is ValidTag
            // A blank field never shows the error, while Add's enabled state still follows the
            // result alone.
            edit_profile_tag_edit_text.error =
                if (result is InvalidTag && edit_profile_tag_edit_text.text.isNotBlank()) getString(R.string.edit_profile_invalid_tag) else null
        }
        // Leaves the screen after a successful save.
        observe(viewModel.saved) { NavHostFragment.findNavController(this).popBackStack() }
        // A failure without a message falls back to the generic server-unavailable text.
        observe(viewModel.error) { message ->
            showSnackbar(message ?: getString(R.string.error_server_unavailable), R.color.snackbar_red_background_color)
        }

        edit_profile_add_tag_button.setOnClickListener {
            viewModel.addTag()
            // Clearing the field after adding sends an empty string through tag validation as
            // well.
            edit_profile_tag_edit_text.text.clear()
        }
        edit_profile_take_photo_button.setOnClickListener {
            startActivityForResult(Intent(context, CameraActivity::class.java), REQUEST_CODE_CAMERA)
        }
        edit_profile_pick_photo_button.setOnClickListener {
            // Any image type may be picked; the chooser lists the apps that can return such
            // content.
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            startActivityForResult(Intent.createChooser(intent, getString(R.string.edit_profile_pick_photo)), REQUEST_CODE_GALLERY)
        }
        // readForm runs at click time, so the fields are sent as they stand then.
        edit_profile_save_button.setOnClickListener { viewModel.save(readForm()) }

        // Only on a first creation. After recreation, the retained view model's LiveData values
        // are delivered again to the observers above.
        if (savedInstanceState == null) {
            viewModel.loadUser()
        }
    }

    private fun fillForm(user: UserDomainModel) {
        edit_profile_first_name_edit_text.setText(user.firstName)
        edit_profile_last_name_edit_text.setText(user.lastName)
        edit_profile_company_edit_text.setText(user.company)
        edit_profile_position_edit_text.setText(user.position)
        edit_profile_biography_edit_text.setText(user.biography)
        edit_profile_country_edit_text.setText(user.country)
        edit_profile_phone_edit_text.setText(user.phoneNumber)
        edit_profile_linkedin_edit_text.setText(user.linkedInUrl)
        edit_profile_facebook_edit_text.setText(user.facebookUrl)
        edit_profile_twitter_edit_text.setText(user.twitterUrl)
        edit_profile_instagram_edit_text.setText(user.instagramUrl)
        edit_profile_youtube_edit_text.setText(user.youtubeUrl)
        // Bound after the fields are filled, so the first validation sees the loaded country
        // rather than an empty field.
        viewModel.bindCountryValidation(RxTextView.textChanges(edit_profile_country_edit_text).map { it.toString() })
    }

    /**
     * email comes from the loaded user, not from a field. city, website and visibility are sent as
     * null, and avatar is null here because save fills it from the view model.
     */
    private fun readForm() = EditProfileDomainModel(
        firstName = edit_profile_first_name_edit_text.text.toString(),
        lastName = edit_profile_last_name_edit_text.text.toString(),
        email = viewModel.user.value?.email,
        companyName = edit_profile_company_edit_text.text.toString(),
        position = edit_profile_position_edit_text.text.toString(),
        phone = edit_profile_phone_edit_text.text.toString(),
        city = null,
        website = null,
        facebookProfile = edit_profile_facebook_edit_text.text.toString(),
        linkedinProfile = edit_profile_linkedin_edit_text.text.toString(),
        twitterProfile = edit_profile_twitter_edit_text.text.toString(),
        instagramProfile = edit_profile_instagram_edit_text.text.toString(),
        youtubeProfile = edit_profile_youtube_edit_text.text.toString(),
        country = edit_profile_country_edit_text.text.toString(),
        description = edit_profile_biography_edit_text.text.toString(),
        isVisible = null,
        avatar = null
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // The picked image is cropped in CameraActivity before it is uploaded.
            REQUEST_CODE_GALLERY -> data?.data?.let(::openCropper)
            // The result intent's extras are not read; if no bitmap is cached, nothing is
            // uploaded.
            REQUEST_CODE_CAMERA -> (imageCache.get("camera_result") as Bitmap?)?.let(viewModel::uploadAvatar)
        }
    }

    private fun openCropper(image: Uri) {
        // Uses REQUEST_CODE_CAMERA, so a cropped gallery image comes back through the same branch
        // as a photo.
        startActivityForResult(Intent(context, CameraActivity::class.java).setData(image), REQUEST_CODE_CAMERA)
    }

    private companion object {
        /**
         * The two codes only need to differ from each other and fit in the 16 lower bits that
         * fragment request codes allow.
         */
        const val REQUEST_CODE_GALLERY = 42
        const val REQUEST_CODE_CAMERA = 8421
    }
}
