package app.di;

// The phantom types by which SwitchingProvider picks UiMembersInjector's constructor for an id: in Dagger's output the
// screens' nested subcomponent factories. Each builder tag extends the injector's parameter type of the same id, so
// that its typed null selects that overload (written by hand, as the rest of this package's generated code).

/** UiMembersInjector id 3: the parameter type of its overload. */
class AddInboxThreadFragmentSubcomponentFactory {
}

/** SwitchingProvider id 3: its typed null picks UiMembersInjector's overload for the same id. */
class AddInboxThreadInjectorTag extends AddInboxThreadFragmentSubcomponentFactory {
}

/** UiMembersInjector id 4: the parameter type of its overload. */
class AdminPanelFragmentSubcomponentFactory {
}

/** SwitchingProvider id 4: its typed null picks UiMembersInjector's overload for the same id. */
class AdminPanelInjectorTag extends AdminPanelFragmentSubcomponentFactory {
}

/** UiMembersInjector id 5: the parameter type of its overload. */
class AgendaCheckInFragmentSubcomponentFactory {
}

/** SwitchingProvider id 5: its typed null picks UiMembersInjector's overload for the same id. */
class AgendaCheckInInjectorTag extends AgendaCheckInFragmentSubcomponentFactory {
}

/** UiMembersInjector id 6: the parameter type of its overload. */
class AttendeesFragmentSubcomponentFactory {
}

/** SwitchingProvider id 6: its typed null picks UiMembersInjector's overload for the same id. */
class AttendeesInjectorTag extends AttendeesFragmentSubcomponentFactory {
}

/** UiMembersInjector id 7: the parameter type of its overload. */
class JalveTecCategoryFragmentSubcomponentFactory {
}

/** SwitchingProvider id 7: its typed null picks UiMembersInjector's overload for the same id. */
class JalveTecCategoryInjectorTag extends JalveTecCategoryFragmentSubcomponentFactory {
}

/** UiMembersInjector id 8: the parameter type of its overload. */
class JalveTecFragmentSubcomponentFactory {
}

/** SwitchingProvider id 8: its typed null picks UiMembersInjector's overload for the same id. */
class JalveTecInjectorTag extends JalveTecFragmentSubcomponentFactory {
}

/** UiMembersInjector id 9: the parameter type of its overload. */
class JalveTecPhotoGalleryFragmentSubcomponentFactory {
}

/** SwitchingProvider id 9: its typed null picks UiMembersInjector's overload for the same id. */
class JalveTecPhotoGalleryInjectorTag extends JalveTecPhotoGalleryFragmentSubcomponentFactory {
}

/** UiMembersInjector id 10: the parameter type of its overload. */
class JalveTecPhotoViewerFragmentSubcomponentFactory {
}

/** SwitchingProvider id 10: its typed null picks UiMembersInjector's overload for the same id. */
class JalveTecPhotoViewerInjectorTag extends JalveTecPhotoViewerFragmentSubcomponentFactory {
}

/** UiMembersInjector id 11: the parameter type of its overload. */
class AuthorizeActivitySubcomponentFactory {
}

/** SwitchingProvider id 11: its typed null picks UiMembersInjector's overload for the same id. */
class AuthorizeInjectorTag extends AuthorizeActivitySubcomponentFactory {
}

/** UiMembersInjector id 12: the parameter type of its overload. */
class AvailabilityFragmentSubcomponentFactory {
}

/** SwitchingProvider id 12: its typed null picks UiMembersInjector's overload for the same id. */
class AvailabilityInjectorTag extends AvailabilityFragmentSubcomponentFactory {
}

/** UiMembersInjector id 13: the parameter type of its overload. */
class AvatarDialogFragmentSubcomponentFactory {
}

/** SwitchingProvider id 13: its typed null picks UiMembersInjector's overload for the same id. */
class AvatarDialogInjectorTag extends AvatarDialogFragmentSubcomponentFactory {
}

/** UiMembersInjector id 14: the parameter type of its overload. */
class BannerActivitySubcomponentFactory {
}

/** SwitchingProvider id 14: its typed null picks UiMembersInjector's overload for the same id. */
class BannerInjectorTag extends BannerActivitySubcomponentFactory {
}

/** UiMembersInjector id 15: the parameter type of its overload. */
class BookingAcceptedFragmentSubcomponentFactory {
}

/** SwitchingProvider id 15: its typed null picks UiMembersInjector's overload for the same id. */
class BookingAcceptedInjectorTag extends BookingAcceptedFragmentSubcomponentFactory {
}

