/*
 * Builds member injectors for a fixed set of screen classes, choosing the class by an integer id
 * fixed at construction. seedInstance casts the given instance to the class for that id, rejects
 * null and stores it in target. build then checks that target was set and returns a new
 * FragmentMembersInjector2 bound to the shared AppComponent, with a second argument whose type
 * differs per id. Both methods switch on the same providerId, so seedInstance must run before
 * build and the id must not change in between. The inherited create method of the Dagger builder
 * makes these two calls in that order.
 */
package app.di;

import com.quaderel.app.ui.event.agenda.session.SessionDescriptionFragment;
import com.quaderel.app.ui.event.agenda.session.discussion.SessionDiscussionFragment;
import com.quaderel.app.ui.event.agenda.session.rating.SessionRatingFragment;
import com.quaderel.app.ui.event.quiz.popup.SurveyCompletionDialog;
import com.quaderel.app.ui.event.quiz.uncompleted.UncompletedQuizFragment;
import com.quaderel.app.ui.event.resources.ResourcesFragment;
import com.quaderel.app.ui.event.resources.category.ResourcesCategoryFragment;
import com.quaderel.app.ui.event.resources.detail.ResourceDetailsWebViewFragment;
import com.quaderel.app.ui.event.socialmedia.SocialMediaFragment;
import com.quaderel.app.ui.event.speakers.SpeakerProfileFragment;
import com.quaderel.app.ui.event.speakers.SpeakersFragment;
import com.quaderel.app.ui.event.taxi.TaxiFragment;
import com.quaderel.app.ui.event.taxi.order.TaxiOrderFragment;
import com.quaderel.app.ui.event.taxi.popup.TaxiOnBoardingDialogFragment;
import com.quaderel.app.ui.event.taxi.summary.TaxiOrderSummaryFragment;
import com.quaderel.app.ui.event.tickets.TicketsFragment;
import com.quaderel.app.ui.event.tickets.eventcoupons.UserEventCouponsFragment;
import com.quaderel.app.ui.event.tickets.popup.TicketDialog;
import com.quaderel.app.ui.event.tickets.session.SessionTicketsFragment;
import com.quaderel.app.ui.event.treasurehunt.TreasureHuntFragment;
import com.quaderel.app.ui.event.treasurehunt.onboarding.TreasureHuntOnboardingDialog;
import com.quaderel.app.ui.event.treasurehunt.prizes.PriteTiaDialog;
import com.quaderel.app.ui.event.venues.VenuesCategoriesFragment;
import com.quaderel.app.ui.event.venues.map.VenueDetailsDialogFragment;
import com.quaderel.app.ui.global.dashboard.seeall.SeeAllEventsFragment;
import com.quaderel.app.ui.global.profile.userprofile.UserProfileFragment;
import com.quaderel.app.ui.global.search.SearchActivity;
import com.quaderel.app.ui.global.settings.SettingsFragment;
import com.quaderel.app.ui.global.user.UserActionsDialogFragment;
import com.quaderel.app.ui.widget.sort.SortDialogFragment;
import java.util.Objects;
import dagger.android.AndroidInjector.Builder;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Each instance serves one class, picked by providerId, and the two switch statements list the
 * same class for each id. Adding a class means adding a matching case to both switches with the
 * same number, or build will cast target to a different class than seedInstance accepted.
 */
public final class FragmentInjectorProvider extends Builder {
    /**
     * Shared graph handed to every injector this builder creates; set once in the constructor and
     * never replaced.
     */
    public final AppComponent component;
    /**
     * Holds the instance from the most recent seedInstance call, or null before any. build reads
     * it but never clears it, so a second build without reseeding returns an injector for the same
     * instance.
     */
    public Object target;
    /**
     * Selects the class in both switches. Ids 0 to 28 name one class each; any other value,
     * negative or above 28, selects the venues categories class through the default branches.
     */
    public int providerId;

