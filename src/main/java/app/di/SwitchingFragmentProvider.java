/*
 * Adapts one builder class to many injection targets: an integer id chosen at construction decides
 * which concrete fragment, activity or service type seedInstance accepts and which
 * FragmentMembersInjector constructor build calls. Callers must seed before building, the order
 * dagger.android's AndroidInjector.Builder follows in create, because build rejects a missing
 * target. The seeded instance waits in target, typed as ComponentCallbacks so every accepted type
 * fits one field, while component is handed unchanged to each injector built. Ids 0 to 28 each map
 * to one named type, and every other value lands on the default branch for InteractiveMapFragment.
 */
package app.di;

import android.content.ComponentCallbacks;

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

import dagger.internal.Preconditions;

/**
 * Builds the members injector for one of several injection targets; {@code id} selects the target type.
 */
public final class SwitchingFragmentProvider extends dagger.android.AndroidInjector.Builder {
  /**
   * Passed as is to every FragmentMembersInjector that build returns, so all injectors from one
   * builder draw on the same component.
   */
  public final AppComponent component;

  /**
   * Holds the instance from seedInstance until build reads it; it stays null until seedInstance
   * runs, and build then fails through checkBuilderRequirement.
   */
  public ComponentCallbacks target;

  /**
   * Picks the branch in both seedInstance and build. It is public and non-final, so it can change
   * after construction, and both methods must see the same value or the cast of target in build
   * can fail.
   */
  public int id;

  /**
   * Stores the id with no range check; any value other than 0 to 28 later takes the default branch
   * in both switches.
   */
  public SwitchingFragmentProvider(AppComponent component, int switchingId) {
    this.id = switchingId;
    this.component = component;
  }

  /**
   * The marker argument is never read; it only gives this constructor a signature distinct from
   * the two-argument one. For example, switchingId 30 becomes 0 and builds for
   * ChooseFilterGroupsDialogFragment, while 29 passes through unchanged and reaches the default
   * branch.
   */
  public SwitchingFragmentProvider(AppComponent component, int switchingId, int marker) {
    // Ids outside 1..29 fall back to 0.
    this(component, switchingId >= 1 && switchingId <= 29 ? switchingId : 0);
  }

