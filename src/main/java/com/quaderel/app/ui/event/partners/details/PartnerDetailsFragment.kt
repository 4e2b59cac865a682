/*
 * Shows one partner's details screen: it loads the partner and its contact persons by the partner
 * id from the navigation arguments, then fills the layout from what the view model publishes. The
 * observers are registered inside the lazy view model initializer, so the first access in
 * onViewCreated wires them up before the two load requests are made. Partner data drives the
 * title, logo, text fields and the contact and social sections, and each row and its header is
 * shown or hidden depending on whether its value is empty. Contact persons go into a non-scrolling
 * list whose items open a person details screen, and the fragment also handles the profile-opening
 * callbacks of PartnerDetailsView.
 */
package com.quaderel.app.ui.event.partners.details

import adapters.MultiTypeAdapter
import analytics.AnalyticsLogger
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import clicklisteners.WebsiteClickListener
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.showNetworkState
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.domain.common.IPerson
import com.quaderel.wire.R
import com.squareup.picasso.Picasso
import contract.PartnerDetailsView
import dagger.android.support.AndroidSupportInjection
import com.quaderel.app.extension.observe
import util.ShareHelper.openUrl as openFacebookProfile
import util.ShareHelper.openUrl as openLinkedInProfile
import util.ShareHelper.openUrl as openTwitterProfile
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_partner_details.*
import navigation.PersonDetailsDirections
import navigation.PersonDetailsWithToolbarDirections
import partnerdetails.PartnerDetailsClickListener
import partnerdetails.PartnerDetailsFragmentArgs
import partnerdetails.PartnerDetailsViewModel
import partnerdetails.PartnerImageClickListener
import app.analytics2.ScreenOnTimer
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show

/**
 * Implements PartnerDetailsView, so the click listeners built below receive this fragment and can
 * call back into its navigation and profile-opening methods.
 */
class PartnerDetailsFragment : Fragment(), PartnerDetailsView {

    /**
     * Holds the partner id and the component whose id is used for analytics; read in onAttach and
     * onViewCreated.
     */
    private val navArgs: PartnerDetailsFragmentArgs by navArgs()

