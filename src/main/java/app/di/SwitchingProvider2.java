package app.di;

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

/**
 * Each instance serves one id: b() checks and keeps a target of the type tied to that id, and a()
 * builds a SubcomponentImpl for the same id. Both switches must keep the same id-to-type order, or
 * a() will cast a target stored by b() to the wrong type.
 */
public final class SwitchingProvider2 extends lr.a_2 {

    /**
     * Null until b() succeeds. It is public and not final, so anything may replace it between b()
     * and a().
     */
    public Object target;
    /**
     * Not clamped by this constructor and not final. Any value outside 0..28, such as 42 or -1,
     * lands in the default branches, which are the RegisterFragment branches. The three-argument
     * constructor sends those values to 0 instead.
     */
    public int switchId;
    /**
     * Passed unchanged to every SubcomponentImpl that a() builds.
     */
    public final AppComponent componentImpl;

    public SwitchingProvider2(AppComponent AppComponent, int switchId) {
        this.switchId = switchId;
        this.componentImpl = AppComponent;
    }

    // Ids outside 1..29 fall back to 0; the last parameter only tells this constructor apart.
    public SwitchingProvider2(AppComponent AppComponent, int switchId, int ignored) {
        // Id 0 also ends up as 0. Id 29 is kept and reaches the default branches, which handle
        // RegisterFragment, while 30 becomes 0, which is InvitationsFragment.
        this(AppComponent, switchId >= 1 && switchId <= 29 ? switchId : 0);
    }