  /**
   * The cast in each branch throws ClassCastException when the object is not the type that id
   * selects, and a null object throws NullPointerException, so a bad argument fails here rather
   * than later in build. A second call replaces the stored target.
   */
  @Override
  public void seedInstance(Object target) {
    // Case order must match the switch in build, since build casts target back to the type stored
    // by the same id.
    switch (id) {
      case 0: {
        ChooseFilterGroupsDialogFragment t = (ChooseFilterGroupsDialogFragment) target;
        // Called only so that a null target throws NullPointerException here; the returned class
        // is discarded. Every branch below uses the same idiom.
        t.getClass();
        this.target = t;
        break;
      }

      case 1: {
        CompletedQuizFragment t = (CompletedQuizFragment) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 2: {
        ContactPersonFragment t = (ContactPersonFragment) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 3: {
        DashboardFragment t = (DashboardFragment) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 4: {
        EditProfileFragment t = (EditProfileFragment) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 5: {
        EmailConfirmationFragment t = (EmailConfirmationFragment) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 6: {
        EventInfoFragment t = (EventInfoFragment) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 7: {
        // An activity type follows the same pattern, since activities also implement
        // ComponentCallbacks and fit the target field.
        EventTagPickerActivity t = (EventTagPickerActivity) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 8: {
        EventTicketsFragment t = (EventTicketsFragment) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 9: {
        ExhibitorDetailsFragment t = (ExhibitorDetailsFragment) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 10: {
        ExhibitorModeratorFragment t = (ExhibitorModeratorFragment) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 11: {
        BravanoFragment t = (BravanoFragment) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 12: {
        // A service is accepted the same way, so the injector built for id 12 serves a service
        // rather than a fragment.
        FCMService t = (FCMService) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 13: {
        FeedWallFragment t = (FeedWallFragment) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 14: {
        FeedWallThreadFragment t = (FeedWallThreadFragment) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 15: {
        FilterDialogFragment t = (FilterDialogFragment) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 16: {
        FilterGroupsDialogFragment t = (FilterGroupsDialogFragment) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 17: {
        ForgotPasswordFragment t = (ForgotPasswordFragment) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 18: {
        FormResponseFragment t = (FormResponseFragment) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 19: {
        FormResultDialogFragment t = (FormResultDialogFragment) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 20: {
        FormsFragment t = (FormsFragment) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 21: {
        GamificationFragment t = (GamificationFragment) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 22: {
        GamificationFriendDialogFragment t = (GamificationFriendDialogFragment) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 23: {
        GamificationTimerFragment t = (GamificationTimerFragment) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 24: {
        GdprFragment t = (GdprFragment) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 25: {
        GeneralScheduleFragment t = (GeneralScheduleFragment) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 26: {
        HelpDeskFragment t = (HelpDeskFragment) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 27: {
        InboxFragment t = (InboxFragment) target;
        t.getClass();
        this.target = t;
        break;
      }

      case 28: {
        InboxThreadFragment t = (InboxThreadFragment) target;
        t.getClass();
        this.target = t;
        break;
      }

      // Reached for id 29 and for any id outside 0 to 28, which can only come from the
      // two-argument constructor or from writing id directly.
      default: {
        InteractiveMapFragment t = (InteractiveMapFragment) target;
        t.getClass();
        this.target = t;
        break;
      }
    }
  }

  /**
   * Returns a new injector on each call and never clears target, so calling build twice after one
   * seed yields two injectors without reseeding. The raw AndroidInjector return type lets one
   * method serve every target type.
   */
  @Override
  public dagger.android.AndroidInjector build() {
    // Each case casts target back to the type seedInstance stored for the same id; reordering
    // cases in only one of the two methods makes this cast throw ClassCastException.
    switch (id) {
      // checkBuilderRequirement throws IllegalStateException naming the given class when target is
      // still null, which is the case when build runs before seedInstance.
      case 0: {
        Preconditions.checkBuilderRequirement((ChooseFilterGroupsDialogFragment) target, ChooseFilterGroupsDialogFragment.class);
        // Only this case uses the one-argument constructor; the following cases reach other
        // overloads through the static type of a second argument.
        return new FragmentMembersInjector(component);
      }

      case 1: {
        Preconditions.checkBuilderRequirement((CompletedQuizFragment) target, CompletedQuizFragment.class);
        // The second argument's static type, int here, decides which FragmentMembersInjector
        // constructor Java overload resolution picks, so each case reaches its own overload.
        return new FragmentMembersInjector(component, 0);
      }

      case 2: {
        Preconditions.checkBuilderRequirement((ContactPersonFragment) target, ContactPersonFragment.class);
        // An Object-typed null only fits a constructor whose second parameter is Object, whereas a
        // bare null would be applicable to every reference-typed overload.
        return new FragmentMembersInjector(component, (Object) null);
      }

      case 3: {
        Preconditions.checkBuilderRequirement((DashboardFragment) target, DashboardFragment.class);
        // From here on each null is cast to a distinct tag type, which selects the matching
        // constructor; the argument itself supplies no object.
        return new FragmentMembersInjector(component, (DashboardFragmentTag) null);
      }

      case 4: {
        Preconditions.checkBuilderRequirement((EditProfileFragment) target, EditProfileFragment.class);
        return new FragmentMembersInjector(component, (EditProfileFragmentTag) null);
      }

      case 5: {
        Preconditions.checkBuilderRequirement((EmailConfirmationFragment) target, EmailConfirmationFragment.class);
        return new FragmentMembersInjector(component, (EmailConfirmationFragmentTag) null);
      }

      case 6: {
        Preconditions.checkBuilderRequirement((EventInfoFragment) target, EventInfoFragment.class);
        return new FragmentMembersInjector(component, (EventInfoFragmentTag) null);
      }

      case 7: {
        Preconditions.checkBuilderRequirement((EventTagPickerActivity) target, EventTagPickerActivity.class);
        return new FragmentMembersInjector(component, (EventTagPickerActivityTag) null);
      }

      case 8: {
        Preconditions.checkBuilderRequirement((EventTicketsFragment) target, EventTicketsFragment.class);
        return new FragmentMembersInjector(component, (EventTicketsFragmentTag) null);
      }

      case 9: {
        Preconditions.checkBuilderRequirement((ExhibitorDetailsFragment) target, ExhibitorDetailsFragment.class);
        return new FragmentMembersInjector(component, (ExhibitorDetailsFragmentTag) null);
      }

      case 10: {
        Preconditions.checkBuilderRequirement((ExhibitorModeratorFragment) target, ExhibitorModeratorFragment.class);
        return new FragmentMembersInjector(component, (ExhibitorModeratorFragmentTag) null);
      }

      case 11: {
        Preconditions.checkBuilderRequirement((BravanoFragment) target, BravanoFragment.class);
        return new FragmentMembersInjector(component, (BravanoFragmentTag) null);
      }

      case 12: {
        Preconditions.checkBuilderRequirement((FCMService) target, FCMService.class);
        // Follows the same tag pattern as the fragment cases, though the target here is the
        // service seeded under id 12.
        return new FragmentMembersInjector(component, (FCMServiceTag) null);
      }

      case 13: {
        Preconditions.checkBuilderRequirement((FeedWallFragment) target, FeedWallFragment.class);
        return new FragmentMembersInjector(component, (FeedWallFragmentTag) null);
      }

      case 14: {
        Preconditions.checkBuilderRequirement((FeedWallThreadFragment) target, FeedWallThreadFragment.class);
        return new FragmentMembersInjector(component, (FeedWallThreadFragmentTag) null);
      }

      case 15: {
        Preconditions.checkBuilderRequirement((FilterDialogFragment) target, FilterDialogFragment.class);
        return new FragmentMembersInjector(component, (FilterDialogFragmentTag) null);
      }

      case 16: {
        Preconditions.checkBuilderRequirement((FilterGroupsDialogFragment) target, FilterGroupsDialogFragment.class);
        return new FragmentMembersInjector(component, (FilterGroupsDialogFragmentTag) null);
      }

      case 17: {
        Preconditions.checkBuilderRequirement((ForgotPasswordFragment) target, ForgotPasswordFragment.class);
        return new FragmentMembersInjector(component, (ForgotPasswordFragmentTag) null);
      }

      case 18: {
        Preconditions.checkBuilderRequirement((FormResponseFragment) target, FormResponseFragment.class);
        return new FragmentMembersInjector(component, (FormResponseFragmentTag) null);
      }

      case 19: {
        Preconditions.checkBuilderRequirement((FormResultDialogFragment) target, FormResultDialogFragment.class);
        return new FragmentMembersInjector(component, (FormResultDialogFragmentTag) null);
      }

      case 20: {
        Preconditions.checkBuilderRequirement((FormsFragment) target, FormsFragment.class);
        return new FragmentMembersInjector(component, (FormsFragmentTag) null);
      }

      case 21: {
        Preconditions.checkBuilderRequirement((GamificationFragment) target, GamificationFragment.class);
        return new FragmentMembersInjector(component, (GamificationFragmentTag) null);
      }

      case 22: {
        Preconditions.checkBuilderRequirement((GamificationFriendDialogFragment) target, GamificationFriendDialogFragment.class);
        return new FragmentMembersInjector(component, (GamificationFriendDialogFragmentTag) null);
      }

      case 23: {
        Preconditions.checkBuilderRequirement((GamificationTimerFragment) target, GamificationTimerFragment.class);
        return new FragmentMembersInjector(component, (GamificationTimerFragmentTag) null);
      }

      case 24: {
        Preconditions.checkBuilderRequirement((GdprFragment) target, GdprFragment.class);
        return new FragmentMembersInjector(component, (GdprFragmentTag) null);
      }

      case 25: {
        Preconditions.checkBuilderRequirement((GeneralScheduleFragment) target, GeneralScheduleFragment.class);
        return new FragmentMembersInjector(component, (GeneralScheduleFragmentTag) null);
      }

      case 26: {
        Preconditions.checkBuilderRequirement((HelpDeskFragment) target, HelpDeskFragment.class);
        return new FragmentMembersInjector(component, (HelpDeskFragmentTag) null);
      }

      case 27: {
        Preconditions.checkBuilderRequirement((InboxFragment) target, InboxFragment.class);
        return new FragmentMembersInjector(component, (InboxFragmentTag) null);
      }

      case 28: {
        Preconditions.checkBuilderRequirement((InboxThreadFragment) target, InboxThreadFragment.class);
        return new FragmentMembersInjector(component, (InboxThreadFragmentTag) null);
      }

      // Mirrors the default in seedInstance, so any id that seeded an InteractiveMapFragment
      // builds for it too, and the check still catches a missing seed.
      default: {
        Preconditions.checkBuilderRequirement((InteractiveMapFragment) target, InteractiveMapFragment.class);
        return new FragmentMembersInjector(component, (InteractiveMapFragmentTag) null);
      }
    }
  }
}