    /**
     * Every call returns a new injector object; nothing is cached between calls.
     */
    @Override
    public AndroidInjector build() {
        // Example: with providerId 4 and a SeeAllEventsFragment seeded, the check passes and the
        // result is new FragmentMembersInjector2(component, (SeeAllEventsTag) null).
        switch (providerId) {
            case 0:
                // The cast runs before the check. A null target passes the cast and then makes
                // checkBuilderRequirement throw IllegalStateException, so calling build before
                // seedInstance fails here. A target of another class throws ClassCastException
                // first.
                Preconditions.checkBuilderRequirement((ResourceDetailsWebViewFragment) target, ResourceDetailsWebViewFragment.class);
                // Id 0 is the one case that passes only the component, with no second argument.
                return new FragmentMembersInjector2(component);
            case 1:
                Preconditions.checkBuilderRequirement((ResourcesCategoryFragment) target, ResourcesCategoryFragment.class);
                // Id 1 passes the int 0, an argument type no other case uses, and that type
                // decides which constructor this call resolves to.
                return new FragmentMembersInjector2(component, 0);
            case 2:
                Preconditions.checkBuilderRequirement((ResourcesFragment) target, ResourcesFragment.class);
                // The casts on null here and in later cases carry no object; they fix the static
                // type of the argument so that each call resolves to one FragmentMembersInjector2
                // constructor.
                return new FragmentMembersInjector2(component, (Object) null);
            case 3:
                // Id 3 follows the same check-then-construct pattern as the other ids, with
                // SearchActivity as the required class.
                Preconditions.checkBuilderRequirement((SearchActivity) target, SearchActivity.class);
                return new FragmentMembersInjector2(component, (SearchActivityTag) null);
            case 4:
                Preconditions.checkBuilderRequirement((SeeAllEventsFragment) target, SeeAllEventsFragment.class);
                return new FragmentMembersInjector2(component, (SeeAllEventsTag) null);
            case 5:
                Preconditions.checkBuilderRequirement((SessionDescriptionFragment) target, SessionDescriptionFragment.class);
                return new FragmentMembersInjector2(component, (SessionDescriptionTag) null);
            case 6:
                Preconditions.checkBuilderRequirement((SessionDiscussionFragment) target, SessionDiscussionFragment.class);
                return new FragmentMembersInjector2(component, (SessionDiscussionTag) null);
            case 7:
                Preconditions.checkBuilderRequirement((SessionRatingFragment) target, SessionRatingFragment.class);
                return new FragmentMembersInjector2(component, (SessionRatingTag) null);
            case 8:
                Preconditions.checkBuilderRequirement((SessionTicketsFragment) target, SessionTicketsFragment.class);
                return new FragmentMembersInjector2(component, (SessionTicketsTag) null);
            case 9:
                Preconditions.checkBuilderRequirement((SettingsFragment) target, SettingsFragment.class);
                return new FragmentMembersInjector2(component, (SettingsTag) null);
            case 10:
                Preconditions.checkBuilderRequirement((SocialMediaFragment) target, SocialMediaFragment.class);
                return new FragmentMembersInjector2(component, (SocialMediaTag) null);
            case 11:
                Preconditions.checkBuilderRequirement((SortDialogFragment) target, SortDialogFragment.class);
                return new FragmentMembersInjector2(component, (SortDialogTag) null);
            case 12:
                Preconditions.checkBuilderRequirement((SpeakerProfileFragment) target, SpeakerProfileFragment.class);
                return new FragmentMembersInjector2(component, (SpeakerProfileTag) null);
            case 13:
                Preconditions.checkBuilderRequirement((SpeakersFragment) target, SpeakersFragment.class);
                return new FragmentMembersInjector2(component, (SpeakersTag) null);
            case 14:
                Preconditions.checkBuilderRequirement((SurveyCompletionDialog) target, SurveyCompletionDialog.class);
                return new FragmentMembersInjector2(component, (SurveyCompletionTag) null);
            case 15:
                Preconditions.checkBuilderRequirement((TaxiFragment) target, TaxiFragment.class);
                return new FragmentMembersInjector2(component, (TaxiTag) null);
            case 16:
                Preconditions.checkBuilderRequirement((TaxiOnBoardingDialogFragment) target, TaxiOnBoardingDialogFragment.class);
                return new FragmentMembersInjector2(component, (TaxiOnBoardingTag) null);
            case 17:
                Preconditions.checkBuilderRequirement((TaxiOrderFragment) target, TaxiOrderFragment.class);
                return new FragmentMembersInjector2(component, (TaxiOrderTag) null);
            case 18:
                Preconditions.checkBuilderRequirement((TaxiOrderSummaryFragment) target, TaxiOrderSummaryFragment.class);
                return new FragmentMembersInjector2(component, (TaxiOrderSummaryTag) null);
            case 19:
                Preconditions.checkBuilderRequirement((TicketDialog) target, TicketDialog.class);
                return new FragmentMembersInjector2(component, (TicketDialogTag) null);
            case 20:
                Preconditions.checkBuilderRequirement((TicketsFragment) target, TicketsFragment.class);
                return new FragmentMembersInjector2(component, (TicketsTag) null);
            case 21:
                Preconditions.checkBuilderRequirement((TreasureHuntFragment) target, TreasureHuntFragment.class);
                return new FragmentMembersInjector2(component, (TreasureHuntTag) null);
            case 22:
                Preconditions.checkBuilderRequirement((TreasureHuntOnboardingDialog) target, TreasureHuntOnboardingDialog.class);
                return new FragmentMembersInjector2(component, (TreasureHuntOnboardingTag) null);
            case 23:
                Preconditions.checkBuilderRequirement((PriteTiaDialog) target, PriteTiaDialog.class);
                return new FragmentMembersInjector2(component, (PriteTiaTag) null);
            case 24:
                Preconditions.checkBuilderRequirement((UncompletedQuizFragment) target, UncompletedQuizFragment.class);
                return new FragmentMembersInjector2(component, (UncompletedQuizTag) null);
            case 25:
                Preconditions.checkBuilderRequirement((UserActionsDialogFragment) target, UserActionsDialogFragment.class);
                return new FragmentMembersInjector2(component, (UserActionsTag) null);
            case 26:
                Preconditions.checkBuilderRequirement((UserEventCouponsFragment) target, UserEventCouponsFragment.class);
                return new FragmentMembersInjector2(component, (UserEventCouponsTag) null);
            case 27:
                Preconditions.checkBuilderRequirement((UserProfileFragment) target, UserProfileFragment.class);
                return new FragmentMembersInjector2(component, (UserProfileTag) null);
            case 28:
                Preconditions.checkBuilderRequirement((VenueDetailsDialogFragment) target, VenueDetailsDialogFragment.class);
                return new FragmentMembersInjector2(component, (VenueDetailsTag) null);
            // Reached for 29 and for every id outside 0 to 28, including negatives. build
            // therefore casts target to VenuesCategoriesFragment, and a target of another class
            // seeded under such an id throws ClassCastException here.
            default:
                Preconditions.checkBuilderRequirement((VenuesCategoriesFragment) target, VenuesCategoriesFragment.class);
                // Like every other branch, this returns without touching target or providerId, so
                // the builder keeps its state after building.
                return new FragmentMembersInjector2(component, (VenuesCategoriesTag) null);
        }
    }

