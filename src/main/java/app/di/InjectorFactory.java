/*
 * Builds a dagger-android member injector for one screen type, picked by an integer id that each
 * instance holds. AndroidInjector.Builder's create hands the screen object to seedInstance and
 * then calls build. seedInstance casts the object to the id's type, rejects null and keeps it in
 * target. build checks that a target of that same type is present, then returns a new
 * ViewMembersInjector made from componentImpl. The target serves only for that check: the injector
 * receives the component and, for most ids, a null whose static type picks its constructor.
 */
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
public final class InjectorFactory extends dagger.android.AndroidInjector.Builder {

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

    public InjectorFactory(AppComponent AppComponent, int switchId) {
        this.switchId = switchId;
        // Neither constructor checks the component for null. On every call, build casts it to
        // ApplicationComponent and hands it to the new ViewMembersInjector, which is the only
        // place this code uses it.
        this.componentImpl = AppComponent;
    }

    // Ids outside 1..29 fall back to 0; the last parameter only tells this constructor apart.
    public InjectorFactory(AppComponent AppComponent, int switchId, int ignored) {
        // Id 0 also ends up as 0. Id 29 is kept and reaches the default branches, which handle
        // RegisterFragment, while 30 becomes 0, which is InvitationsFragment.
        this(AppComponent, switchId >= 1 && switchId <= 29 ? switchId : 0);
    }

