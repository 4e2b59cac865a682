/*
 * Fills the injectable fields of UI screens and activities from one AppComponent, using a single
 * class whose int index picks the target type instead of one class per screen. Each convenience
 * constructor fixes that index according to which overload is chosen, and inject then switches on
 * it, casts the object and assigns what that type needs. Most targets receive only a view-model
 * factory map built from the component; a few receive nothing, the authorize activity also gets a
 * dispatching injector and the camera activity an image cache. The index is set at construction
 * and the component is shared by every branch.
 */
package app.di;

import cache.ImageCache;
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

import java.util.Collections;
import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

/**
 * Injects the members of one UI class; the index chosen by the constructor selects the target type.
 */
public final class UiMembersInjector implements AndroidInjector {
    /**
     * Source of every dependency handed out; it is read on each inject call and is set by the
     * primary constructor that all overloads delegate to, so it is in place before inject can run.
     */
    public final AppComponent component;
    /**
     * Selects the switch branch in inject; it is public and not final, so writing it after
     * construction changes which type the next inject casts to, and a mismatch with the passed
     * object fails with ClassCastException.
     */
    public int injectorIndex;

    /**
     * Primary constructor every overload delegates to; i becomes the index as given, with no range
     * check, and the third argument is not stored.
     */
    public UiMembersInjector(AppComponent appComponent, int i, int unused) {
        this.injectorIndex = i;
        this.component = appComponent;
    }

