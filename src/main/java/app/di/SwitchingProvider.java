/*
 * Maps a numeric id to one of 30 screen types and produces a dagger.android members injector for
 * that screen. A caller creates the object with a component and an id, passes the screen to
 * seedInstance, then calls build. seedInstance casts and null-checks the screen and stores it in
 * instance. build checks that stored value again and returns a UiMembersInjector built from the
 * shared component. Both switches must see the same providerId, because build casts instance to
 * the type that seedInstance chose for that id; ids 0 to 28 each name one type, and every other
 * value lands in the default branch.
 */
package app.di;

import com.quaderel.app.ui.camera.CameraActivity;
import com.quaderel.app.ui.event.admin.AdminPanelFragment;
import com.quaderel.app.ui.event.admin.checkin.agenda.AgendaCheckInFragment;
import com.quaderel.app.ui.event.admin.checkin.event.CheckInFragment;
import com.quaderel.app.ui.event.agenda.session.discussion.question.AddDiscussionQuestionFragment;
import com.quaderel.app.ui.event.agenda.session.discussion.question.AddDiscussionQuestionModerationDialog;
import com.quaderel.app.ui.event.attendees.AttendeesFragment;
import com.quaderel.app.ui.event.jalvetec.JalveTecFragment;
import com.quaderel.app.ui.event.jalvetec.category.JalveTecCategoryFragment;
import com.quaderel.app.ui.event.jalvetec.photogallery.JalveTecPhotoGalleryFragment;
import com.quaderel.app.ui.event.jalvetec.photoviewer.JalveTecPhotoViewerFragment;
import com.quaderel.app.ui.event.availability.AvailabilityFragment;
import com.quaderel.app.ui.event.banner.BannerActivity;
import com.quaderel.app.ui.event.booking.BookingAcceptedFragment;
import com.quaderel.app.ui.event.booking.BookingFragment;
import com.quaderel.app.ui.event.booking.BookingPendingFragment;
import com.quaderel.app.ui.event.booking.popup.BookingOnBoardingDialogFragment;
import com.quaderel.app.ui.event.booking.reservation.BookingReservationFragment;
import com.quaderel.app.ui.event.pelravan.PelraVanAcceptedFragment;
import com.quaderel.app.ui.event.pelravan.PelraVanFragment;
import com.quaderel.app.ui.event.pelravan.PelraVanPendingFragment;
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragment;
import com.quaderel.app.ui.event.pelravan.person.PelraVanChoosePersonFragment;
import com.quaderel.app.ui.event.pelravan.popup.PelraVanOnBoardingDialogFragment;
import com.quaderel.app.ui.global.authorize.AuthorizeActivity;
import com.quaderel.app.ui.global.inbox.add_thread.AddInboxThreadFragment;
import com.quaderel.app.ui.global.profile.avatar.AvatarDialogFragment;
import com.quaderel.app.ui.global.settings.about.AboutApplicationFragment;
import com.quaderel.app.ui.global.settings.email.ChangeEmailFragment;
import com.quaderel.app.ui.global.settings.password.ChangePasswordFragment;

// Builds the members injector selected by providerId for the seeded screen instance.
public final class SwitchingProvider extends dagger.android.AndroidInjector.Builder {

	/**
	 * Selects the branch in both switches: 0 to 28 each pick one screen type, and any other value
	 * (29, negative, or above 29) takes the default branch. It is public and writable, so changing
	 * it between seedInstance and build makes build cast instance to a different type, which can
	 * throw ClassCastException.
	 */
	public int providerId;
	/**
	 * Component handed to every UiMembersInjector that build returns; being final, one provider
	 * object always serves the same component across repeated build calls.
	 */
	public final AppComponent singletonComponent;
	/**
	 * Screen object written by seedInstance and read by build; it stays null until a seedInstance
	 * call succeeds, and until then build fails its precondition check.
	 */
	public Object instance;

	/**
	 * Keeps providerId as given with no range check; for example 40 stays 40, has no case of its
	 * own, and reaches the default branch, giving a CheckInFragment injector.
	 */
	public SwitchingProvider(AppComponent singletonComponent, int providerId) {
		this.singletonComponent = singletonComponent;
		this.providerId = providerId;
	}

