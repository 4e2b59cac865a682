package app.di;

// The phantom types by which FragmentInjectorProvider picks FragmentMembersInjector2's constructor for an id: in Dagger's output the
// screens' nested subcomponent factories. Each builder tag extends the injector's parameter type of the same id, so
// that its typed null selects that overload (written by hand, as the rest of this package's generated code).

/** FragmentInjectorProvider id 3: its typed null picks FragmentMembersInjector2's overload for the same id. */
class SearchActivityTag extends AddInboxThreadFragmentModule {
}

/** FragmentMembersInjector2 id 4: the parameter type of its overload. */
class SeeAllEventsFragmentModule {
}

/** FragmentInjectorProvider id 4: its typed null picks FragmentMembersInjector2's overload for the same id. */
class SeeAllEventsTag extends SeeAllEventsFragmentModule {
}

/** FragmentMembersInjector2 id 5: the parameter type of its overload. */
class SessionDescriptionFragmentModule {
}

/** FragmentInjectorProvider id 5: its typed null picks FragmentMembersInjector2's overload for the same id. */
class SessionDescriptionTag extends SessionDescriptionFragmentModule {
}

/** FragmentMembersInjector2 id 6: the parameter type of its overload. */
class SessionDiscussionFragmentModule {
}

/** FragmentInjectorProvider id 6: its typed null picks FragmentMembersInjector2's overload for the same id. */
class SessionDiscussionTag extends SessionDiscussionFragmentModule {
}

/** FragmentMembersInjector2 id 7: the parameter type of its overload. */
class SessionRatingFragmentModule {
}

/** FragmentInjectorProvider id 7: its typed null picks FragmentMembersInjector2's overload for the same id. */
class SessionRatingTag extends SessionRatingFragmentModule {
}

/** FragmentMembersInjector2 id 8: the parameter type of its overload. */
class TicketsFragmentModule {
}

/** FragmentInjectorProvider id 8: its typed null picks FragmentMembersInjector2's overload for the same id. */
class SessionTicketsTag extends TicketsFragmentModule {
}

/** FragmentMembersInjector2 id 9: the parameter type of its overload. */
class SettingsFragmentModule {
}

/** FragmentInjectorProvider id 9: its typed null picks FragmentMembersInjector2's overload for the same id. */
class SettingsTag extends SettingsFragmentModule {
}

/** FragmentMembersInjector2 id 10: the parameter type of its overload. */
class SocialMediaFragmentModule {
}

/** FragmentInjectorProvider id 10: its typed null picks FragmentMembersInjector2's overload for the same id. */
class SocialMediaTag extends SocialMediaFragmentModule {
}

/** FragmentMembersInjector2 id 11: the parameter type of its overload. */
class SortDialogFragmentModule {
}

/** FragmentInjectorProvider id 11: its typed null picks FragmentMembersInjector2's overload for the same id. */
class SortDialogTag extends SortDialogFragmentModule {
}

/** FragmentMembersInjector2 id 12: the parameter type of its overload. */
class SpeakerProfileFragmentModule {
}

/** FragmentInjectorProvider id 12: its typed null picks FragmentMembersInjector2's overload for the same id. */
class SpeakerProfileTag extends SpeakerProfileFragmentModule {
}

/** FragmentMembersInjector2 id 13: the parameter type of its overload. */
class SpeakersFragmentModule {
}

/** FragmentInjectorProvider id 13: its typed null picks FragmentMembersInjector2's overload for the same id. */
class SpeakersTag extends SpeakersFragmentModule {
}

/** FragmentMembersInjector2 id 14: the parameter type of its overload. */
class SurveyCompletionDialogModule {
}

/** FragmentInjectorProvider id 14: its typed null picks FragmentMembersInjector2's overload for the same id. */
class SurveyCompletionTag extends SurveyCompletionDialogModule {
}

/** FragmentMembersInjector2 id 15: the parameter type of its overload. */
class TaxiFragmentModule {
}

/** FragmentInjectorProvider id 15: its typed null picks FragmentMembersInjector2's overload for the same id. */
class TaxiTag extends TaxiFragmentModule {
}

/** FragmentMembersInjector2 id 16: the parameter type of its overload. */
class TaxiOnBoardingDialogFragmentModule {
}