    /**
     * Every case ends in return and none falls through, so one call writes at most the fields of
     * one type.
     */
    @Override
    public final void inject(Object t) {
        // Each branch casts t to the type tied to its index, so the caller must pass an instance
        // of that type or the cast throws ClassCastException before any field is written.
        switch (this.injectorIndex) {
            // Index 0 is the one chosen by the constructor that takes only the component.
            case 0:
                ((AboutApplicationFragment) t).viewModelFactory = AppComponent.createViewModelFactoryMap(this.component);
                return;
            case 1:
                ((AddDiscussionQuestionFragment) t).viewModelFactory = AppComponent.createViewModelFactoryMap(this.component);
                return;
            // Indexes 2, 13, 17 and 24 only cast the target and write nothing, so those dialogs
            // still fail fast on a wrong type but receive no dependencies.
            case 2:
                {
                    // nothing to inject
                    AddDiscussionQuestionModerationDialog dialog = (AddDiscussionQuestionModerationDialog) t;
                    return;
                }
            case 3:
                ((AddInboxThreadFragment) t).viewModelFactory = AppComponent.createViewModelFactoryMap(this.component);
                return;
            case 4:
                ((AdminPanelFragment) t).viewModelFactory = AppComponent.createViewModelFactoryMap(this.component);
                return;
            case 5:
                ((AgendaCheckInFragment) t).viewModelFactory = AppComponent.createViewModelFactoryMap(this.component);
                return;
            case 6:
                ((AttendeesFragment) t).viewModelFactory = AppComponent.createViewModelFactoryMap(this.component);
                return;
            case 7:
                ((JalveTecCategoryFragment) t).viewModelFactory = AppComponent.createViewModelFactoryMap(this.component);
                return;
            case 8:
                ((JalveTecFragment) t).viewModelFactory = AppComponent.createViewModelFactoryMap(this.component);
                return;
            case 9:
                ((JalveTecPhotoGalleryFragment) t).viewModelFactory = AppComponent.createViewModelFactoryMap(this.component);
                return;
            case 10:
                ((JalveTecPhotoViewerFragment) t).viewModelFactory = AppComponent.createViewModelFactoryMap(this.component);
                return;
            // The authorize activity gets two fields: a DispatchingAndroidInjector built from the
            // component's activity injector map with an empty string-keyed map, then the same
            // view-model factory map the other screens receive.
            case 11:
                {
                    AuthorizeActivity authorizeActivity = (AuthorizeActivity) t;
                    // The map is requested from the component on every injection rather than kept
                    // in this injector.
                    Map createActivityInjectorMap = this.component.createActivityInjectorMap();
                    authorizeActivity.injector = DispatchingAndroidInjector_Factory.newInstance(createActivityInjectorMap, Collections.emptyMap());
                    authorizeActivity.viewModelFactory = AppComponent.createViewModelFactoryMap(this.component);
                    return;
                }
            case 12:
                ((AvailabilityFragment) t).viewModelFactory = AppComponent.createViewModelFactoryMap(this.component);
                return;
            case 13:
                {
                    // nothing to inject
                    AvatarDialogFragment avatarDialogFragment = (AvatarDialogFragment) t;
                    return;
                }
            case 14:
                ((BannerActivity) t).viewModelFactory = AppComponent.createViewModelFactoryMap(this.component);
                return;
            case 15:
                ((BookingAcceptedFragment) t).viewModelFactory = AppComponent.createViewModelFactoryMap(this.component);
                return;
            case 16:
                {
                    BookingFragment bookingFragment = (BookingFragment) t;
                    AppComponent.createViewModelFactoryMap(this.component);
                    return;
                }
            case 17:
                {
                    // nothing to inject
                    BookingOnBoardingDialogFragment bookingOnBoardingDialogFragment = (BookingOnBoardingDialogFragment) t;
                    return;
                }
            case 18:
                ((BookingPendingFragment) t).viewModelFactory = AppComponent.createViewModelFactoryMap(this.component);
                return;
            case 19:
                ((BookingReservationFragment) t).viewModelFactory = AppComponent.createViewModelFactoryMap(this.component);
                return;
            case 20:
                ((PelraVanAcceptedFragment) t).viewModelFactory = AppComponent.createViewModelFactoryMap(this.component);
                return;
            case 21:
                ((PelraVanChoosePersonFragment) t).viewModelFactory = AppComponent.createViewModelFactoryMap(this.component);
                return;
            case 22:
                ((PelraVanFragment) t).viewModelFactory = AppComponent.createViewModelFactoryMap(this.component);
                return;
            case 23:
                ((PelraVanMeetingFragment) t).viewModelFactory = AppComponent.createViewModelFactoryMap(this.component);
                return;
            case 24:
                {
                    // nothing to inject
                    PelraVanOnBoardingDialogFragment pelraVanOnBoardingDialogFragment = (PelraVanOnBoardingDialogFragment) t;
                    return;
                }
            case 25:
                ((PelraVanPendingFragment) t).viewModelFactory = AppComponent.createViewModelFactoryMap(this.component);
                return;
            case 26:
                {
                    // The camera activity receives the view-model factory map first and then an
                    // image cache taken from the component's provider.
                    CameraActivity cameraActivity = (CameraActivity) t;
                    cameraActivity.viewModelFactory = AppComponent.createViewModelFactoryMap(this.component);
                    // The provider is used without a type argument, so its result is cast to
                    // ImageCache; whether repeated get calls return the same cache depends on how
                    // the component binds that provider.
                    cameraActivity.cameraCache = (ImageCache) this.component.imageCacheProvider.get();
                    return;
                }
            case 27:
                ((ChangeEmailFragment) t).viewModelFactory = AppComponent.createViewModelFactoryMap(this.component);
                return;
            case 28:
                ((ChangePasswordFragment) t).viewModelFactory = AppComponent.createViewModelFactoryMap(this.component);
                return;
            // Any index outside 0 to 28 lands here and is treated as a CheckInFragment; the
            // CheckIn overload passes 29, which matches no case, so it reaches this branch, and so
            // would a negative or otherwise out-of-range index, surfacing only as a
            // ClassCastException on a different target.
            default:
                ((CheckInFragment) t).viewModelFactory = AppComponent.createViewModelFactoryMap(this.component);
                return;
        }
    }

    /**
     * Each overload below ignores its factory argument and uses only its static type to pick the
     * index; for example a BannerActivity factory yields index 14, whose branch fills
     * BannerActivity.viewModelFactory.
     */
    public UiMembersInjector(AppComponent appComponent, BannerActivitySubcomponentFactory factory) {
        this(appComponent, 14, 0);
    }

    public UiMembersInjector(AppComponent appComponent, AuthorizeActivitySubcomponentFactory factory) {
        this(appComponent, 11, 0);
    }

    public UiMembersInjector(AppComponent appComponent, CameraActivitySubcomponentFactory factory) {
        this(appComponent, 26, 0);
    }

    public UiMembersInjector(AppComponent appComponent, ChangePasswordFragmentSubcomponentFactory factory) {
        this(appComponent, 28, 0);
    }

    public UiMembersInjector(AppComponent appComponent, ChangeEmailFragmentSubcomponentFactory factory) {
        this(appComponent, 27, 0);
    }