    /**
     * Runs before build and is the only method that sets target. The parameter is Object, so a
     * value of the wrong class is caught only by the cast for the current providerId.
     */
    @Override
    public void seedInstance(Object _object) {
        // Each branch repeats the same three steps for its class. Any earlier target is
        // overwritten, so the most recent seed is the one build sees.
        switch (providerId) {
            case 0:
                // A value of the wrong class for id 0 throws ClassCastException here, before the
                // assignment, so target keeps its previous value.
                ResourceDetailsWebViewFragment resourceDetailsFragment = (ResourceDetailsWebViewFragment) _object;
                // requireNonNull is needed because the cast above lets null through. Without it a
                // null would be stored and only caught later by build's check, away from the
                // caller that supplied it.
                Objects.requireNonNull(resourceDetailsFragment);
                // Stored as Object; build recasts it using the same providerId, so the class
                // accepted here must match the class build expects for that id.
                target = resourceDetailsFragment;
                break;
            case 1:
                ResourcesCategoryFragment resourcesCategoryFragment = (ResourcesCategoryFragment) _object;
                Objects.requireNonNull(resourcesCategoryFragment);
                target = resourcesCategoryFragment;
                break;
            case 2:
                ResourcesFragment resourcesFragment = (ResourcesFragment) _object;
                Objects.requireNonNull(resourcesFragment);
                target = resourcesFragment;
                break;
            case 3:
                // Same steps as the fragment cases; nothing in this method treats id 3
                // differently.
                SearchActivity searchActivity = (SearchActivity) _object;
                Objects.requireNonNull(searchActivity);
                target = searchActivity;
                break;
            case 4:
                SeeAllEventsFragment seeAllEventsFragment = (SeeAllEventsFragment) _object;
                Objects.requireNonNull(seeAllEventsFragment);
                target = seeAllEventsFragment;
                break;
            case 5:
                SessionDescriptionFragment sessionDescriptionFragment = (SessionDescriptionFragment) _object;
                Objects.requireNonNull(sessionDescriptionFragment);
                target = sessionDescriptionFragment;
                break;
            case 6:
                SessionDiscussionFragment sessionDiscussionFragment = (SessionDiscussionFragment) _object;
                Objects.requireNonNull(sessionDiscussionFragment);
                target = sessionDiscussionFragment;
                break;
            case 7:
                SessionRatingFragment sessionRatingFragment = (SessionRatingFragment) _object;
                Objects.requireNonNull(sessionRatingFragment);
                target = sessionRatingFragment;
                break;
            case 8:
                SessionTicketsFragment sessionTicketsFragment = (SessionTicketsFragment) _object;
                Objects.requireNonNull(sessionTicketsFragment);
                target = sessionTicketsFragment;
                break;
            case 9:
                SettingsFragment settingsFragment = (SettingsFragment) _object;
                Objects.requireNonNull(settingsFragment);
                target = settingsFragment;
                break;
            case 10:
                SocialMediaFragment socialMediaFragment = (SocialMediaFragment) _object;
                Objects.requireNonNull(socialMediaFragment);
                target = socialMediaFragment;
                break;
            case 11:
                SortDialogFragment sortDialogFragment = (SortDialogFragment) _object;
                Objects.requireNonNull(sortDialogFragment);
                target = sortDialogFragment;
                break;
            case 12:
                SpeakerProfileFragment speakerProfileFragment = (SpeakerProfileFragment) _object;
                Objects.requireNonNull(speakerProfileFragment);
                target = speakerProfileFragment;
                break;
            case 13:
                SpeakersFragment speakersFragment = (SpeakersFragment) _object;
                Objects.requireNonNull(speakersFragment);
                target = speakersFragment;
                break;
            case 14:
                SurveyCompletionDialog surveyCompletionDialog = (SurveyCompletionDialog) _object;
                Objects.requireNonNull(surveyCompletionDialog);
                target = surveyCompletionDialog;
                break;
            case 15:
                TaxiFragment taxiFragment = (TaxiFragment) _object;
                Objects.requireNonNull(taxiFragment);
                target = taxiFragment;
                break;
            case 16:
                TaxiOnBoardingDialogFragment taxiOnBoardingDialogFragment = (TaxiOnBoardingDialogFragment) _object;
                Objects.requireNonNull(taxiOnBoardingDialogFragment);
                target = taxiOnBoardingDialogFragment;
                break;
            case 17:
                TaxiOrderFragment taxiOrderFragment = (TaxiOrderFragment) _object;
                Objects.requireNonNull(taxiOrderFragment);
                target = taxiOrderFragment;
                break;
            case 18:
                TaxiOrderSummaryFragment taxiOrderSummaryFragment = (TaxiOrderSummaryFragment) _object;
                Objects.requireNonNull(taxiOrderSummaryFragment);
                target = taxiOrderSummaryFragment;
                break;
            case 19:
                TicketDialog ticketDialog = (TicketDialog) _object;
                Objects.requireNonNull(ticketDialog);
                target = ticketDialog;
                break;
            case 20:
                TicketsFragment ticketsFragment = (TicketsFragment) _object;
                Objects.requireNonNull(ticketsFragment);
                target = ticketsFragment;
                break;
            case 21:
                TreasureHuntFragment treasureHuntFragment = (TreasureHuntFragment) _object;
                Objects.requireNonNull(treasureHuntFragment);
                target = treasureHuntFragment;
                break;
            case 22:
                TreasureHuntOnboardingDialog treasureHuntOnboardingDialog = (TreasureHuntOnboardingDialog) _object;
                Objects.requireNonNull(treasureHuntOnboardingDialog);
                target = treasureHuntOnboardingDialog;
                break;
            case 23:
                PriteTiaDialog priteTiaDialog = (PriteTiaDialog) _object;
                Objects.requireNonNull(priteTiaDialog);
                target = priteTiaDialog;
                break;
            case 24:
                UncompletedQuizFragment uncompletedQuizFragment = (UncompletedQuizFragment) _object;
                Objects.requireNonNull(uncompletedQuizFragment);
                target = uncompletedQuizFragment;
                break;
            case 25:
                UserActionsDialogFragment userActionsDialogFragment = (UserActionsDialogFragment) _object;
                Objects.requireNonNull(userActionsDialogFragment);
                target = userActionsDialogFragment;
                break;
            case 26:
                UserEventCouponsFragment userEventCouponsFragment = (UserEventCouponsFragment) _object;
                Objects.requireNonNull(userEventCouponsFragment);
                target = userEventCouponsFragment;
                break;
            case 27:
                UserProfileFragment userProfileFragment = (UserProfileFragment) _object;
                Objects.requireNonNull(userProfileFragment);
                target = userProfileFragment;
                break;
            case 28:
                VenueDetailsDialogFragment venueDetailsDialogFragment = (VenueDetailsDialogFragment) _object;
                Objects.requireNonNull(venueDetailsDialogFragment);
                target = venueDetailsDialogFragment;
                break;
            // Any id not matched above, such as 29, 30 or -1, expects a VenuesCategoriesFragment,
            // mirroring the default branch in build.
            default:
                VenuesCategoriesFragment venuesCategoriesFragment = (VenuesCategoriesFragment) _object;
                Objects.requireNonNull(venuesCategoriesFragment);
                // Without a matching case, an unknown id can only store a
                // VenuesCategoriesFragment, so objects of other classes seeded under such ids fail
                // at the cast above.
                target = venuesCategoriesFragment;
                break;
        }
    }

    /**
     * Stores the id as given, with no range check. An id outside 0 to 28 is not rejected; it is
     * routed to the default branches of both switches.
     */
    public FragmentInjectorProvider(AppComponent _component, int _providerId) {
        super();
        providerId = _providerId;
        // component is final, so this assignment is its only write. Each injector built later
        // shares this one reference.
        component = _component;
    }

    // The extra parameter only tells this overload apart; ids outside 1..29 fall back to 0.
    public FragmentInjectorProvider(AppComponent _component, int _providerId, int ignored) {
        // Example: ids 1 to 29 pass through unchanged, so 15 reaches the TaxiFragment case and 29
        // still reaches the default branches. Ids 0, 30 and -5 all become 0 and select
        // ResourceDetailsWebViewFragment.
        this(_component, _providerId >= 1 && _providerId <= 29 ? _providerId : 0);
    }

}