/** FragmentInjectorProvider id 16: its typed null picks FragmentMembersInjector2's overload for the same id. */
class TaxiOnBoardingTag extends TaxiOnBoardingDialogFragmentModule {
}

/** FragmentMembersInjector2 id 17: the parameter type of its overload. */
class TaxiOrderFragmentModule {
}

/** FragmentInjectorProvider id 17: its typed null picks FragmentMembersInjector2's overload for the same id. */
class TaxiOrderTag extends TaxiOrderFragmentModule {
}

/** FragmentMembersInjector2 id 18: the parameter type of its overload. */
class TaxiOrderSummaryFragmentModule {
}

/** FragmentInjectorProvider id 18: its typed null picks FragmentMembersInjector2's overload for the same id. */
class TaxiOrderSummaryTag extends TaxiOrderSummaryFragmentModule {
}

/** FragmentMembersInjector2 id 19: the parameter type of its overload. */
class TicketDialogModule {
}

/** FragmentInjectorProvider id 19: its typed null picks FragmentMembersInjector2's overload for the same id. */
class TicketDialogTag extends TicketDialogModule {
}

/** FragmentMembersInjector2 id 20: the parameter type of its overload. */
class SessionTicketsFragmentModule {
}

/** FragmentInjectorProvider id 20: its typed null picks FragmentMembersInjector2's overload for the same id. */
class TicketsTag extends SessionTicketsFragmentModule {
}

/** FragmentMembersInjector2 id 21: the parameter type of its overload. */
class ResourcesCategoryFragmentModule {
}

/** FragmentInjectorProvider id 21: its typed null picks FragmentMembersInjector2's overload for the same id. */
class TreasureHuntTag extends ResourcesCategoryFragmentModule {
}

/** FragmentMembersInjector2 id 22: the parameter type of its overload. */
class TreasureHuntOnboardingDialogModule {
}

/** FragmentInjectorProvider id 22: its typed null picks FragmentMembersInjector2's overload for the same id. */
class TreasureHuntOnboardingTag extends TreasureHuntOnboardingDialogModule {
}

/** FragmentMembersInjector2 id 23: the parameter type of its overload. */
class PriteTiaDialogModule {
}

/** FragmentInjectorProvider id 23: its typed null picks FragmentMembersInjector2's overload for the same id. */
class PriteTiaTag extends PriteTiaDialogModule {
}

/** FragmentMembersInjector2 id 24: the parameter type of its overload. */
class UncompletedQuizFragmentModule {
}

/** FragmentInjectorProvider id 24: its typed null picks FragmentMembersInjector2's overload for the same id. */
class UncompletedQuizTag extends UncompletedQuizFragmentModule {
}

/** FragmentMembersInjector2 id 25: the parameter type of its overload. */
class UserActionsDialogFragmentModule {
}

/** FragmentInjectorProvider id 25: its typed null picks FragmentMembersInjector2's overload for the same id. */
class UserActionsTag extends UserActionsDialogFragmentModule {
}

/** FragmentMembersInjector2 id 26: the parameter type of its overload. */
class UserEventCouponsFragmentModule {
}

/** FragmentInjectorProvider id 26: its typed null picks FragmentMembersInjector2's overload for the same id. */
class UserEventCouponsTag extends UserEventCouponsFragmentModule {
}

/** FragmentMembersInjector2 id 27: the parameter type of its overload. */
class UserProfileFragmentModule {
}

/** FragmentInjectorProvider id 27: its typed null picks FragmentMembersInjector2's overload for the same id. */
class UserProfileTag extends UserProfileFragmentModule {
}

/** FragmentMembersInjector2 id 28: the parameter type of its overload. */
class VenueDetailsDialogFragmentModule {
}

/** FragmentInjectorProvider id 28: its typed null picks FragmentMembersInjector2's overload for the same id. */
class VenueDetailsTag extends VenueDetailsDialogFragmentModule {
}

/** FragmentMembersInjector2 id 29: the parameter type of its overload. */
class VenuesCategoriesFragmentModule {
}

/** FragmentInjectorProvider id 29: its typed null picks FragmentMembersInjector2's overload for the same id. */
class VenuesCategoriesTag extends VenuesCategoriesFragmentModule {
}
