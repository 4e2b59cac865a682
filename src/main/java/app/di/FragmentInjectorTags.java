package app.di;

// The phantom types by which SwitchingFragmentProvider picks FragmentMembersInjector's constructor for an id: in Dagger's output the
// screens' nested subcomponent factories. Each builder tag extends the injector's parameter type of the same id, so
// that its typed null selects that overload (written by hand, as the rest of this package's generated code).

/** FragmentMembersInjector id 3: the parameter type of its overload. */
class DashboardFragmentInjectorFactory {
}

/** SwitchingFragmentProvider id 3: its typed null picks FragmentMembersInjector's overload for the same id. */
class DashboardFragmentTag extends DashboardFragmentInjectorFactory {
}

/** FragmentMembersInjector id 4: the parameter type of its overload. */
class EditProfileFragmentInjectorFactory {
}

/** SwitchingFragmentProvider id 4: its typed null picks FragmentMembersInjector's overload for the same id. */
class EditProfileFragmentTag extends EditProfileFragmentInjectorFactory {
}

/** FragmentMembersInjector id 5: the parameter type of its overload. */
class EmailConfirmationFragmentInjectorFactory {
}

/** SwitchingFragmentProvider id 5: its typed null picks FragmentMembersInjector's overload for the same id. */
class EmailConfirmationFragmentTag extends EmailConfirmationFragmentInjectorFactory {
}

/** FragmentMembersInjector id 6: the parameter type of its overload. */
class EventInfoFragmentInjectorFactory {
}

/** SwitchingFragmentProvider id 6: its typed null picks FragmentMembersInjector's overload for the same id. */
class EventInfoFragmentTag extends EventInfoFragmentInjectorFactory {
}

/** FragmentMembersInjector id 7: the parameter type of its overload. */
class EventTagPickerActivityInjectorFactory {
}

/** SwitchingFragmentProvider id 7: its typed null picks FragmentMembersInjector's overload for the same id. */
class EventTagPickerActivityTag extends EventTagPickerActivityInjectorFactory {
}

/** FragmentMembersInjector id 8: the parameter type of its overload. */
class EventTicketsFragmentInjectorFactory {
}

/** SwitchingFragmentProvider id 8: its typed null picks FragmentMembersInjector's overload for the same id. */
class EventTicketsFragmentTag extends EventTicketsFragmentInjectorFactory {
}

/** FragmentMembersInjector id 9: the parameter type of its overload. */
class ExhibitorDetailsFragmentInjectorFactory {
}

/** SwitchingFragmentProvider id 9: its typed null picks FragmentMembersInjector's overload for the same id. */
class ExhibitorDetailsFragmentTag extends ExhibitorDetailsFragmentInjectorFactory {
}

/** FragmentMembersInjector id 10: the parameter type of its overload. */
class ExhibitorModeratorFragmentInjectorFactory {
}

/** SwitchingFragmentProvider id 10: its typed null picks FragmentMembersInjector's overload for the same id. */
class ExhibitorModeratorFragmentTag extends ExhibitorModeratorFragmentInjectorFactory {
}

/** FragmentMembersInjector id 11: the parameter type of its overload. */
class BravanoFragmentInjectorFactory {
}

/** SwitchingFragmentProvider id 11: its typed null picks FragmentMembersInjector's overload for the same id. */
class BravanoFragmentTag extends BravanoFragmentInjectorFactory {
}

/** FragmentMembersInjector id 12: the parameter type of its overload. */
class FCMServiceInjectorFactory {
}

/** SwitchingFragmentProvider id 12: its typed null picks FragmentMembersInjector's overload for the same id. */
class FCMServiceTag extends FCMServiceInjectorFactory {
}

/** FragmentMembersInjector id 13: the parameter type of its overload. */
class FeedWallFragmentInjectorFactory {
}

/** SwitchingFragmentProvider id 13: its typed null picks FragmentMembersInjector's overload for the same id. */
class FeedWallFragmentTag extends FeedWallFragmentInjectorFactory {
}

/** FragmentMembersInjector id 14: the parameter type of its overload. */
class FeedWallThreadFragmentInjectorFactory {
}

/** SwitchingFragmentProvider id 14: its typed null picks FragmentMembersInjector's overload for the same id. */
class FeedWallThreadFragmentTag extends FeedWallThreadFragmentInjectorFactory {
}

/** FragmentMembersInjector id 15: the parameter type of its overload. */
class FilterDialogFragmentInjectorFactory {
}

/** SwitchingFragmentProvider id 15: its typed null picks FragmentMembersInjector's overload for the same id. */
class FilterDialogFragmentTag extends FilterDialogFragmentInjectorFactory {
}

