/*
 * Fills the injectable fields of many Android screen types from an ApplicationComponent, with one
 * class serving all of them. Each constructor overload fixes an integer case, and inject switches
 * on that case to cast the target and set its fields. The overload is picked by the compile-time
 * type of the factory argument, and the factory itself is never stored. Most cases set only a
 * view-model factory; a few also set a dispatching injector, presenter or image cache, and some
 * only cast.
 */
package app.di;

import auth.AuthRepository;
import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleFragment;
import com.quaderel.app.ui.event.feedwall.post.PostFeedWallThreadFragment;
import com.quaderel.app.ui.event.tormetor.TormeTorFragment;
import com.quaderel.app.ui.event.tormetor.formeditor.TormeTorFormEditFragment;
import com.quaderel.app.ui.event.tormetor.formslist.TormeTorFormsListFragment;
import com.quaderel.app.ui.event.tormetor.newlead.NewLeadFragment;
import com.quaderel.app.ui.event.moderator.ModeratorFragment;
import com.quaderel.app.ui.event.moderator.coupons.ModeratorCouponsFragment;
import com.quaderel.app.ui.event.partners.PartnersFragment;
import com.quaderel.app.ui.event.partners.details.PartnerDetailsFragment;
import com.quaderel.app.ui.event.privario.PrivaRioFragment;
import com.quaderel.app.ui.event.privario.details.PhotoFragment;
import com.quaderel.app.ui.event.privario.popup.PrivaRioOnBoardingDialogFragment;
import com.quaderel.app.ui.event.qrcode.QrCodeFragment;
import com.quaderel.app.ui.event.qrcode.popup.QrCodeUserGroupsSuccessDialog;
import com.quaderel.app.ui.event.quiz.popup.QuizCompletionDialog;
import com.quaderel.app.ui.event.quiz.question.QuizQuestionFragment;
import com.quaderel.app.ui.global.authorize.LinkedInActivity;
import com.quaderel.app.ui.global.authorize.login.LoginFragment;
import com.quaderel.app.ui.global.authorize.register.RegisterFragment;
import com.quaderel.app.ui.global.friends.invitations.InvitationsFragment;
import com.quaderel.app.ui.global.friends.myfriends.MyFriendsFragment;
import com.quaderel.app.ui.global.joinevent.JoinEventActivity;
import com.quaderel.app.ui.global.notifications.NotificationsFragment;
import com.quaderel.app.ui.global.notifications.details.NotificationDetailsFragment;
import com.quaderel.app.ui.global.onboarding.OnboardingActivity;
import com.quaderel.app.ui.global.profile.myprofile.MyProfileFragment;
import com.quaderel.app.ui.global.qrcode.QrCodeDialogFragment;
import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.app.ui.widget.filter.MultipleFilterDialogFragment;
import cache.ImageCache;
import linkedin.LinkedInPresenter;
import schedulers.SchedulersFacade;

import java.util.Collections;
import java.util.Map;

public final class ViewMembersInjector implements dagger.android.AndroidInjector {
  /**
   * Public and mutable, and inject reads it on every call, so reassigning it redirects later
   * injections. Values 0 to 28 match named cases; any other value, including the 29 set for
   * RegisterFragment, falls to the default branch.
   */
  public int caseId;

  public final ApplicationComponent component;

  /**
   * Only the first two arguments are kept and the third is dropped. Every other constructor
   * delegates here, passing 0 as the third argument.
   */
  public ViewMembersInjector(ApplicationComponent component, int caseId, int unused) {
    this.caseId = caseId;
    this.component = component;
  }

