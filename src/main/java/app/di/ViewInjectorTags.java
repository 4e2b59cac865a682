package app.di;

// The phantom types by which InjectorFactory picks ViewMembersInjector's constructor for an id: in Dagger's output the
// screens' nested subcomponent factories. Each builder tag extends the injector's parameter type of the same id, so
// that its typed null selects that overload (written by hand, as the rest of this package's generated code).

/** ViewMembersInjector id 3: the parameter type of its overload. */
class TormeTorFormsListFragmentInjectorFactory {
}

/** InjectorFactory id 3: its typed null picks ViewMembersInjector's overload for the same id. */
class AddInboxThreadFragmentModule extends TormeTorFormsListFragmentInjectorFactory {
}

/** ViewMembersInjector id 4: the parameter type of its overload. */
class TormeTorFragmentInjectorFactory {
}

/** InjectorFactory id 4: its typed null picks ViewMembersInjector's overload for the same id. */
class TormeTorFragmentModule extends TormeTorFragmentInjectorFactory {
}

/** ViewMembersInjector id 5: the parameter type of its overload. */
class LinkedInActivityInjectorFactory {
}

/** InjectorFactory id 5: its typed null picks ViewMembersInjector's overload for the same id. */
class LinkedInActivityModule extends LinkedInActivityInjectorFactory {
}

/** ViewMembersInjector id 6: the parameter type of its overload. */
class LoginFragmentInjectorFactory {
}

/** InjectorFactory id 6: its typed null picks ViewMembersInjector's overload for the same id. */
class LoginFragmentModule extends LoginFragmentInjectorFactory {
}

/** ViewMembersInjector id 7: the parameter type of its overload. */
class ModeratorCouponsFragmentInjectorFactory {
}

/** InjectorFactory id 7: its typed null picks ViewMembersInjector's overload for the same id. */
class ModeratorCouponsFragmentModule extends ModeratorCouponsFragmentInjectorFactory {
}

/** ViewMembersInjector id 8: the parameter type of its overload. */
class ModeratorFragmentInjectorFactory {
}

/** InjectorFactory id 8: its typed null picks ViewMembersInjector's overload for the same id. */
class ModeratorFragmentModule extends ModeratorFragmentInjectorFactory {
}

/** ViewMembersInjector id 9: the parameter type of its overload. */
class MultipleFilterDialogFragmentInjectorFactory {
}

/** InjectorFactory id 9: its typed null picks ViewMembersInjector's overload for the same id. */
class MultipleFilterDialogFragmentModule extends MultipleFilterDialogFragmentInjectorFactory {
}

/** ViewMembersInjector id 10: the parameter type of its overload. */
class MyFriendsFragmentInjectorFactory {
}

/** InjectorFactory id 10: its typed null picks ViewMembersInjector's overload for the same id. */
class MyFriendsFragmentModule extends MyFriendsFragmentInjectorFactory {
}

/** ViewMembersInjector id 11: the parameter type of its overload. */
class MyProfileFragmentInjectorFactory {
}

/** InjectorFactory id 11: its typed null picks ViewMembersInjector's overload for the same id. */
class MyProfileFragmentModule extends MyProfileFragmentInjectorFactory {
}

/** ViewMembersInjector id 12: the parameter type of its overload. */
class MyScheduleFragmentInjectorFactory {
}

/** InjectorFactory id 12: its typed null picks ViewMembersInjector's overload for the same id. */
class MyScheduleFragmentModule extends MyScheduleFragmentInjectorFactory {
}

/** ViewMembersInjector id 13: the parameter type of its overload. */
class NewLeadFragmentInjectorFactory {
}

/** InjectorFactory id 13: its typed null picks ViewMembersInjector's overload for the same id. */
class NewLeadFragmentModule extends NewLeadFragmentInjectorFactory {
}

/** ViewMembersInjector id 14: the parameter type of its overload. */
class NotificationDetailsFragmentInjectorFactory {
}

/** InjectorFactory id 14: its typed null picks ViewMembersInjector's overload for the same id. */
class NotificationDetailsFragmentModule extends NotificationDetailsFragmentInjectorFactory {
}

/** ViewMembersInjector id 15: the parameter type of its overload. */
class NotificationsFragmentInjectorFactory {
}

/** InjectorFactory id 15: its typed null picks ViewMembersInjector's overload for the same id. */
class NotificationsFragmentModule extends NotificationsFragmentInjectorFactory {
}