    /**
     * Set by AndroidSupportInjection.inject in onAttach; both lazy view models read it, so neither
     * may be touched before onAttach runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The first access creates the view model and registers all of its observers, and the lazy
     * delegate makes sure they are registered only once per fragment instance.
     */
    private val partnerDetailsViewModel: PartnerDetailsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PartnerDetailsViewModel::class.java).apply {
            observe(messages, this@PartnerDetailsFragment::showNetworkState)
            // The partner must not be null when it is published; the !! throws on a null value.
            observe(partner) { partner ->
                val toolbarName = partner!!.name
                setToolbarTitle(toolbarName)

                // Clips the logo to its view's outline, so the image follows the background shape
                // instead of a plain rectangle.
                partner_details_logo_image_view.clipToOutline = true
                Picasso.get()
                    .load(partner.logo?.url)
                    .into(partner_details_logo_image_view, null)

                partner_name_text_view.text = toolbarName
                partner_subname_text_view.text = partner.subname
                partner_description_text_view.text = partner.description

                // A null or empty website hides both the value and its title; otherwise the value
                // is shown with a WebsiteClickListener that carries this fragment and the partner.
                partner_website_text_view.also { view ->
                    partner.website.let { website ->
                        if (website.isNullOrEmpty()) {
                            partner_website_title_text_view.hide()
                            view.hide()
                        } else {
                            partner_website_title_text_view.show()
                            view.setOnClickListener(
                                WebsiteClickListener(18, this@PartnerDetailsFragment, partner)
                            )

                            view.text = website
                            view.show()
                        }
                    }
                }

                // Reads the session from the activity-scoped MainViewModel, so guest status comes
                // from state shared with the activity.
                val isGuest = mainViewModel.session.isGuest()
                // The condition reduces to showContactDetails && !isGuest. With the flag true and
                // a signed-in user, every email and phone view is hidden. With the flag false, or
                // with a guest, each field is shown or hidden on its own emptiness.
                if (partner.showContactDetails && (!isGuest || !partner.showContactDetails)) {
                    partner_email_title_text_view.hide()
                    partner_email_text_view.hide()
                    partner_phone_number_title_text_view.hide()
                    partner_phone_number_text_view.hide()
                } else {
                    partner_email_text_view.also { view ->
                        partner.email.let { email ->
                            if (email.isNullOrEmpty()) {
                                partner_email_title_text_view.hide()
                                view.hide()
                            } else {
                                view.text = email

                                // The int passed with the value tells the shared
                                // PartnerDetailsClickListener which field was tapped; email and
                                // phone pass different values.
                                view.setOnClickListener(
                                    PartnerDetailsClickListener(this@PartnerDetailsFragment, email, 3)
                                )

                                partner_email_title_text_view.show()
                                view.show()
                            }
                        }
                    }

                    partner_phone_number_text_view.also { view ->
                        partner.phone.let { phoneNumber ->
                            if (phoneNumber.isNullOrEmpty()) {
                                partner_phone_number_title_text_view.hide()
                                view.hide()
                            } else {
                                view.text = phoneNumber

                                view.setOnClickListener(
                                    PartnerDetailsClickListener(this@PartnerDetailsFragment, phoneNumber, 4)
                                )

                                partner_phone_number_title_text_view.show()
                                view.show()
                            }
                        }
                    }
                }

                // This runs after the website, email and phone branches, so the isGone checks see
                // their final state. The header is hidden only when all three titles are gone, so
                // a website alone keeps it visible.
                if (
                    partner_phone_number_title_text_view.isGone &&
                    partner_email_title_text_view.isGone &&
                    partner_website_title_text_view.isGone
                ) {
                    partner_contact_details_header.hide()
                } else {
                    partner_contact_details_header.show()
                }

                // Uses the same reduced rule as the contact block: showSocialMedia && !isGuest
                // hides the header and all five buttons, and no per-button checks run.
                if (partner.showSocialMedia && (!isGuest || !partner.showSocialMedia)) {
                    partner_social_media_header.hide()
                    partner_social_facebook_image_button.hide()
                    partner_social_twitter_image_button.hide()
                    partner_social_linkedin_image_button.hide()
                    partner_social_instagram_image_button.hide()
                    partner_social_youtube_image_button.hide()
                } else {
                    // Facebook, LinkedIn and Twitter share PartnerDetailsClickListener with
                    // different ints, while Instagram and YouTube below use
                    // PartnerImageClickListener, which receives the button itself.
                    partner_social_facebook_image_button.also { imageButton ->
                        partner.facebook.let { facebookProfileUrl ->
                            if (facebookProfileUrl.isNullOrEmpty()) {
                                imageButton.hide()
                            } else {
                                imageButton.show()
                                imageButton.setOnClickListener(
                                    PartnerDetailsClickListener(
                                        this@PartnerDetailsFragment,
                                        facebookProfileUrl,
                                        0
                                    )
                                )
                            }
                        }
                    }

                    partner_social_linkedin_image_button.also { imageButton ->
                        partner.linkedIn.let { linkedInProfileUrl ->
                            if (linkedInProfileUrl.isNullOrEmpty()) {
                                imageButton.hide()
                            } else {
                                imageButton.show()
                                imageButton.setOnClickListener(
                                    PartnerDetailsClickListener(
                                        this@PartnerDetailsFragment,
                                        linkedInProfileUrl,
                                        1
                                    )
                                )
                            }
                        }
                    }

                    partner_social_twitter_image_button.also { imageButton ->
                        partner.twitter.let { twitterProfileUrl ->
                            if (twitterProfileUrl.isNullOrEmpty()) {
                                imageButton.hide()
                            } else {
                                imageButton.show()
                                imageButton.setOnClickListener(
                                    PartnerDetailsClickListener(
                                        this@PartnerDetailsFragment,
                                        twitterProfileUrl,
                                        2
                                    )
                                )
                            }
                        }
                    }

                    partner_social_instagram_image_button.also { imageButton ->
                        partner.instagram.let { instagramUrl ->
                            if (instagramUrl.isNullOrEmpty()) {
                                imageButton.hide()
                            } else {
                                imageButton.show()
                                imageButton.setOnClickListener(
                                    PartnerImageClickListener(0, imageButton, instagramUrl)
                                )
                            }
                        }
                    }

                    partner_social_youtube_image_button.also { imageButton ->
                        partner.youtube.let { youtubeUrl ->
                            if (youtubeUrl.isNullOrEmpty()) {
                                imageButton.hide()
                            } else {
                                imageButton.show()
                                imageButton.setOnClickListener(
                                    PartnerImageClickListener(1, imageButton, youtubeUrl)
                                )
                            }
                        }
                    }

                    // The social header is shown when at least one of the five buttons got a
                    // non-empty URL; if all five are gone, the header is hidden.
                    if (partner_social_facebook_image_button.isGone &&
                        partner_social_linkedin_image_button.isGone &&
                        partner_social_twitter_image_button.isGone &&
                        partner_social_instagram_image_button.isGone &&
                        partner_social_youtube_image_button.isGone) {
                        partner_social_media_header.hide()
                    } else {
                        partner_social_media_header.show()
                    }
                }
            }
            // The list must not be null when it is published. An empty list hides the whole
            // contact-person group, and a non-empty one builds the list from scratch.
            observe(contactPersons) { contactPersonsList ->
                if (contactPersonsList!!.isEmpty()) {
                    partner_contact_person_group.hide()
                } else {
                    partner_contact_person_group.show()
                    // Uses a 1dp spacing drawable instead of the platform default divider. Both !!
                    // assume the fragment is attached and the drawable resolves.
                    val dividerDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                    dividerDecoration.setDrawable(ContextCompat.getDrawable(
                        context!!,
                        R.drawable.item_space_divider_1dp
                    )!!)

                    partner_contact_persons_recycler_view.also { recyclerView ->
                        with(recyclerView) {
                            // Disables vertical scrolling on the list itself, so it does not
                            // scroll on its own.
                            layoutManager = object : LinearLayoutManager(context) {
                                override fun canScrollVertically(): Boolean = false
                            }
                            addItemDecoration(dividerDecoration)
                            // The item click reads the partner's current name when the tap
                            // happens, not when the list is built. A tap before any partner has
                            // been published throws on the !!.
                            adapter = MultiTypeAdapter(0, contactPersonsList) { contactPerson ->
                                val toolbarText = partnerDetailsViewModel.partner.value!!.name
                                navigate(
                                    PersonDetailsWithToolbarDirections(
                                        person = contactPerson,
                                        toolbarTitle = toolbarText
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Scoped to the activity rather than this fragment, so it is the same MainViewModel instance
     * the activity and its other fragments get. It requires the fragment to be attached, or
     * activity!! throws.
     */
    private val mainViewModel by lazy {
        ViewModelProviders.of(
            activity!!,
            viewModelFactory
        ).get(MainViewModel::class.java)
    }

    /**
     * Injection comes first because the lazy view models need viewModelFactory. The screen timer
     * and the view-name log both receive the screen tag, the component id and the partner id as a
     * string.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        val viewTag = ViewTag.PartnerDetailsViewTag
        ScreenOnTimer(viewTag, navArgs.component.id, navArgs.partnerId.toString()).attach(this)
        AnalyticsLogger.commitViewName(viewTag, navArgs.component.id, navArgs.partnerId.toString())
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_partner_details, container, false)
    }

    /**
     * The first access to partnerDetailsViewModel here runs its initializer, so the observers
     * exist before both loads start. By this point the view is inflated, so the synthetic view
     * references used by the observers resolve.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        partnerDetailsViewModel.getPartnerDetails(navArgs.partnerId)
        partnerDetailsViewModel.getContactPersons(navArgs.partnerId)
    }

    /**
     * Unlike the list's item click, this navigation carries no toolbar title.
     */
    override fun showPersonDetails(person: IPerson) {
        navigate(PersonDetailsDirections(person))
    }

    /**
     * The inner call has two arguments, so it resolves to the imported ShareHelper.openUrl alias
     * rather than recursing into this one-argument override. It does nothing if the fragment is
     * detached.
     */
    override fun openFacebookProfile(facebookProfileUrl: String) {
        context?.let { context ->
            openFacebookProfile(context, facebookProfileUrl)
        }
    }

    /**
     * Resolves to the same ShareHelper.openUrl through a different import alias; when there is no
     * context the call is skipped.
     */
    override fun openTwitterProfile(twitterProfileUrl: String) {
        context?.let { context ->
            openTwitterProfile(context, twitterProfileUrl)
        }
    }

    /**
     * Like the other two profile methods, this calls the one openUrl function through an alias, so
     * all three open the given URL the same way.
     */
    override fun openLinkedInProfile(linkedInProfileUrl: String) {
        context?.let { context ->
            openLinkedInProfile(context, linkedInProfileUrl)
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