  @Override
  public final void inject(Object target) {
    final ApplicationComponent componentLocal = component;

    int localCaseId = caseId;
    // The constructor overload decides which screen type this injector serves.
    switch (localCaseId) {
      // Reached through the single-argument constructor.
      case 0:
        ((InvitationsFragment) target).viewModelFactory = ApplicationComponent.viewModelFactory(componentLocal);
        break;

      // A fresh DispatchingAndroidInjector is built on each inject call from the component's
      // injector factory map and an empty second map. The activity can then use it to inject the
      // classes keyed in that map.
      case 1: {
        JoinEventActivity joinEventActivity = (JoinEventActivity) target;
        joinEventActivity.viewModelFactory = ApplicationComponent.viewModelFactory(componentLocal);
        Map map = componentLocal.injectorFactoryMap();
        Map map1 = Collections.emptyMap();
        joinEventActivity.androidInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(map, map1);
        break;
      }

      case 2:
        ((TormeTorFormEditFragment) target).viewModelFactory = ApplicationComponent.viewModelFactory(componentLocal);
        break;

      case 3:
        ((TormeTorFormsListFragment) target).viewModelFactory = ApplicationComponent.viewModelFactory(componentLocal);
        break;

      case 4:
        ((TormeTorFragment) target).viewModelFactory = ApplicationComponent.viewModelFactory(componentLocal);
        break;

      // The presenter is constructed directly on every inject call rather than cached here. How
      // long its scheduler and auth repository live depends on how the component scopes those
      // providers.
      case 5:
        ((LinkedInActivity) target).presenter = new LinkedInPresenter(
            (SchedulersFacade) componentLocal.schedulersFacadeProvider.get(),
            (AuthRepository) componentLocal.authRepositoryProvider.get());
        break;

      case 6:
        ((LoginFragment) target).viewModelFactory = ApplicationComponent.viewModelFactory(componentLocal);
        break;

      case 7:
        ((ModeratorCouponsFragment) target).viewModelFactory = ApplicationComponent.viewModelFactory(componentLocal);
        break;

      case 8:
        ((ModeratorFragment) target).viewModelFactory = ApplicationComponent.viewModelFactory(componentLocal);
        break;

      case 9:
        ((MultipleFilterDialogFragment) target).viewModelFactory = ApplicationComponent.viewModelFactory(componentLocal);
        break;

      case 10:
        ((MyFriendsFragment) target).viewModelFactory = ApplicationComponent.viewModelFactory(componentLocal);
        break;

      case 11:
        ((MyProfileFragment) target).viewModelFactory = ApplicationComponent.viewModelFactory(componentLocal);
        break;

      case 12:
        ((MyScheduleFragment) target).viewModelFactory = ApplicationComponent.viewModelFactory(componentLocal);
        break;

      case 13:
        ((NewLeadFragment) target).viewModelFactory = ApplicationComponent.viewModelFactory(componentLocal);
        break;

      case 14:
        ((NotificationDetailsFragment) target).viewModelFactory = ApplicationComponent.viewModelFactory(componentLocal);
        break;

      case 15:
        ((NotificationsFragment) target).viewModelFactory = ApplicationComponent.viewModelFactory(componentLocal);
        break;

      // Cast-only: no field is set, but a target of any other type still throws
      // ClassCastException. Cases 20, 25 and 27 behave the same way.
      case 16: {
        OnboardingActivity activity = (OnboardingActivity) target;
        break;
      }

      case 17:
        ((PartnerDetailsFragment) target).viewModelFactory = ApplicationComponent.viewModelFactory(componentLocal);
        break;

      case 18:
        ((PartnersFragment) target).viewModelFactory = ApplicationComponent.viewModelFactory(componentLocal);
        break;

      // Also sets the image cache from cameraCacheProvider, the same provider that case 22 uses
      // for its cameraCache field.
      case 19: {
        PrivaRioFragment fragment = (PrivaRioFragment) target;
        fragment.viewModelFactory = ApplicationComponent.viewModelFactory(componentLocal);
        fragment.imageCache = (ImageCache) componentLocal.cameraCacheProvider.get();
        break;
      }

      case 20: {
        PrivaRioOnBoardingDialogFragment fragment = (PrivaRioOnBoardingDialogFragment) target;
        break;
      }

      case 21:
        ((PhotoFragment) target).viewModelFactory = ApplicationComponent.viewModelFactory(componentLocal);
        break;

      case 22: {
        PostFeedWallThreadFragment fragment = (PostFeedWallThreadFragment) target;
        fragment.viewModelFactory = ApplicationComponent.viewModelFactory(componentLocal);
        fragment.cameraCache = (ImageCache) componentLocal.cameraCacheProvider.get();
        break;
      }

      case 23:
        ((QrCodeDialogFragment) target).viewModelFactory = ApplicationComponent.viewModelFactory(componentLocal);
        break;

      case 24:
        ((QrCodeFragment) target).viewModelFactory = ApplicationComponent.viewModelFactory(componentLocal);
        break;

      case 25: {
        QrCodeUserGroupsSuccessDialog dialog = (QrCodeUserGroupsSuccessDialog) target;
        break;
      }

      case 26:
        ((QrReaderActivity) target).viewModelFactory = ApplicationComponent.viewModelFactory(componentLocal);
        break;

      case 27: {
        QuizCompletionDialog dialog = (QuizCompletionDialog) target;
        break;
      }

      case 28:
        ((QuizQuestionFragment) target).viewModelFactory = ApplicationComponent.viewModelFactory(componentLocal);
        break;

      // Handles 29, set by the RegisterFragment overload, and any other value outside 0 to 28.
      // Because it casts to RegisterFragment, an unknown case throws ClassCastException unless the
      // target happens to be a RegisterFragment.
      default:
        ((RegisterFragment) target).viewModelFactory = ApplicationComponent.viewModelFactory(componentLocal);
        break;
    }
  }

  /**
   * The int argument is ignored, and this overload always selects case 1, JoinEventActivity.
   * Calling the constructor with any int literal lands here, not on the three-argument form.
   */
  public ViewMembersInjector(ApplicationComponent component, int ignored) {
    this(component, 1, 0);
  }

  /**
   * From here on, each overload maps one factory type to one case. The factory argument only
   * steers overload resolution and is never read, so its value, null included, has no effect.
   */
  public ViewMembersInjector(ApplicationComponent component, OnboardingActivityInjectorFactory factory) {
    this(component, 16, 0);
  }

  public ViewMembersInjector(ApplicationComponent component, QrReaderActivityInjectorFactory factory) {
    this(component, 26, 0);
  }

