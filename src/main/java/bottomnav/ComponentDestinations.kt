package bottomnav

import com.quaderel.wire.R

/**
 * The main navigation graph's destination of each component type the side menu opens (used to
 * tell whether the selected component is the screen already shown). Types without a screen of
 * their own are absent.
 */
object ComponentDestinations {
    @JvmField
    val destinationIds: Map<String, Int> = mapOf(
        "AgendaComponent" to R.id.agendaFragment,
        "AttendeesComponent" to R.id.attendeesFragment,
        "SpeakerComponent" to R.id.speakerFragment,
        "SpeakersComponent" to R.id.speakerFragment,
        "ExhibitorComponent" to R.id.bravanoFragment,
        "PartnerComponent" to R.id.partnersFragment,
        "FeedWallComponent" to R.id.feedWallFragment,
        "PelraVanComponent" to R.id.pelraVanFragment,
        "TormeTorComponent" to R.id.tormeTorFragment,
        "WwwResourcesComponent" to R.id.resourcesFragment,
        "TreasureHuntComponent" to R.id.treasureHuntFragment,
        "TaxiComponent" to R.id.taxiFragment,
        "AdminComponent" to R.id.adminPanelFragment,
        "ModeratorComponent" to R.id.exhibitorModeratorFragment,
        "InteractiveMapComponent" to R.id.interactiveMapFragment,
        "EventInfoComponent" to R.id.eventInfoFragment,
        "VenueComponent" to R.id.venuesFragment,
        "NewsSocialMediaComponent" to R.id.socialMediaFragment,
        "SurveyQuizComponent" to R.id.quizListFragment,
        "PrivaRioComponent" to R.id.privaRioFragment,
        "AudioVisualComponent" to R.id.audioVisualFragment,
        "BookingComponent" to R.id.bookingFragment,
        "FormComponent" to R.id.formsFragment,
        "QrCodeComponent" to R.id.qrCodeFragment,
        "GamificationComponent" to R.id.gamificationFragment
    )
}