/** ViewMembersInjector id 16: the parameter type of its overload. */
class OnboardingActivityInjectorFactory {
}

/** InjectorFactory id 16: its typed null picks ViewMembersInjector's overload for the same id. */
class OnboardingActivityModule extends OnboardingActivityInjectorFactory {
}

/** ViewMembersInjector id 17: the parameter type of its overload. */
class PartnerDetailsFragmentInjectorFactory {
}

/** InjectorFactory id 17: its typed null picks ViewMembersInjector's overload for the same id. */
class PartnerDetailsFragmentModule extends PartnerDetailsFragmentInjectorFactory {
}

/** ViewMembersInjector id 18: the parameter type of its overload. */
class PartnersFragmentInjectorFactory {
}

/** InjectorFactory id 18: its typed null picks ViewMembersInjector's overload for the same id. */
class PartnersFragmentModule extends PartnersFragmentInjectorFactory {
}

/** ViewMembersInjector id 19: the parameter type of its overload. */
class PrivaRioFragmentInjectorFactory {
}

/** InjectorFactory id 19: its typed null picks ViewMembersInjector's overload for the same id. */
class PrivaRioFragmentModule extends PrivaRioFragmentInjectorFactory {
}

/** ViewMembersInjector id 20: the parameter type of its overload. */
class PrivaRioOnBoardingDialogFragmentInjectorFactory {
}

/** InjectorFactory id 20: its typed null picks ViewMembersInjector's overload for the same id. */
class PrivaRioOnBoardingDialogFragmentModule extends PrivaRioOnBoardingDialogFragmentInjectorFactory {
}

/** ViewMembersInjector id 21: the parameter type of its overload. */
class PhotoFragmentInjectorFactory {
}

/** InjectorFactory id 21: its typed null picks ViewMembersInjector's overload for the same id. */
class PhotoFragmentModule extends PhotoFragmentInjectorFactory {
}

/** ViewMembersInjector id 22: the parameter type of its overload. */
class PostFeedWallThreadFragmentInjectorFactory {
}

/** InjectorFactory id 22: its typed null picks ViewMembersInjector's overload for the same id. */
class PostFeedWallThreadFragmentModule extends PostFeedWallThreadFragmentInjectorFactory {
}

/** ViewMembersInjector id 23: the parameter type of its overload. */
class QrCodeDialogFragmentInjectorFactory {
}

/** InjectorFactory id 23: its typed null picks ViewMembersInjector's overload for the same id. */
class QrCodeDialogFragmentModule extends QrCodeDialogFragmentInjectorFactory {
}

/** ViewMembersInjector id 24: the parameter type of its overload. */
class QrCodeFragmentInjectorFactory {
}

/** InjectorFactory id 24: its typed null picks ViewMembersInjector's overload for the same id. */
class QrCodeFragmentModule extends QrCodeFragmentInjectorFactory {
}

/** ViewMembersInjector id 25: the parameter type of its overload. */
class QrCodeUserGroupsSuccessDialogInjectorFactory {
}

/** InjectorFactory id 25: its typed null picks ViewMembersInjector's overload for the same id. */
class QrCodeUserGroupsSuccessDialogModule extends QrCodeUserGroupsSuccessDialogInjectorFactory {
}

/** ViewMembersInjector id 26: the parameter type of its overload. */
class QrReaderActivityInjectorFactory {
}

/** InjectorFactory id 26: its typed null picks ViewMembersInjector's overload for the same id. */
class QrReaderActivityModule extends QrReaderActivityInjectorFactory {
}

/** ViewMembersInjector id 27: the parameter type of its overload. */
class QuizCompletionDialogInjectorFactory {
}

/** InjectorFactory id 27: its typed null picks ViewMembersInjector's overload for the same id. */
class QuizCompletionDialogModule extends QuizCompletionDialogInjectorFactory {
}

/** ViewMembersInjector id 28: the parameter type of its overload. */
class QuizQuestionFragmentInjectorFactory {
}

/** InjectorFactory id 28: its typed null picks ViewMembersInjector's overload for the same id. */
class QuizQuestionFragmentModule extends QuizQuestionFragmentInjectorFactory {
}

/** ViewMembersInjector id 29: the parameter type of its overload. */
class RegisterFragmentInjectorFactory {
}

/** InjectorFactory id 29: its typed null picks ViewMembersInjector's overload for the same id. */
class RegisterFragmentModule extends RegisterFragmentInjectorFactory {
}
