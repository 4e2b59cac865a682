/*
 * Injects a view-model factory map from an AppComponent into one of many screen classes, with the
 * class chosen by an integer id fixed when the injector is built. Each typed constructor passes a
 * fixed id to the three-argument constructor. inject then switches on that id, casts its argument
 * to the matching class and stores the result of AppComponent.createViewModelFactoryMap in that
 * class's field. Some ids only perform the cast and store nothing. One instance can inject any
 * number of objects, but each of them must be of the single class its id selects.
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
import dagger.android.AndroidInjector;

/**
 * Implements dagger's AndroidInjector, so callers only see inject(Object); the branch taken
 * depends on injectorId alone, not on the runtime type of the argument.
 */
public final class FragmentMembersInjector2 implements AndroidInjector {

    /**
     * Every value stored by inject comes from passing this component to
     * AppComponent.createViewModelFactoryMap.
     */
    public final AppComponent component;

    /**
     * Read on every inject call. It is public and not final, so a value written after construction
     * changes which class the next call casts to.
     */
    public int injectorId;

    /**
     * Base constructor that every other overload delegates to; the id is stored as given, with no
     * range check.
     */
    public FragmentMembersInjector2(AppComponent component, int i, int ignored) {
        injectorId = i;
        this.component = component;
    }

    /**
     * Selects id 0, the ResourceDetailsWebViewFragment branch.
     */
    public FragmentMembersInjector2(AppComponent component) {
        this(component, 0, 0);
    }

    /**
     * Selects id 1, the ResourcesCategoryFragment branch.
     */
    public FragmentMembersInjector2(AppComponent component, int i) {
        this(component, 1, 0);
    }

    /**
     * Selects id 3, whose branch casts to SearchActivity and sets its R field.
     */
    public FragmentMembersInjector2(AppComponent component, AddInboxThreadFragmentModule module) {
        this(component, 3, 0);
    }

    /**
     * Java overload resolution picks this overload for any module whose type has no more specific
     * constructor here; it selects id 2, the ResourcesFragment branch.
     */
    public FragmentMembersInjector2(AppComponent component, Object module) {
        this(component, 2, 0);
    }

    public FragmentMembersInjector2(AppComponent component, SettingsFragmentModule module) {
        this(component, 9, 0);
    }

    public FragmentMembersInjector2(AppComponent component, UserProfileFragmentModule module) {
        this(component, 27, 0);
    }

    /**
     * Selects id 20, whose branch only casts to TicketsFragment.
     */
    public FragmentMembersInjector2(AppComponent component, SessionTicketsFragmentModule module) {
        this(component, 20, 0);
    }

    /**
     * Selects id 8, whose branch sets viewModelFactory on SessionTicketsFragment.
     */
    public FragmentMembersInjector2(AppComponent component, TicketsFragmentModule module) {
        this(component, 8, 0);
    }

    public FragmentMembersInjector2(AppComponent component, SpeakersFragmentModule module) {
        this(component, 13, 0);
    }

    public FragmentMembersInjector2(AppComponent component, SeeAllEventsFragmentModule module) {
        this(component, 4, 0);
    }

    public FragmentMembersInjector2(AppComponent component, SpeakerProfileFragmentModule module) {
        this(component, 12, 0);
    }

    public FragmentMembersInjector2(AppComponent component, SessionDescriptionFragmentModule module) {
        this(component, 5, 0);
    }

    public FragmentMembersInjector2(AppComponent component, SessionRatingFragmentModule module) {
        this(component, 7, 0);
    }

    public FragmentMembersInjector2(AppComponent component, SessionDiscussionFragmentModule module) {
        this(component, 6, 0);
    }

    public FragmentMembersInjector2(AppComponent component, UncompletedQuizFragmentModule module) {
        this(component, 24, 0);
    }