/** FragmentMembersInjector id 16: the parameter type of its overload. */
class FilterGroupsDialogFragmentInjectorFactory {
}

/** SwitchingFragmentProvider id 16: its typed null picks FragmentMembersInjector's overload for the same id. */
class FilterGroupsDialogFragmentTag extends FilterGroupsDialogFragmentInjectorFactory {
}

/** FragmentMembersInjector id 17: the parameter type of its overload. */
class ForgotPasswordFragmentInjectorFactory {
}

/** SwitchingFragmentProvider id 17: its typed null picks FragmentMembersInjector's overload for the same id. */
class ForgotPasswordFragmentTag extends ForgotPasswordFragmentInjectorFactory {
}

/** FragmentMembersInjector id 18: the parameter type of its overload. */
class FormResponseFragmentInjectorFactory {
}

/** SwitchingFragmentProvider id 18: its typed null picks FragmentMembersInjector's overload for the same id. */
class FormResponseFragmentTag extends FormResponseFragmentInjectorFactory {
}

/** FragmentMembersInjector id 19: the parameter type of its overload. */
class FormResultDialogFragmentInjectorFactory {
}

/** SwitchingFragmentProvider id 19: its typed null picks FragmentMembersInjector's overload for the same id. */
class FormResultDialogFragmentTag extends FormResultDialogFragmentInjectorFactory {
}

/** FragmentMembersInjector id 20: the parameter type of its overload. */
class FormsFragmentInjectorFactory {
}

/** SwitchingFragmentProvider id 20: its typed null picks FragmentMembersInjector's overload for the same id. */
class FormsFragmentTag extends FormsFragmentInjectorFactory {
}

/** FragmentMembersInjector id 21: the parameter type of its overload. */
class GamificationFragmentInjectorFactory {
}

/** SwitchingFragmentProvider id 21: its typed null picks FragmentMembersInjector's overload for the same id. */
class GamificationFragmentTag extends GamificationFragmentInjectorFactory {
}

/** FragmentMembersInjector id 22: the parameter type of its overload. */
class GamificationFriendDialogFragmentInjectorFactory {
}

/** SwitchingFragmentProvider id 22: its typed null picks FragmentMembersInjector's overload for the same id. */
class GamificationFriendDialogFragmentTag extends GamificationFriendDialogFragmentInjectorFactory {
}

/** FragmentMembersInjector id 23: the parameter type of its overload. */
class GamificationTimerFragmentInjectorFactory {
}

/** SwitchingFragmentProvider id 23: its typed null picks FragmentMembersInjector's overload for the same id. */
class GamificationTimerFragmentTag extends GamificationTimerFragmentInjectorFactory {
}

/** FragmentMembersInjector id 24: the parameter type of its overload. */
class GdprFragmentInjectorFactory {
}

/** SwitchingFragmentProvider id 24: its typed null picks FragmentMembersInjector's overload for the same id. */
class GdprFragmentTag extends GdprFragmentInjectorFactory {
}

/** FragmentMembersInjector id 25: the parameter type of its overload. */
class GeneralScheduleFragmentInjectorFactory {
}

/** SwitchingFragmentProvider id 25: its typed null picks FragmentMembersInjector's overload for the same id. */
class GeneralScheduleFragmentTag extends GeneralScheduleFragmentInjectorFactory {
}

/** FragmentMembersInjector id 26: the parameter type of its overload. */
class HelpDeskFragmentInjectorFactory {
}

/** SwitchingFragmentProvider id 26: its typed null picks FragmentMembersInjector's overload for the same id. */
class HelpDeskFragmentTag extends HelpDeskFragmentInjectorFactory {
}

/** FragmentMembersInjector id 27: the parameter type of its overload. */
class InboxFragmentInjectorFactory {
}

/** SwitchingFragmentProvider id 27: its typed null picks FragmentMembersInjector's overload for the same id. */
class InboxFragmentTag extends InboxFragmentInjectorFactory {
}

/** FragmentMembersInjector id 28: the parameter type of its overload. */
class InboxThreadFragmentInjectorFactory {
}

/** SwitchingFragmentProvider id 28: its typed null picks FragmentMembersInjector's overload for the same id. */
class InboxThreadFragmentTag extends InboxThreadFragmentInjectorFactory {
}

/** FragmentMembersInjector id 29: the parameter type of its overload. */
class InteractiveMapFragmentInjectorFactory {
}

/** SwitchingFragmentProvider id 29: its typed null picks FragmentMembersInjector's overload for the same id. */
class InteractiveMapFragmentTag extends InteractiveMapFragmentInjectorFactory {
}