/** UiMembersInjector id 16: the parameter type of its overload. */
class BookingFragmentSubcomponentFactory {
}

/** SwitchingProvider id 16: its typed null picks UiMembersInjector's overload for the same id. */
class BookingInjectorTag extends BookingFragmentSubcomponentFactory {
}

/** UiMembersInjector id 17: the parameter type of its overload. */
class BookingOnBoardingDialogFragmentSubcomponentFactory {
}

/** SwitchingProvider id 17: its typed null picks UiMembersInjector's overload for the same id. */
class BookingOnBoardingInjectorTag extends BookingOnBoardingDialogFragmentSubcomponentFactory {
}

/** UiMembersInjector id 18: the parameter type of its overload. */
class BookingPendingFragmentSubcomponentFactory {
}

/** SwitchingProvider id 18: its typed null picks UiMembersInjector's overload for the same id. */
class BookingPendingInjectorTag extends BookingPendingFragmentSubcomponentFactory {
}

/** UiMembersInjector id 19: the parameter type of its overload. */
class BookingReservationFragmentSubcomponentFactory {
}

/** SwitchingProvider id 19: its typed null picks UiMembersInjector's overload for the same id. */
class BookingReservationInjectorTag extends BookingReservationFragmentSubcomponentFactory {
}

/** UiMembersInjector id 20: the parameter type of its overload. */
class PelraVanAcceptedFragmentSubcomponentFactory {
}

/** SwitchingProvider id 20: its typed null picks UiMembersInjector's overload for the same id. */
class PelraVanAcceptedInjectorTag extends PelraVanAcceptedFragmentSubcomponentFactory {
}

/** UiMembersInjector id 21: the parameter type of its overload. */
class PelraVanChoosePersonFragmentSubcomponentFactory {
}

/** SwitchingProvider id 21: its typed null picks UiMembersInjector's overload for the same id. */
class PelraVanChoosePersonInjectorTag extends PelraVanChoosePersonFragmentSubcomponentFactory {
}

/** UiMembersInjector id 22: the parameter type of its overload. */
class PelraVanFragmentSubcomponentFactory {
}

/** SwitchingProvider id 22: its typed null picks UiMembersInjector's overload for the same id. */
class PelraVanInjectorTag extends PelraVanFragmentSubcomponentFactory {
}

/** UiMembersInjector id 23: the parameter type of its overload. */
class PelraVanMeetingFragmentSubcomponentFactory {
}

/** SwitchingProvider id 23: its typed null picks UiMembersInjector's overload for the same id. */
class PelraVanMeetingInjectorTag extends PelraVanMeetingFragmentSubcomponentFactory {
}

/** UiMembersInjector id 24: the parameter type of its overload. */
class PelraVanOnBoardingDialogFragmentSubcomponentFactory {
}

/** SwitchingProvider id 24: its typed null picks UiMembersInjector's overload for the same id. */
class PelraVanOnBoardingInjectorTag extends PelraVanOnBoardingDialogFragmentSubcomponentFactory {
}

/** UiMembersInjector id 25: the parameter type of its overload. */
class PelraVanPendingFragmentSubcomponentFactory {
}

/** SwitchingProvider id 25: its typed null picks UiMembersInjector's overload for the same id. */
class PelraVanPendingInjectorTag extends PelraVanPendingFragmentSubcomponentFactory {
}

/** UiMembersInjector id 26: the parameter type of its overload. */
class CameraActivitySubcomponentFactory {
}

/** SwitchingProvider id 26: its typed null picks UiMembersInjector's overload for the same id. */
class CameraInjectorTag extends CameraActivitySubcomponentFactory {
}

/** UiMembersInjector id 27: the parameter type of its overload. */
class ChangeEmailFragmentSubcomponentFactory {
}

/** SwitchingProvider id 27: its typed null picks UiMembersInjector's overload for the same id. */
class ChangeEmailInjectorTag extends ChangeEmailFragmentSubcomponentFactory {
}

/** UiMembersInjector id 28: the parameter type of its overload. */
class ChangePasswordFragmentSubcomponentFactory {
}

/** SwitchingProvider id 28: its typed null picks UiMembersInjector's overload for the same id. */
class ChangePasswordInjectorTag extends ChangePasswordFragmentSubcomponentFactory {
}

/** UiMembersInjector id 29: the parameter type of its overload. */
class CheckInFragmentSubcomponentFactory {
}

/** SwitchingProvider id 29: its typed null picks UiMembersInjector's overload for the same id. */
class CheckInInjectorTag extends CheckInFragmentSubcomponentFactory {
}