  public ViewMembersInjector(ApplicationComponent component, LinkedInActivityInjectorFactory factory) {
    this(component, 5, 0);
  }

  public ViewMembersInjector(ApplicationComponent component, LoginFragmentInjectorFactory factory) {
    this(component, 6, 0);
  }

  /**
   * Passes 29, which no case label matches, so inject runs the default branch, the one that
   * handles RegisterFragment.
   */
  public ViewMembersInjector(ApplicationComponent component, RegisterFragmentInjectorFactory factory) {
    this(component, 29, 0);
  }

  public ViewMembersInjector(ApplicationComponent component, NotificationsFragmentInjectorFactory factory) {
    this(component, 15, 0);
  }

  public ViewMembersInjector(ApplicationComponent component, NotificationDetailsFragmentInjectorFactory factory) {
    this(component, 14, 0);
  }

  public ViewMembersInjector(ApplicationComponent component, MyFriendsFragmentInjectorFactory factory) {
    this(component, 10, 0);
  }

  /**
   * The one-argument form selects case 0, InvitationsFragment, which receives only a view-model
   * factory.
   */
  public ViewMembersInjector(ApplicationComponent component) {
    this(component, 0, 0);
  }

  public ViewMembersInjector(ApplicationComponent component, MyProfileFragmentInjectorFactory factory) {
    this(component, 11, 0);
  }

  public ViewMembersInjector(ApplicationComponent component, MyScheduleFragmentInjectorFactory factory) {
    this(component, 12, 0);
  }

  /**
   * Selects case 22, which sets both the view-model factory and the cameraCache field.
   */
  public ViewMembersInjector(ApplicationComponent component, PostFeedWallThreadFragmentInjectorFactory factory) {
    this(component, 22, 0);
  }

  public ViewMembersInjector(ApplicationComponent component, PartnersFragmentInjectorFactory factory) {
    this(component, 18, 0);
  }

  public ViewMembersInjector(ApplicationComponent component, PartnerDetailsFragmentInjectorFactory factory) {
    this(component, 17, 0);
  }

  public ViewMembersInjector(ApplicationComponent component, QuizQuestionFragmentInjectorFactory factory) {
    this(component, 28, 0);
  }

  /**
   * Selects case 19; PrivaRioFragment gets a view-model factory and an image cache drawn from the
   * same provider as case 22.
   */
  public ViewMembersInjector(ApplicationComponent component, PrivaRioFragmentInjectorFactory factory) {
    this(component, 19, 0);
  }

  public ViewMembersInjector(ApplicationComponent component, PhotoFragmentInjectorFactory factory) {
    this(component, 21, 0);
  }

  public ViewMembersInjector(ApplicationComponent component, QrCodeFragmentInjectorFactory factory) {
    this(component, 24, 0);
  }

  public ViewMembersInjector(ApplicationComponent component, ModeratorFragmentInjectorFactory factory) {
    this(component, 8, 0);
  }

  public ViewMembersInjector(ApplicationComponent component, ModeratorCouponsFragmentInjectorFactory factory) {
    this(component, 7, 0);
  }

  public ViewMembersInjector(ApplicationComponent component, TormeTorFragmentInjectorFactory factory) {
    this(component, 4, 0);
  }

  public ViewMembersInjector(ApplicationComponent component, NewLeadFragmentInjectorFactory factory) {
    this(component, 13, 0);
  }

  public ViewMembersInjector(ApplicationComponent component, TormeTorFormsListFragmentInjectorFactory factory) {
    this(component, 3, 0);
  }

  /**
   * Selects case 2, TormeTorFormEditFragment. Java picks overloads by the compile-time type of the
   * second argument, so a factory held in an Object-typed variable comes here instead of to its
   * own case.
   */
  public ViewMembersInjector(ApplicationComponent component, Object ignored) {
    this(component, 2, 0);
  }

  public ViewMembersInjector(ApplicationComponent component, QrCodeDialogFragmentInjectorFactory factory) {
    this(component, 23, 0);
  }

  /**
   * Selects case 27, which only casts the target to QuizCompletionDialog and injects nothing.
   */
  public ViewMembersInjector(ApplicationComponent component, QuizCompletionDialogInjectorFactory factory) {
    this(component, 27, 0);
  }

  /**
   * Selects case 9, which sets only the view-model factory on MultipleFilterDialogFragment.
   */
  public ViewMembersInjector(ApplicationComponent component, MultipleFilterDialogFragmentInjectorFactory factory) {
    this(component, 9, 0);
  }

  /**
   * Selects case 20, which only casts the target to PrivaRioOnBoardingDialogFragment and injects
   * nothing.
   */
  public ViewMembersInjector(ApplicationComponent component, PrivaRioOnBoardingDialogFragmentInjectorFactory factory) {
    this(component, 20, 0);
  }

  /**
   * Selects case 25, another cast-only case: QrCodeUserGroupsSuccessDialog receives no fields, but
   * a target of a different type still fails the cast.
   */
  public ViewMembersInjector(ApplicationComponent component, QrCodeUserGroupsSuccessDialogInjectorFactory factory) {
    this(component, 25, 0);
  }
}