    /**
     * Each branch casts and assigns in one expression, so an argument of the wrong class for the
     * current id throws ClassCastException before any field is written. Every call invokes
     * createViewModelFactoryMap again; nothing is cached in this object. For example, with id 5 a
     * SessionDescriptionFragment gets its viewModelFactory set, while passing a
     * SessionRatingFragment fails at the cast.
     */
    @Override
    public void inject(Object instance) {
        switch (injectorId) {
            case 0: {
                ((ResourceDetailsWebViewFragment) instance).u0 = AppComponent.createViewModelFactoryMap(component);
                break;
            }
            case 1: {
                ((ResourcesCategoryFragment) instance).viewModelFactory = AppComponent.createViewModelFactoryMap(component);
                break;
            }
            case 2: {
                ((ResourcesFragment) instance).viewModelFactory = AppComponent.createViewModelFactoryMap(component);
                break;
            }
            case 3: {
                ((SearchActivity) instance).R = AppComponent.createViewModelFactoryMap(component);
                break;
            }
            case 4: {
                ((SeeAllEventsFragment) instance).t0 = AppComponent.createViewModelFactoryMap(component);
                break;
            }
            case 5: {
                ((SessionDescriptionFragment) instance).viewModelFactory = AppComponent.createViewModelFactoryMap(component);
                break;
            }
            case 6: {
                ((SessionDiscussionFragment) instance).viewModelFactory = AppComponent.createViewModelFactoryMap(component);
                break;
            }
            case 7: {
                ((SessionRatingFragment) instance).u0 = AppComponent.createViewModelFactoryMap(component);
                break;
            }
            case 8: {
                ((SessionTicketsFragment) instance).viewModelFactory = AppComponent.createViewModelFactoryMap(component);
                break;
            }
            case 9: {
                ((SettingsFragment) instance).viewModelFactory = AppComponent.createViewModelFactoryMap(component);
                break;
            }
            case 10: {
                ((SocialMediaFragment) instance).viewModelFactory = AppComponent.createViewModelFactoryMap(component);
                break;
            }
            case 11: {
                ((SortDialogFragment) instance).viewModelFactory = AppComponent.createViewModelFactoryMap(component);
                break;
            }
            case 12: {
                ((SpeakerProfileFragment) instance).viewModelFactory = AppComponent.createViewModelFactoryMap(component);
                break;
            }
            case 13: {
                ((SpeakersFragment) instance).viewModelFactory = AppComponent.createViewModelFactoryMap(component);
                break;
            }
            case 14: {
                // Only the type is checked; nothing is injected here.
                SurveyCompletionDialog dialog = (SurveyCompletionDialog) instance;
                break;
            }
            case 15: {
                ((TaxiFragment) instance).viewModelFactory = AppComponent.createViewModelFactoryMap(component);
                break;
            }
            case 16: {
                // As in case 14, only the cast runs, so a wrong type fails here and a correct one
                // is left untouched.
                TaxiOnBoardingDialogFragment fragment = (TaxiOnBoardingDialogFragment) instance;
                break;
            }
            case 17: {
                ((TaxiOrderFragment) instance).C0 = AppComponent.createViewModelFactoryMap(component);
                break;
            }
            case 18: {
                ((TaxiOrderSummaryFragment) instance).w0 = AppComponent.createViewModelFactoryMap(component);
                break;
            }
            case 19: {
                TicketDialog dialog = (TicketDialog) instance;
                break;
            }
            case 20: {
                // Only the cast runs; this is the branch the SessionTicketsFragmentModule
                // constructor selects.
                TicketsFragment fragment = (TicketsFragment) instance;
                break;
            }
            case 21: {
                ((TreasureHuntFragment) instance).viewModelFactory = AppComponent.createViewModelFactoryMap(component);
                break;
            }
            case 22: {
                TreasureHuntOnboardingDialog dialog = (TreasureHuntOnboardingDialog) instance;
                break;
            }
            case 23: {
                PriteTiaDialog dialog = (PriteTiaDialog) instance;
                break;
            }
            case 24: {
                ((UncompletedQuizFragment) instance).y0 = AppComponent.createViewModelFactoryMap(component);
                break;
            }
            case 25: {
                ((UserActionsDialogFragment) instance).viewModelFactory = AppComponent.createViewModelFactoryMap(component);
                break;
            }
            case 26: {
                ((UserEventCouponsFragment) instance).v0 = AppComponent.createViewModelFactoryMap(component);
                break;
            }
            case 27: {
                ((UserProfileFragment) instance).viewModelFactory = AppComponent.createViewModelFactoryMap(component);
                break;
            }
            case 28: {
                VenueDetailsDialogFragment fragment = (VenueDetailsDialogFragment) instance;
                break;
            }
            // Reached for id 29, which the VenuesCategoriesFragmentModule constructor sets, and
            // for every other id outside 0 to 28, negative ones included.
            default: {
                ((VenuesCategoriesFragment) instance).u0 = AppComponent.createViewModelFactoryMap(component);
                break;
            }
        }
    }

    /**
     * Id 29 has no case of its own, so it runs the default VenuesCategoriesFragment branch.
     */
    public FragmentMembersInjector2(AppComponent component, VenuesCategoriesFragmentModule module) {
        this(component, 29, 0);
    }

    public FragmentMembersInjector2(AppComponent component, SocialMediaFragmentModule module) {
        this(component, 10, 0);
    }

    /**
     * Selects id 21, whose branch sets viewModelFactory on TreasureHuntFragment.
     */
    public FragmentMembersInjector2(AppComponent component, ResourcesCategoryFragmentModule module) {
        this(component, 21, 0);
    }

    public FragmentMembersInjector2(AppComponent component, TaxiFragmentModule module) {
        this(component, 15, 0);
    }

    public FragmentMembersInjector2(AppComponent component, TaxiOrderFragmentModule module) {
        this(component, 17, 0);
    }

    public FragmentMembersInjector2(AppComponent component, TaxiOrderSummaryFragmentModule module) {
        this(component, 18, 0);
    }

    public FragmentMembersInjector2(AppComponent component, UserEventCouponsFragmentModule module) {
        this(component, 26, 0);
    }

    /**
     * Selects id 14, the SurveyCompletionDialog branch, which only casts.
     */
    public FragmentMembersInjector2(AppComponent component, SurveyCompletionDialogModule module) {
        this(component, 14, 0);
    }

    public FragmentMembersInjector2(AppComponent component, TicketDialogModule module) {
        this(component, 19, 0);
    }

    public FragmentMembersInjector2(AppComponent component, SortDialogFragmentModule module) {
        this(component, 11, 0);
    }

    public FragmentMembersInjector2(AppComponent component, TreasureHuntOnboardingDialogModule module) {
        this(component, 22, 0);
    }

    public FragmentMembersInjector2(AppComponent component, PriteTiaDialogModule module) {
        this(component, 23, 0);
    }

    public FragmentMembersInjector2(AppComponent component, UserActionsDialogFragmentModule module) {
        this(component, 25, 0);
    }

    public FragmentMembersInjector2(AppComponent component, VenueDetailsDialogFragmentModule module) {
        this(component, 28, 0);
    }

    public FragmentMembersInjector2(AppComponent component, TaxiOnBoardingDialogFragmentModule module) {
        this(component, 16, 0);
    }
}