    /**
     * The switch chooses a branch by switchId alone, before the object's type is looked at. With
     * switchId 6, a LoginFragment is stored. A RegisterFragment throws ClassCastException at case
     * 6's cast, even though the default branch would accept it. Each successful call overwrites
     * target, so build sees only the most recent object.
     */
    @Override
    public final void seedInstance(Object target) {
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
                // Without this return, control would fall into case 1 and cast the same object to
                // JoinEventActivity. Every case before default ends with a return for the same
                // reason.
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
                // Suppose switchId is 15 and seedInstance is called first with a
                // NotificationsFragment and then with null. The fragment stays in target, because
                // the null fails at getClass before the assignment, so a later build still passes
                // its check.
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
                // A cast also accepts subclasses, so with switchId 18 any subclass of
                // PartnersFragment is stored as well.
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
                // This branch has no braces. Its target2 does not clash with the earlier ones,
                // because each of those was declared inside its own case block, which has already
                // closed.
                RegisterFragment target2 = (RegisterFragment) target;
                target2.getClass();
                // The switch ends here, so no return is needed. A case added below default must
                // first put a return at the end of this branch, or RegisterFragment handling would
                // fall into it.
                this.target = target2;
        }
    }

    /**
     * Each call constructs a new ViewMembersInjector and leaves target untouched, so calling build
     * twice after one seedInstance gives two separate injectors. If target is still null,
     * checkBuilderRequirement throws IllegalStateException with a message naming the expected
     * class.
     */
    @Override
    public final dagger.android.AndroidInjector build() {
        // Reads the target that b() stored. Casting null succeeds in Java, so calling a() before
        // b() gets past each cast with a null target.
        switch (switchId) {
            case 0: {
                // The cast runs before the null check. A target of another type throws
                // ClassCastException here, for example one placed through the public field or kept
                // across a change of switchId. The class literal only feeds the exception message,
                // so it should name the same type as the cast.
                dagger.internal.Preconditions.checkBuilderRequirement((InvitationsFragment) target, InvitationsFragment.class);
                // Only ids 0 and 1 use an overload without a null argument. Id 0 uses the
                // one-argument constructor, and id 1 passes the int 0.
                return new ViewMembersInjector((ApplicationComponent) componentImpl);
            }
            case 1: {
                dagger.internal.Preconditions.checkBuilderRequirement((JoinEventActivity) target, JoinEventActivity.class);
                // The 0 is not an id. It only makes Java choose the constructor that takes an int,
                // and any other int literal would select the same overload.
                return new ViewMembersInjector((ApplicationComponent) componentImpl, 0);
            }
            case 2: {
                dagger.internal.Preconditions.checkBuilderRequirement((TormeTorFormEditFragment) target, TormeTorFormEditFragment.class);
                // The cast on null only chooses which SubcomponentImpl constructor runs; the value
                // passed is null in every such case. Changing the cast type here or below switches
                // the overload, not the argument.
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (Object) null);
            }
            case 3: {
                dagger.internal.Preconditions.checkBuilderRequirement((TormeTorFormsListFragment) target, TormeTorFormsListFragment.class);
                // Only the static type of the null decides which constructor runs. This branch
                // checks a TormeTorFormsListFragment but selects the AddInboxThreadFragmentModule
                // overload, so renaming or moving the target type leaves the chosen constructor
                // unchanged.
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (AddInboxThreadFragmentModule) null);
            }
            case 4: {
                dagger.internal.Preconditions.checkBuilderRequirement((TormeTorFragment) target, TormeTorFragment.class);
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (TormeTorFragmentModule) null);
            }
            case 5: {
                dagger.internal.Preconditions.checkBuilderRequirement((LinkedInActivity) target, LinkedInActivity.class);
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (LinkedInActivityModule) null);
            }
            case 6: {
                dagger.internal.Preconditions.checkBuilderRequirement((LoginFragment) target, LoginFragment.class);
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (LoginFragmentModule) null);
            }
            case 7: {
                dagger.internal.Preconditions.checkBuilderRequirement((ModeratorCouponsFragment) target, ModeratorCouponsFragment.class);
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (ModeratorCouponsFragmentModule) null);
            }
            case 8: {
                dagger.internal.Preconditions.checkBuilderRequirement((ModeratorFragment) target, ModeratorFragment.class);
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (ModeratorFragmentModule) null);
            }
            case 9: {
                dagger.internal.Preconditions.checkBuilderRequirement((MultipleFilterDialogFragment) target, MultipleFilterDialogFragment.class);
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (MultipleFilterDialogFragmentModule) null);
            }
            case 10: {
                dagger.internal.Preconditions.checkBuilderRequirement((MyFriendsFragment) target, MyFriendsFragment.class);
                // A subclass of MyFriendsFragment that seedInstance stored also passes this cast,
                // so build accepts whatever seedInstance accepted for the same id.
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (MyFriendsFragmentModule) null);
            }
            case 11: {
                dagger.internal.Preconditions.checkBuilderRequirement((MyProfileFragment) target, MyProfileFragment.class);
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (MyProfileFragmentModule) null);
            }
            case 12: {
                dagger.internal.Preconditions.checkBuilderRequirement((MyScheduleFragment) target, MyScheduleFragment.class);
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (MyScheduleFragmentModule) null);
            }
            case 13: {
                dagger.internal.Preconditions.checkBuilderRequirement((NewLeadFragment) target, NewLeadFragment.class);
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (NewLeadFragmentModule) null);
            }
            case 14: {
                dagger.internal.Preconditions.checkBuilderRequirement((NotificationDetailsFragment) target, NotificationDetailsFragment.class);
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (NotificationDetailsFragmentModule) null);
            }
            case 15: {
                dagger.internal.Preconditions.checkBuilderRequirement((NotificationsFragment) target, NotificationsFragment.class);
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (NotificationsFragmentModule) null);
            }
            case 16: {
                dagger.internal.Preconditions.checkBuilderRequirement((OnboardingActivity) target, OnboardingActivity.class);
                // As in every branch, the OnboardingActivity just checked is not passed to the new
                // injector. Only the component and a null reach it.
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (OnboardingActivityModule) null);
            }
            case 17: {
                dagger.internal.Preconditions.checkBuilderRequirement((PartnerDetailsFragment) target, PartnerDetailsFragment.class);
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (PartnerDetailsFragmentModule) null);
            }
            case 18: {
                dagger.internal.Preconditions.checkBuilderRequirement((PartnersFragment) target, PartnersFragment.class);
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (PartnersFragmentModule) null);
            }
            case 19: {
                dagger.internal.Preconditions.checkBuilderRequirement((PrivaRioFragment) target, PrivaRioFragment.class);
                // Trace for switchId 19: seedInstance stores a PrivaRioFragment, create then calls
                // build, the cast and null check pass, and a new injector over the component comes
                // back. Had seedInstance thrown instead, create would have stopped before reaching
                // build.
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (PrivaRioFragmentModule) null);
            }
            case 20: {
                dagger.internal.Preconditions.checkBuilderRequirement((PrivaRioOnBoardingDialogFragment) target, PrivaRioOnBoardingDialogFragment.class);
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (PrivaRioOnBoardingDialogFragmentModule) null);
            }
            case 21: {
                dagger.internal.Preconditions.checkBuilderRequirement((PhotoFragment) target, PhotoFragment.class);
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (PhotoFragmentModule) null);
            }
            case 22: {
                dagger.internal.Preconditions.checkBuilderRequirement((PostFeedWallThreadFragment) target, PostFeedWallThreadFragment.class);
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (PostFeedWallThreadFragmentModule) null);
            }
            case 23: {
                dagger.internal.Preconditions.checkBuilderRequirement((QrCodeDialogFragment) target, QrCodeDialogFragment.class);
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (QrCodeDialogFragmentModule) null);
            }
            case 24: {
                dagger.internal.Preconditions.checkBuilderRequirement((QrCodeFragment) target, QrCodeFragment.class);
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (QrCodeFragmentModule) null);
            }
            case 25: {
                dagger.internal.Preconditions.checkBuilderRequirement((QrCodeUserGroupsSuccessDialog) target, QrCodeUserGroupsSuccessDialog.class);
                // The seeded QrCodeUserGroupsSuccessDialog must still be in target when build
                // runs. Because the field is public, setting it to null in between makes this
                // check throw IllegalStateException.
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (QrCodeUserGroupsSuccessDialogModule) null);
            }
            case 26: {
                dagger.internal.Preconditions.checkBuilderRequirement((QrReaderActivity) target, QrReaderActivity.class);
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (QrReaderActivityModule) null);
            }
            case 27: {
                dagger.internal.Preconditions.checkBuilderRequirement((QuizCompletionDialog) target, QuizCompletionDialog.class);
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (QuizCompletionDialogModule) null);
            }
            case 28: {
                dagger.internal.Preconditions.checkBuilderRequirement((QuizQuestionFragment) target, QuizQuestionFragment.class);
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (QuizQuestionFragmentModule) null);
            }
            // Same id range as the default in b(): 29 plus any unlisted id that came through the
            // two-argument constructor.
            default: {
                dagger.internal.Preconditions.checkBuilderRequirement((RegisterFragment) target, RegisterFragment.class);
                // For a switchId of -1 or 42, set through the two-argument constructor,
                // seedInstance and build both take their default branches. A RegisterFragment is
                // therefore required, and the RegisterFragmentModule overload runs.
                return new ViewMembersInjector((ApplicationComponent) componentImpl, (RegisterFragmentModule) null);
            }
        }

    }
}