    @Override
    public final void b(Object target) {
        // Case numbers here must match those in a(). Moving or inserting a type means renumbering
        // both switches together.
        switch (switchId) {
            case 0: {
                InvitationsFragment target2 = (InvitationsFragment) target;
                // A null target throws NullPointerException here, and a target of another type has
                // already thrown ClassCastException on the cast above. In both cases the field
                // keeps its earlier value.
                target2.getClass();
                // Assigned only after both checks pass, so a failed call never leaves a
                // half-checked object for a() to read.
                this.target = target2;
                return;
            }
            case 1: {
                JoinEventActivity target2 = (JoinEventActivity) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 2: {
                TormeTorFormEditFragment target2 = (TormeTorFormEditFragment) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 3: {
                TormeTorFormsListFragment target2 = (TormeTorFormsListFragment) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 4: {
                TormeTorFragment target2 = (TormeTorFragment) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 5: {
                LinkedInActivity target2 = (LinkedInActivity) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 6: {
                LoginFragment target2 = (LoginFragment) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 7: {
                ModeratorCouponsFragment target2 = (ModeratorCouponsFragment) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 8: {
                ModeratorFragment target2 = (ModeratorFragment) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 9: {
                MultipleFilterDialogFragment target2 = (MultipleFilterDialogFragment) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 10: {
                MyFriendsFragment target2 = (MyFriendsFragment) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 11: {
                MyProfileFragment target2 = (MyProfileFragment) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 12: {
                MyScheduleFragment target2 = (MyScheduleFragment) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 13: {
                NewLeadFragment target2 = (NewLeadFragment) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 14: {
                NotificationDetailsFragment target2 = (NotificationDetailsFragment) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 15: {
                NotificationsFragment target2 = (NotificationsFragment) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 16: {
                OnboardingActivity target2 = (OnboardingActivity) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 17: {
                PartnerDetailsFragment target2 = (PartnerDetailsFragment) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 18: {
                PartnersFragment target2 = (PartnersFragment) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 19: {
                PrivaRioFragment target2 = (PrivaRioFragment) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 20: {
                PrivaRioOnBoardingDialogFragment target2 = (PrivaRioOnBoardingDialogFragment) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 21: {
                PhotoFragment target2 = (PhotoFragment) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 22: {
                PostFeedWallThreadFragment target2 = (PostFeedWallThreadFragment) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 23: {
                QrCodeDialogFragment target2 = (QrCodeDialogFragment) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 24: {
                QrCodeFragment target2 = (QrCodeFragment) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 25: {
                QrCodeUserGroupsSuccessDialog target2 = (QrCodeUserGroupsSuccessDialog) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 26: {
                QrReaderActivity target2 = (QrReaderActivity) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 27: {
                QuizCompletionDialog target2 = (QuizCompletionDialog) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            case 28: {
                QuizQuestionFragment target2 = (QuizQuestionFragment) target;
                target2.getClass();
                this.target = target2;
                return;
            }
            // Covers 29 and every id that no case lists. A target that is not a RegisterFragment
            // throws ClassCastException rather than being stored.
            default:
                RegisterFragment target2 = (RegisterFragment) target;
                target2.getClass();
                this.target = target2;
        }
    }

    @Override
    public final lr.b_2 a() {
        // Reads the target that b() stored. Casting null succeeds in Java, so calling a() before
        // b() gets past each cast with a null target.
        switch (switchId) {
            case 0: {
                v2.j_2.e((InvitationsFragment) target, InvitationsFragment.class);
                // Only ids 0 and 1 use an overload without a null argument. Id 0 uses the
                // one-argument constructor, and id 1 passes the int 0.
                return new SubcomponentImpl(componentImpl);
            }
            case 1: {
                v2.j_2.e((JoinEventActivity) target, JoinEventActivity.class);
                return new SubcomponentImpl(componentImpl, 0);
            }
            case 2: {
                v2.j_2.e((TormeTorFormEditFragment) target, TormeTorFormEditFragment.class);
                // The cast on null only chooses which SubcomponentImpl constructor runs; the value
                // passed is null in every such case. Changing the cast type here or below switches
                // the overload, not the argument.
                return new SubcomponentImpl(componentImpl, (Object) null);
            }
            case 3: {
                v2.j_2.e((TormeTorFormsListFragment) target, TormeTorFormsListFragment.class);
                return new SubcomponentImpl(componentImpl, (AddInboxThreadFragmentModule) null);
            }
            case 4: {
                v2.j_2.e((TormeTorFragment) target, TormeTorFragment.class);
                return new SubcomponentImpl(componentImpl, (TormeTorFragmentModule) null);
            }
            case 5: {
                v2.j_2.e((LinkedInActivity) target, LinkedInActivity.class);
                return new SubcomponentImpl(componentImpl, (LinkedInActivityModule) null);
            }
            case 6: {
                v2.j_2.e((LoginFragment) target, LoginFragment.class);
                return new SubcomponentImpl(componentImpl, (LoginFragmentModule) null);
            }
            case 7: {
                v2.j_2.e((ModeratorCouponsFragment) target, ModeratorCouponsFragment.class);
                return new SubcomponentImpl(componentImpl, (ModeratorCouponsFragmentModule) null);
            }
            case 8: {
                v2.j_2.e((ModeratorFragment) target, ModeratorFragment.class);
                return new SubcomponentImpl(componentImpl, (ModeratorFragmentModule) null);
            }
            case 9: {
                v2.j_2.e((MultipleFilterDialogFragment) target, MultipleFilterDialogFragment.class);
                return new SubcomponentImpl(componentImpl, (MultipleFilterDialogFragmentModule) null);
            }
            case 10: {
                v2.j_2.e((MyFriendsFragment) target, MyFriendsFragment.class);
                return new SubcomponentImpl(componentImpl, (MyFriendsFragmentModule) null);
            }
            case 11: {
                v2.j_2.e((MyProfileFragment) target, MyProfileFragment.class);
                return new SubcomponentImpl(componentImpl, (MyProfileFragmentModule) null);
            }
            case 12: {
                v2.j_2.e((MyScheduleFragment) target, MyScheduleFragment.class);
                return new SubcomponentImpl(componentImpl, (MyScheduleFragmentModule) null);
            }
            case 13: {
                v2.j_2.e((NewLeadFragment) target, NewLeadFragment.class);
                return new SubcomponentImpl(componentImpl, (NewLeadFragmentModule) null);
            }
            case 14: {
                v2.j_2.e((NotificationDetailsFragment) target, NotificationDetailsFragment.class);
                return new SubcomponentImpl(componentImpl, (NotificationDetailsFragmentModule) null);
            }
            case 15: {
                v2.j_2.e((NotificationsFragment) target, NotificationsFragment.class);
                return new SubcomponentImpl(componentImpl, (NotificationsFragmentModule) null);
            }
            case 16: {
                v2.j_2.e((OnboardingActivity) target, OnboardingActivity.class);
                return new SubcomponentImpl(componentImpl, (OnboardingActivityModule) null);
            }
            case 17: {
                v2.j_2.e((PartnerDetailsFragment) target, PartnerDetailsFragment.class);
                return new SubcomponentImpl(componentImpl, (PartnerDetailsFragmentModule) null);
            }
            case 18: {
                v2.j_2.e((PartnersFragment) target, PartnersFragment.class);
                return new SubcomponentImpl(componentImpl, (PartnersFragmentModule) null);
            }
            case 19: {
                v2.j_2.e((PrivaRioFragment) target, PrivaRioFragment.class);
                return new SubcomponentImpl(componentImpl, (PrivaRioFragmentModule) null);
            }
            case 20: {
                v2.j_2.e((PrivaRioOnBoardingDialogFragment) target, PrivaRioOnBoardingDialogFragment.class);
                return new SubcomponentImpl(componentImpl, (PrivaRioOnBoardingDialogFragmentModule) null);
            }
            case 21: {
                v2.j_2.e((PhotoFragment) target, PhotoFragment.class);
                return new SubcomponentImpl(componentImpl, (PhotoFragmentModule) null);
            }
            case 22: {
                v2.j_2.e((PostFeedWallThreadFragment) target, PostFeedWallThreadFragment.class);
                return new SubcomponentImpl(componentImpl, (PostFeedWallThreadFragmentModule) null);
            }
            case 23: {
                v2.j_2.e((QrCodeDialogFragment) target, QrCodeDialogFragment.class);
                return new SubcomponentImpl(componentImpl, (QrCodeDialogFragmentModule) null);
            }
            case 24: {
                v2.j_2.e((QrCodeFragment) target, QrCodeFragment.class);
                return new SubcomponentImpl(componentImpl, (QrCodeFragmentModule) null);
            }
            case 25: {
                v2.j_2.e((QrCodeUserGroupsSuccessDialog) target, QrCodeUserGroupsSuccessDialog.class);
                return new SubcomponentImpl(componentImpl, (QrCodeUserGroupsSuccessDialogModule) null);
            }
            case 26: {
                v2.j_2.e((QrReaderActivity) target, QrReaderActivity.class);
                return new SubcomponentImpl(componentImpl, (QrReaderActivityModule) null);
            }
            case 27: {
                v2.j_2.e((QuizCompletionDialog) target, QuizCompletionDialog.class);
                return new SubcomponentImpl(componentImpl, (QuizCompletionDialogModule) null);
            }
            case 28: {
                v2.j_2.e((QuizQuestionFragment) target, QuizQuestionFragment.class);
                return new SubcomponentImpl(componentImpl, (QuizQuestionFragmentModule) null);
            }
            // Same id range as the default in b(): 29 plus any unlisted id that came through the
            // two-argument constructor.
            default: {
                v2.j_2.e((RegisterFragment) target, RegisterFragment.class);
                return new SubcomponentImpl(componentImpl, (RegisterFragmentModule) null);
            }
        }

    }
}
