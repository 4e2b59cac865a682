/*
 * Fills the dependency fields of thirty Android screens, dialogs and one messaging service from a
 * single shared AppComponent. Each instance serves one target. A constructor overload maps its
 * argument type to an integer id, and inject switches on that id, casts the object to the matching
 * class and writes its fields. Most targets get only a view-model factory map built from the
 * component; the profile editor also gets an image cache, the inbox thread also gets a push
 * notification helper, and the messaging service gets only that helper. The component is read on
 * every inject call, so its providers are queried when injection happens, not at construction.
 */
package app.di;

import com.quaderel.app.firebase.FCMService;
import com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleFragment;
import com.quaderel.app.ui.event.bravano.BravanoFragment;
import com.quaderel.app.ui.event.bravano.details.ExhibitorDetailsFragment;
import com.quaderel.app.ui.event.feedwall.FeedWallFragment;
import com.quaderel.app.ui.event.feedwall.thread.FeedWallThreadFragment;
import com.quaderel.app.ui.event.forms.FormsFragment;
import com.quaderel.app.ui.event.forms.response.FormResponseFragment;
import com.quaderel.app.ui.event.forms.result.FormResultDialogFragment;
import com.quaderel.app.ui.event.gamification.GamificationFragment;
import com.quaderel.app.ui.event.gamification.friend.GamificationFriendDialogFragment;
import com.quaderel.app.ui.event.gamification.timer.GamificationTimerFragment;
import com.quaderel.app.ui.event.helpdesk.HelpDeskFragment;
import com.quaderel.app.ui.event.info.EventInfoFragment;
import com.quaderel.app.ui.event.interactivemap.InteractiveMapFragment;
import com.quaderel.app.ui.event.moderator.ExhibitorModeratorFragment;
import com.quaderel.app.ui.event.quiz.completed.CompletedQuizFragment;
import com.quaderel.app.ui.event.tag.EventTagPickerActivity;
import com.quaderel.app.ui.event.tickets.event.EventTicketsFragment;
import com.quaderel.app.ui.global.authorize.confirmation.EmailConfirmationFragment;
import com.quaderel.app.ui.global.authorize.forgot.ForgotPasswordFragment;
import com.quaderel.app.ui.global.authorize.gdpr.GdprFragment;
import com.quaderel.app.ui.global.dashboard.DashboardFragment;
import com.quaderel.app.ui.global.inbox.InboxFragment;
import com.quaderel.app.ui.global.inbox.thread.InboxThreadFragment;
import com.quaderel.app.ui.global.profile.contactperson.ContactPersonFragment;
import com.quaderel.app.ui.global.settings.editprofile.EditProfileFragment;
import com.quaderel.app.ui.widget.filter.FilterDialogFragment;
import com.quaderel.app.ui.widget.filtergroups.ChooseFilterGroupsDialogFragment;
import com.quaderel.app.ui.widget.filtergroups.FilterGroupsDialogFragment;
import dagger.android.AndroidInjector;

/**
 * Implements dagger-android's AndroidInjector through its single inject(Object) method. One class
 * covers all thirty targets, and only the id field tells instances apart.
 */
public final class FragmentMembersInjector implements AndroidInjector {

    /**
     * Source of every injected value: it is passed to the static createViewModelFactoryMap, and
     * inject reads its provider fields. It is not null-checked here, so a null component makes the
     * provider reads in cases 4, 12 and 28 throw NullPointerException.
     */
    public final AppComponent component;

    /**
     * Selects the target class in inject: 0 to 28 hit explicit cases, while 29 and any value the
     * switch does not list fall into default. The field is public and not final, so changing it
     * after construction sends later inject calls to a different target type.
     */
    public int id;

    // The third argument is not used; it only tells this constructor apart from the overloads below.
    public FragmentMembersInjector(AppComponent appComponent, int i, int unused) {
        // Stores the id without a range check; a value such as 42 is accepted here and only takes
        // effect in inject, where it reaches the default branch.
        this.id = i;
        this.component = appComponent;
    }