	// Ids outside 1..29 fall back to 0.
	public SwitchingProvider(AppComponent singletonComponent, int providerId, int unused) {
		// Traced: 5 stays 5 and selects AgendaCheckInFragment; 29 stays 29 and, having no case,
		// goes to the default CheckInFragment branch; 30 or -1 become 0 and select
		// AboutApplicationFragment. Through this constructor, CheckInFragment is therefore reached
		// only with 29.
		this(singletonComponent, providerId >= 1 && providerId <= 29 ? providerId : 0);
	}

	/** Stores the screen instance to be injected; throws if it is null. */
	@Override
	public final void seedInstance(Object instance) {
		// Each branch casts to the type tied to providerId, so a screen of another class throws
		// ClassCastException before the assignment runs, and any earlier instance value is left in
		// place.
		switch (providerId) {
			case 0:
				AboutApplicationFragment aboutApplicationFragment = (AboutApplicationFragment) instance;
				// Calling getClass on the cast reference is what raises NullPointerException for a
				// null screen, since a null passes the cast; the returned class is discarded.
				// Every case below repeats this cast, check and store sequence.
				aboutApplicationFragment.getClass();
				this.instance = aboutApplicationFragment;
				break;
			case 1:
				AddDiscussionQuestionFragment addDiscussionQuestionFragment = (AddDiscussionQuestionFragment) instance;
				addDiscussionQuestionFragment.getClass();
				this.instance = addDiscussionQuestionFragment;
				break;
			case 2:
				AddDiscussionQuestionModerationDialog addDiscussionQuestionModerationDialog = (AddDiscussionQuestionModerationDialog) instance;
				addDiscussionQuestionModerationDialog.getClass();
				this.instance = addDiscussionQuestionModerationDialog;
				break;
			case 3:
				AddInboxThreadFragment addInboxThreadFragment = (AddInboxThreadFragment) instance;
				addInboxThreadFragment.getClass();
				this.instance = addInboxThreadFragment;
				break;
			case 4:
				AdminPanelFragment adminPanelFragment = (AdminPanelFragment) instance;
				adminPanelFragment.getClass();
				this.instance = adminPanelFragment;
				break;
			case 5:
				AgendaCheckInFragment agendaCheckInFragment = (AgendaCheckInFragment) instance;
				agendaCheckInFragment.getClass();
				this.instance = agendaCheckInFragment;
				break;
			case 6:
				AttendeesFragment attendeesFragment = (AttendeesFragment) instance;
				attendeesFragment.getClass();
				this.instance = attendeesFragment;
				break;
			case 7:
				JalveTecCategoryFragment jalveTecCategoryFragment = (JalveTecCategoryFragment) instance;
				jalveTecCategoryFragment.getClass();
				this.instance = jalveTecCategoryFragment;
				break;
			case 8:
				JalveTecFragment jalveTecFragment = (JalveTecFragment) instance;
				jalveTecFragment.getClass();
				this.instance = jalveTecFragment;
				break;
			case 9:
				JalveTecPhotoGalleryFragment jalveTecPhotoGalleryFragment = (JalveTecPhotoGalleryFragment) instance;
				jalveTecPhotoGalleryFragment.getClass();
				this.instance = jalveTecPhotoGalleryFragment;
				break;
			case 10:
				JalveTecPhotoViewerFragment jalveTecPhotoViewerFragment = (JalveTecPhotoViewerFragment) instance;
				jalveTecPhotoViewerFragment.getClass();
				this.instance = jalveTecPhotoViewerFragment;
				break;
			case 11:
				AuthorizeActivity authorizeActivity = (AuthorizeActivity) instance;
				authorizeActivity.getClass();
				this.instance = authorizeActivity;
				break;
			case 12:
				AvailabilityFragment availabilityFragment = (AvailabilityFragment) instance;
				availabilityFragment.getClass();
				this.instance = availabilityFragment;
				break;
			case 13:
				AvatarDialogFragment avatarDialogFragment = (AvatarDialogFragment) instance;
				avatarDialogFragment.getClass();
				this.instance = avatarDialogFragment;
				break;
			case 14:
				BannerActivity bannerActivity = (BannerActivity) instance;
				bannerActivity.getClass();
				this.instance = bannerActivity;
				break;
			case 15:
				BookingAcceptedFragment bookingAcceptedFragment = (BookingAcceptedFragment) instance;
				bookingAcceptedFragment.getClass();
				this.instance = bookingAcceptedFragment;
				break;
			case 16:
				BookingFragment bookingFragment = (BookingFragment) instance;
				bookingFragment.getClass();
				this.instance = bookingFragment;
				break;
			case 17:
				BookingOnBoardingDialogFragment bookingOnBoardingDialogFragment = (BookingOnBoardingDialogFragment) instance;
				bookingOnBoardingDialogFragment.getClass();
				this.instance = bookingOnBoardingDialogFragment;
				break;
			case 18:
				BookingPendingFragment bookingPendingFragment = (BookingPendingFragment) instance;
				bookingPendingFragment.getClass();
				this.instance = bookingPendingFragment;
				break;
			case 19:
				BookingReservationFragment bookingReservationFragment = (BookingReservationFragment) instance;
				bookingReservationFragment.getClass();
				this.instance = bookingReservationFragment;
				break;
			case 20:
				PelraVanAcceptedFragment pelraVanAcceptedFragment = (PelraVanAcceptedFragment) instance;
				pelraVanAcceptedFragment.getClass();
				this.instance = pelraVanAcceptedFragment;
				break;
			case 21:
				PelraVanChoosePersonFragment pelraVanChoosePersonFragment = (PelraVanChoosePersonFragment) instance;
				pelraVanChoosePersonFragment.getClass();
				this.instance = pelraVanChoosePersonFragment;
				break;
			case 22:
				PelraVanFragment pelraVanFragment = (PelraVanFragment) instance;
				pelraVanFragment.getClass();
				this.instance = pelraVanFragment;
				break;
			case 23:
				PelraVanMeetingFragment pelraVanMeetingFragment = (PelraVanMeetingFragment) instance;
				pelraVanMeetingFragment.getClass();
				this.instance = pelraVanMeetingFragment;
				break;
			case 24:
				PelraVanOnBoardingDialogFragment pelraVanOnBoardingDialogFragment = (PelraVanOnBoardingDialogFragment) instance;
				pelraVanOnBoardingDialogFragment.getClass();
				this.instance = pelraVanOnBoardingDialogFragment;
				break;
			case 25:
				PelraVanPendingFragment pelraVanPendingFragment = (PelraVanPendingFragment) instance;
				pelraVanPendingFragment.getClass();
				this.instance = pelraVanPendingFragment;
				break;
			case 26:
				CameraActivity cameraActivity = (CameraActivity) instance;
				cameraActivity.getClass();
				this.instance = cameraActivity;
				break;
			case 27:
				ChangeEmailFragment changeEmailFragment = (ChangeEmailFragment) instance;
				changeEmailFragment.getClass();
				this.instance = changeEmailFragment;
				break;
			case 28:
				ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) instance;
				changePasswordFragment.getClass();
				this.instance = changePasswordFragment;
				break;
			// Covers 29 and every id outside 0 to 28, so an unexpected id shows up here as a
			// ClassCastException against CheckInFragment rather than as an unmatched case.
			default:
				CheckInFragment checkInFragment = (CheckInFragment) instance;
				checkInFragment.getClass();
				this.instance = checkInFragment;
				break;
		}
	}

	/**
	 * Returns a new injector on each call, choosing the UiMembersInjector constructor by
	 * providerId. seedInstance must have run first with the same providerId, because each branch
	 * casts instance to its own type and then requires it to be non-null. Two build calls give two
	 * separate injector objects over the same component.
	 */
	@Override
	public final dagger.android.AndroidInjector build() {
		switch (providerId) {
			case 0: {
				// The cast repeats the type check from seedInstance. Dagger's
				// checkBuilderRequirement throws IllegalStateException naming the class when
				// instance is still null, for example when build is called without a prior
				// seedInstance.
				dagger.internal.Preconditions.checkBuilderRequirement((AboutApplicationFragment) instance, AboutApplicationFragment.class);
				// Only this branch uses the constructor with the component alone; every other
				// branch passes a second argument whose static type selects a different overload.
				return new UiMembersInjector(singletonComponent);
			}
			case 1: {
				dagger.internal.Preconditions.checkBuilderRequirement((AddDiscussionQuestionFragment) instance, AddDiscussionQuestionFragment.class);
				// The int literal 0 selects the overload with an int parameter, which is distinct
				// from the Object overload and the tag-typed overloads used in the other branches.
				return new UiMembersInjector(singletonComponent, 0);
			}
			case 2: {
				dagger.internal.Preconditions.checkBuilderRequirement((AddDiscussionQuestionModerationDialog) instance, AddDiscussionQuestionModerationDialog.class);
				// Casting null to Object selects the overload declared with an Object parameter;
				// the argument itself is null, so only its static type matters at this call.
				return new UiMembersInjector(singletonComponent, (Object) null);
			}
			case 3: {
				dagger.internal.Preconditions.checkBuilderRequirement((AddInboxThreadFragment) instance, AddInboxThreadFragment.class);
				// From here on, each branch passes null cast to a per-screen tag type, so the tag
				// type alone decides at compile time which UiMembersInjector constructor runs. A
				// new screen following this pattern needs a case with the same id in both
				// switches.
				return new UiMembersInjector(singletonComponent, (AddInboxThreadInjectorTag) null);
			}
			case 4: {
				dagger.internal.Preconditions.checkBuilderRequirement((AdminPanelFragment) instance, AdminPanelFragment.class);
				return new UiMembersInjector(singletonComponent, (AdminPanelInjectorTag) null);
			}
			case 5: {
				dagger.internal.Preconditions.checkBuilderRequirement((AgendaCheckInFragment) instance, AgendaCheckInFragment.class);
				return new UiMembersInjector(singletonComponent, (AgendaCheckInInjectorTag) null);
			}
			case 6: {
				dagger.internal.Preconditions.checkBuilderRequirement((AttendeesFragment) instance, AttendeesFragment.class);
				return new UiMembersInjector(singletonComponent, (AttendeesInjectorTag) null);
			}
			case 7: {
				dagger.internal.Preconditions.checkBuilderRequirement((JalveTecCategoryFragment) instance, JalveTecCategoryFragment.class);
				return new UiMembersInjector(singletonComponent, (JalveTecCategoryInjectorTag) null);
			}
			case 8: {
				dagger.internal.Preconditions.checkBuilderRequirement((JalveTecFragment) instance, JalveTecFragment.class);
				return new UiMembersInjector(singletonComponent, (JalveTecInjectorTag) null);
			}
			case 9: {
				dagger.internal.Preconditions.checkBuilderRequirement((JalveTecPhotoGalleryFragment) instance, JalveTecPhotoGalleryFragment.class);
				return new UiMembersInjector(singletonComponent, (JalveTecPhotoGalleryInjectorTag) null);
			}
			case 10: {
				dagger.internal.Preconditions.checkBuilderRequirement((JalveTecPhotoViewerFragment) instance, JalveTecPhotoViewerFragment.class);
				return new UiMembersInjector(singletonComponent, (JalveTecPhotoViewerInjectorTag) null);
			}
			case 11: {
				dagger.internal.Preconditions.checkBuilderRequirement((AuthorizeActivity) instance, AuthorizeActivity.class);
				return new UiMembersInjector(singletonComponent, (AuthorizeInjectorTag) null);
			}
			case 12: {
				dagger.internal.Preconditions.checkBuilderRequirement((AvailabilityFragment) instance, AvailabilityFragment.class);
				return new UiMembersInjector(singletonComponent, (AvailabilityInjectorTag) null);
			}
			case 13: {
				dagger.internal.Preconditions.checkBuilderRequirement((AvatarDialogFragment) instance, AvatarDialogFragment.class);
				return new UiMembersInjector(singletonComponent, (AvatarDialogInjectorTag) null);
			}
			case 14: {
				dagger.internal.Preconditions.checkBuilderRequirement((BannerActivity) instance, BannerActivity.class);
				return new UiMembersInjector(singletonComponent, (BannerInjectorTag) null);
			}
			case 15: {
				dagger.internal.Preconditions.checkBuilderRequirement((BookingAcceptedFragment) instance, BookingAcceptedFragment.class);
				return new UiMembersInjector(singletonComponent, (BookingAcceptedInjectorTag) null);
			}
			case 16: {
				dagger.internal.Preconditions.checkBuilderRequirement((BookingFragment) instance, BookingFragment.class);
				return new UiMembersInjector(singletonComponent, (BookingInjectorTag) null);
			}
			case 17: {
				dagger.internal.Preconditions.checkBuilderRequirement((BookingOnBoardingDialogFragment) instance, BookingOnBoardingDialogFragment.class);
				return new UiMembersInjector(singletonComponent, (BookingOnBoardingInjectorTag) null);
			}
			case 18: {
				dagger.internal.Preconditions.checkBuilderRequirement((BookingPendingFragment) instance, BookingPendingFragment.class);
				return new UiMembersInjector(singletonComponent, (BookingPendingInjectorTag) null);
			}
			case 19: {
				dagger.internal.Preconditions.checkBuilderRequirement((BookingReservationFragment) instance, BookingReservationFragment.class);
				return new UiMembersInjector(singletonComponent, (BookingReservationInjectorTag) null);
			}
			case 20: {
				dagger.internal.Preconditions.checkBuilderRequirement((PelraVanAcceptedFragment) instance, PelraVanAcceptedFragment.class);
				return new UiMembersInjector(singletonComponent, (PelraVanAcceptedInjectorTag) null);
			}
			case 21: {
				dagger.internal.Preconditions.checkBuilderRequirement((PelraVanChoosePersonFragment) instance, PelraVanChoosePersonFragment.class);
				return new UiMembersInjector(singletonComponent, (PelraVanChoosePersonInjectorTag) null);
			}
			case 22: {
				dagger.internal.Preconditions.checkBuilderRequirement((PelraVanFragment) instance, PelraVanFragment.class);
				return new UiMembersInjector(singletonComponent, (PelraVanInjectorTag) null);
			}
			case 23: {
				dagger.internal.Preconditions.checkBuilderRequirement((PelraVanMeetingFragment) instance, PelraVanMeetingFragment.class);
				return new UiMembersInjector(singletonComponent, (PelraVanMeetingInjectorTag) null);
			}
			case 24: {
				dagger.internal.Preconditions.checkBuilderRequirement((PelraVanOnBoardingDialogFragment) instance, PelraVanOnBoardingDialogFragment.class);
				return new UiMembersInjector(singletonComponent, (PelraVanOnBoardingInjectorTag) null);
			}
			case 25: {
				dagger.internal.Preconditions.checkBuilderRequirement((PelraVanPendingFragment) instance, PelraVanPendingFragment.class);
				return new UiMembersInjector(singletonComponent, (PelraVanPendingInjectorTag) null);
			}
			case 26: {
				dagger.internal.Preconditions.checkBuilderRequirement((CameraActivity) instance, CameraActivity.class);
				return new UiMembersInjector(singletonComponent, (CameraInjectorTag) null);
			}
			case 27: {
				dagger.internal.Preconditions.checkBuilderRequirement((ChangeEmailFragment) instance, ChangeEmailFragment.class);
				return new UiMembersInjector(singletonComponent, (ChangeEmailInjectorTag) null);
			}
			case 28: {
				dagger.internal.Preconditions.checkBuilderRequirement((ChangePasswordFragment) instance, ChangePasswordFragment.class);
				return new UiMembersInjector(singletonComponent, (ChangePasswordInjectorTag) null);
			}
			default: {
				// Mirrors the default in seedInstance, so both switches agree on CheckInFragment
				// for 29 and any other id outside 0 to 28, and the cast here matches the type
				// stored earlier.
				dagger.internal.Preconditions.checkBuilderRequirement((CheckInFragment) instance, CheckInFragment.class);
				return new UiMembersInjector(singletonComponent, (CheckInInjectorTag) null);
			}
		}
	}
}