    /**
     * With no second argument the index is 0, which targets AboutApplicationFragment.
     */
    public UiMembersInjector(AppComponent appComponent) {
        this(appComponent, 0, 0);
    }

    public UiMembersInjector(AppComponent appComponent, AttendeesFragmentSubcomponentFactory factory) {
        this(appComponent, 6, 0);
    }

    /**
     * The int argument is not read: this overload selects index 1, the
     * AddDiscussionQuestionFragment branch, whatever value is passed.
     */
    public UiMembersInjector(AppComponent appComponent, int i) {
        this(appComponent, 1, 0);
    }

    public UiMembersInjector(AppComponent appComponent, AddInboxThreadFragmentSubcomponentFactory factory) {
        this(appComponent, 3, 0);
    }

    public UiMembersInjector(AppComponent appComponent, JalveTecFragmentSubcomponentFactory factory) {
        this(appComponent, 8, 0);
    }

    public UiMembersInjector(AppComponent appComponent, JalveTecCategoryFragmentSubcomponentFactory factory) {
        this(appComponent, 7, 0);
    }

    public UiMembersInjector(AppComponent appComponent, JalveTecPhotoGalleryFragmentSubcomponentFactory factory) {
        this(appComponent, 9, 0);
    }

    public UiMembersInjector(AppComponent appComponent, JalveTecPhotoViewerFragmentSubcomponentFactory factory) {
        this(appComponent, 10, 0);
    }

    public UiMembersInjector(AppComponent appComponent, PelraVanFragmentSubcomponentFactory factory) {
        this(appComponent, 22, 0);
    }

    public UiMembersInjector(AppComponent appComponent, PelraVanAcceptedFragmentSubcomponentFactory factory) {
        this(appComponent, 20, 0);
    }

    public UiMembersInjector(AppComponent appComponent, PelraVanPendingFragmentSubcomponentFactory factory) {
        this(appComponent, 25, 0);
    }

    public UiMembersInjector(AppComponent appComponent, AvailabilityFragmentSubcomponentFactory factory) {
        this(appComponent, 12, 0);
    }

    public UiMembersInjector(AppComponent appComponent, PelraVanMeetingFragmentSubcomponentFactory factory) {
        this(appComponent, 23, 0);
    }

    public UiMembersInjector(AppComponent appComponent, PelraVanChoosePersonFragmentSubcomponentFactory factory) {
        this(appComponent, 21, 0);
    }

    public UiMembersInjector(AppComponent appComponent, BookingFragmentSubcomponentFactory factory) {
        this(appComponent, 16, 0);
    }

    public UiMembersInjector(AppComponent appComponent, BookingAcceptedFragmentSubcomponentFactory factory) {
        this(appComponent, 15, 0);
    }

    public UiMembersInjector(AppComponent appComponent, BookingPendingFragmentSubcomponentFactory factory) {
        this(appComponent, 18, 0);
    }

    public UiMembersInjector(AppComponent appComponent, BookingReservationFragmentSubcomponentFactory factory) {
        this(appComponent, 19, 0);
    }

    public UiMembersInjector(AppComponent appComponent, AdminPanelFragmentSubcomponentFactory factory) {
        this(appComponent, 4, 0);
    }

    /**
     * 29 is past the last explicit case, so injection for this overload runs through the default
     * branch.
     */
    public UiMembersInjector(AppComponent appComponent, CheckInFragmentSubcomponentFactory factory) {
        this(appComponent, 29, 0);
    }

    public UiMembersInjector(AppComponent appComponent, AgendaCheckInFragmentSubcomponentFactory factory) {
        this(appComponent, 5, 0);
    }

    public UiMembersInjector(AppComponent appComponent, AvatarDialogFragmentSubcomponentFactory factory) {
        this(appComponent, 13, 0);
    }

    /**
     * An argument whose static type matches no more specific overload resolves here and selects
     * index 2, the moderation dialog branch that injects nothing.
     */
    public UiMembersInjector(AppComponent appComponent, Object o) {
        this(appComponent, 2, 0);
    }

    public UiMembersInjector(AppComponent appComponent, BookingOnBoardingDialogFragmentSubcomponentFactory factory) {
        this(appComponent, 17, 0);
    }

    /**
     * Index 24 reaches a branch that only casts, like the booking onboarding dialog at index 17.
     */
    public UiMembersInjector(AppComponent appComponent, PelraVanOnBoardingDialogFragmentSubcomponentFactory factory) {
        this(appComponent, 24, 0);
    }
}