    /**
     * Performs one injection. The cast in the chosen case is the only type check, so an object
     * that does not match the id throws ClassCastException before any field is written. A null
     * object passes the cast but throws NullPointerException at the first field assignment.
     * Nothing is remembered between calls, so injecting the same object twice calls
     * createViewModelFactoryMap and the providers again.
     */
    @Override // lr.b_2
    public final void inject(Object obj) {
        // Example: an injector built with the DashboardFragmentInjectorFactory overload holds id
        // 3, so inject lands in case 3 and sets only the dashboard's viewModelFactory.
        switch (this.id) {
            case 0:
                // Pattern shared by most cases below: cast the object, read the component, then
                // assign the map returned by AppComponent.createViewModelFactoryMap for that
                // component. Case 0 is reached only through the one-argument constructor.
                ChooseFilterGroupsDialogFragment chooseFilterGroupsDialogFragment = (ChooseFilterGroupsDialogFragment) obj;
                AppComponent appComponent = this.component;
                chooseFilterGroupsDialogFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(appComponent);
                return;
            case 1:
                CompletedQuizFragment completedQuizFragment = (CompletedQuizFragment) obj;
                AppComponent completedQuizAppComponent = this.component;
                // Case 1 is reached through the plain int overload rather than a factory-typed
                // one.
                completedQuizFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(completedQuizAppComponent);
                return;
            case 2:
                ContactPersonFragment contactPersonFragment = (ContactPersonFragment) obj;
                AppComponent contactPersonAppComponent = this.component;
                // Case 2 is reached through the Object overload, so any argument that matches no
                // more specific overload ends up injecting this fragment.
                contactPersonFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(contactPersonAppComponent);
                return;
            case 3:
                DashboardFragment dashboardFragment = (DashboardFragment) obj;
                AppComponent dashboardAppComponent = this.component;
                dashboardFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(dashboardAppComponent);
                return;
            case 4:
                EditProfileFragment editProfileFragment = (EditProfileFragment) obj;
                AppComponent editProfileAppComponent = this.component;
                editProfileFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(editProfileAppComponent);
                // The profile editor is one of two targets that need a second field. The image
                // cache comes from the component's provider at injection time, after the factory
                // map has been assigned.
                editProfileFragment.imageCache = editProfileAppComponent.imageCacheProvider.get();
                return;
            case 5:
                EmailConfirmationFragment emailConfirmationFragment = (EmailConfirmationFragment) obj;
                AppComponent emailConfirmationAppComponent = this.component;
                emailConfirmationFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(emailConfirmationAppComponent);
                return;
            case 6:
                EventInfoFragment eventInfoFragment = (EventInfoFragment) obj;
                AppComponent eventInfoAppComponent = this.component;
                eventInfoFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(eventInfoAppComponent);
                return;
            case 7:
                // This id serves an activity rather than a fragment, but it receives the same
                // factory-map assignment as the fragments.
                EventTagPickerActivity eventTagPickerActivity = (EventTagPickerActivity) obj;
                AppComponent eventTagPickerAppComponent = this.component;
                eventTagPickerActivity.viewModelFactory = AppComponent.createViewModelFactoryMap(eventTagPickerAppComponent);
                return;
            case 8:
                EventTicketsFragment eventTicketsFragment = (EventTicketsFragment) obj;
                AppComponent eventTicketsAppComponent = this.component;
                eventTicketsFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(eventTicketsAppComponent);
                return;
            case 9:
                ExhibitorDetailsFragment exhibitorDetailsFragment = (ExhibitorDetailsFragment) obj;
                AppComponent exhibitorDetailsAppComponent = this.component;
                exhibitorDetailsFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(exhibitorDetailsAppComponent);
                return;
            case 10:
                ExhibitorModeratorFragment exhibitorModeratorFragment = (ExhibitorModeratorFragment) obj;
                AppComponent exhibitorModeratorAppComponent = this.component;
                exhibitorModeratorFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(exhibitorModeratorAppComponent);
                return;
            case 11:
                BravanoFragment bravanoFragment = (BravanoFragment) obj;
                AppComponent bravanoAppComponent = this.component;
                bravanoFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(bravanoAppComponent);
                return;
            case 12:
                // The messaging service is the only target that gets no viewModelFactory. Its sole
                // dependency is the push notification helper taken from the component's provider.
                FCMService fCMService = (FCMService) obj;
                AppComponent fcmServiceAppComponent = this.component;
                fCMService.pushNotificationHelper = fcmServiceAppComponent.pushNotificationHelperProvider.get();
                return;
            case 13:
                FeedWallFragment feedWallFragment = (FeedWallFragment) obj;
                AppComponent feedWallAppComponent = this.component;
                feedWallFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(feedWallAppComponent);
                return;
            case 14:
                FeedWallThreadFragment feedWallThreadFragment = (FeedWallThreadFragment) obj;
                AppComponent feedWallThreadAppComponent = this.component;
                feedWallThreadFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(feedWallThreadAppComponent);
                return;
            case 15:
                FilterDialogFragment filterDialogFragment = (FilterDialogFragment) obj;
                AppComponent filterDialogAppComponent = this.component;
                filterDialogFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(filterDialogAppComponent);
                return;
            case 16:
                FilterGroupsDialogFragment filterGroupsDialogFragment = (FilterGroupsDialogFragment) obj;
                AppComponent filterGroupsAppComponent = this.component;
                filterGroupsDialogFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(filterGroupsAppComponent);
                return;
            case 17:
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) obj;
                AppComponent forgotPasswordAppComponent = this.component;
                forgotPasswordFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(forgotPasswordAppComponent);
                return;
            case 18:
                FormResponseFragment formResponseFragment = (FormResponseFragment) obj;
                AppComponent formResponseAppComponent = this.component;
                formResponseFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(formResponseAppComponent);
                return;
            case 19:
                FormResultDialogFragment formResultDialogFragment = (FormResultDialogFragment) obj;
                AppComponent formResultAppComponent = this.component;
                formResultDialogFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(formResultAppComponent);
                return;
            case 20:
                FormsFragment formsFragment = (FormsFragment) obj;
                AppComponent formsAppComponent = this.component;
                formsFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(formsAppComponent);
                return;
            case 21:
                GamificationFragment gamificationFragment = (GamificationFragment) obj;
                AppComponent gamificationAppComponent = this.component;
                gamificationFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(gamificationAppComponent);
                return;
            case 22:
                GamificationFriendDialogFragment gamificationFriendDialogFragment = (GamificationFriendDialogFragment) obj;
                AppComponent gamificationFriendAppComponent = this.component;
                gamificationFriendDialogFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(gamificationFriendAppComponent);
                return;
            case 23:
                GamificationTimerFragment gamificationTimerFragment = (GamificationTimerFragment) obj;
                AppComponent gamificationTimerAppComponent = this.component;
                gamificationTimerFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(gamificationTimerAppComponent);
                return;
            case 24:
                GdprFragment gdprFragment = (GdprFragment) obj;
                AppComponent gdprAppComponent = this.component;
                gdprFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(gdprAppComponent);
                return;
            case 25:
                GeneralScheduleFragment generalScheduleFragment = (GeneralScheduleFragment) obj;
                AppComponent generalScheduleAppComponent = this.component;
                generalScheduleFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(generalScheduleAppComponent);
                return;
            case 26:
                HelpDeskFragment helpDeskFragment = (HelpDeskFragment) obj;
                AppComponent helpDeskAppComponent = this.component;
                helpDeskFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(helpDeskAppComponent);
                return;
            case 27:
                InboxFragment inboxFragment = (InboxFragment) obj;
                AppComponent inboxAppComponent = this.component;
                inboxFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(inboxAppComponent);
                return;
            case 28:
                InboxThreadFragment inboxThreadFragment = (InboxThreadFragment) obj;
                AppComponent inboxThreadAppComponent = this.component;
                inboxThreadFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(inboxThreadAppComponent);
                // The inbox thread gets both the factory map and a helper from the same push
                // notification provider that case 12 uses; the provider is read after the map is
                // set.
                inboxThreadFragment.pushNotificationHelper = inboxThreadAppComponent.pushNotificationHelperProvider.get();
                return;
            // Default covers id 29, which only the InteractiveMapFragmentInjectorFactory overload
            // produces, and also any unlisted id such as -1 or 30. Those ids still cast obj to
            // InteractiveMapFragment, so any other object throws ClassCastException.
            default:
                InteractiveMapFragment interactiveMapFragment = (InteractiveMapFragment) obj;
                AppComponent interactiveMapAppComponent = this.component;
                interactiveMapFragment.viewModelFactory = AppComponent.createViewModelFactoryMap(interactiveMapAppComponent);
                return;
        }
    }

    // Each overload below selects the injection target by the type of its second argument.
    public FragmentMembersInjector(AppComponent appComponent, EventTagPickerActivityInjectorFactory factory) {
        // Each overload uses its factory argument only to pick the overload, then delegates with a
        // fixed id. The pairing of id and class therefore lives in two places, here and in the
        // switch, and changing one without the other makes inject cast to the wrong class. A null
        // held in a variable of a factory type selects its overload without harm, because the
        // argument is never dereferenced; a bare null literal makes the call ambiguous and fails
        // to compile.
        this(appComponent, 7, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, GdprFragmentInjectorFactory factory) {
        // Id 24 pairs with the GDPR fragment case.
        this(appComponent, 24, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, EmailConfirmationFragmentInjectorFactory factory) {
        this(appComponent, 5, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, ForgotPasswordFragmentInjectorFactory factory) {
        this(appComponent, 17, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, EditProfileFragmentInjectorFactory factory) {
        this(appComponent, 4, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, DashboardFragmentInjectorFactory factory) {
        this(appComponent, 3, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, EventTicketsFragmentInjectorFactory factory) {
        this(appComponent, 8, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, InboxFragmentInjectorFactory factory) {
        this(appComponent, 27, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, EventInfoFragmentInjectorFactory factory) {
        this(appComponent, 6, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, GeneralScheduleFragmentInjectorFactory factory) {
        this(appComponent, 25, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, FeedWallFragmentInjectorFactory factory) {
        this(appComponent, 13, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, FeedWallThreadFragmentInjectorFactory factory) {
        this(appComponent, 14, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, InboxThreadFragmentInjectorFactory factory) {
        this(appComponent, 28, 0);
    }

    /**
     * Maps to id 1, the completed-quiz fragment, whatever the int value is. An int argument picks
     * this overload over the Object one, because an exact primitive match needs no boxing.
     */
    public FragmentMembersInjector(AppComponent appComponent, int unused) {
        this(appComponent, 1, 0);
    }

    /**
     * Maps to id 2, the contact-person fragment. Java picks this overload for a String, a boxed
     * Integer or any other type without a specific overload. When the argument's static type is
     * one of the factory types, that factory's overload is more specific and wins.
     */
    public FragmentMembersInjector(AppComponent appComponent, Object unused) {
        this(appComponent, 2, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, BravanoFragmentInjectorFactory factory) {
        this(appComponent, 11, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, ExhibitorDetailsFragmentInjectorFactory factory) {
        this(appComponent, 9, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, GamificationFragmentInjectorFactory factory) {
        this(appComponent, 21, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, GamificationTimerFragmentInjectorFactory factory) {
        this(appComponent, 23, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, GamificationFriendDialogFragmentInjectorFactory factory) {
        this(appComponent, 22, 0);
    }

    /**
     * The only overload that produces 29. Inject has no case 29, so this fragment is reached
     * through the default branch.
     */
    public FragmentMembersInjector(AppComponent appComponent, InteractiveMapFragmentInjectorFactory factory) {
        this(appComponent, 29, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, HelpDeskFragmentInjectorFactory factory) {
        this(appComponent, 26, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, ExhibitorModeratorFragmentInjectorFactory factory) {
        this(appComponent, 10, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, FormsFragmentInjectorFactory factory) {
        this(appComponent, 20, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, FormResponseFragmentInjectorFactory factory) {
        this(appComponent, 18, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, FilterDialogFragmentInjectorFactory factory) {
        this(appComponent, 15, 0);
    }

    public FragmentMembersInjector(AppComponent appComponent, FilterGroupsDialogFragmentInjectorFactory factory) {
        this(appComponent, 16, 0);
    }

    /**
     * The one-argument form gives id 0, the filter-group chooser dialog.
     */
    public FragmentMembersInjector(AppComponent appComponent) {
        this(appComponent, 0, 0);
    }

    /**
     * Id 19 pairs with the form-result dialog case.
     */
    public FragmentMembersInjector(AppComponent appComponent, FormResultDialogFragmentInjectorFactory factory) {
        this(appComponent, 19, 0);
    }

    /**
     * Id 12 is the messaging service, which inject fills with only the push notification helper.
     */
    public FragmentMembersInjector(AppComponent appComponent, FCMServiceInjectorFactory factory) {
        this(appComponent, 12, 0);
    }
}
