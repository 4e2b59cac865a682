/*
 * Defines a closed set of singleton view tags, each holding one fixed snake_case string in
 * screenName, and makes every tag Parcelable so it can be passed through a Parcel, for example
 * inside an Intent or a Bundle. Each object follows the same pattern: writeToParcel stores a
 * single int 1, describeContents reports no file descriptors, and a static CREATOR field rebuilds
 * the tag by returning the object itself rather than reading the parcel. Because every subclass is
 * a Kotlin object, a tag that is written and read back is the same instance, so identity checks
 * and exhaustive when expressions over ViewTag keep working. The tags share no mutable state, and
 * no call order is needed beyond the platform's own write-then-read round trip. Block comments
 * group the objects by app area, and string prefixes mostly, but not always, follow those groups.
 */
package com.quaderel.app.firebase.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * screenName is bound once per subclass through the constructor and cannot change, since it is a
 * val holding an immutable String. ViewTag overrides neither equals nor hashCode, so two tags
 * compare by identity, which for objects means by type. Because the class is sealed, a when over
 * ViewTag can be exhaustive without an else branch. Sealed also makes the class abstract, so every
 * object below has to implement describeContents and writeToParcel itself.
 */
sealed class ViewTag(val screenName: String) : Parcelable {
    /**
     * Dashboard
     */
    object DashboardViewTag : ViewTag("dashboard_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<DashboardViewTag> = (object : Parcelable.Creator<DashboardViewTag> {
            // Nothing is read from the parcel. The tag carries no data beyond its type, so handing
            // back the existing singleton restores it fully and keeps === and when-branch matches
            // true after a round trip.
            override fun createFromParcel(parcel: Parcel): DashboardViewTag {
                return DashboardViewTag
            }
            // The platform calls this when reading a typed array of this tag. For size 3 it
            // returns [null, null, null] for the caller to fill, size 0 gives an empty array, and
            // a negative size throws NegativeArraySizeException.
            override fun newArray(size: Int): Array<DashboardViewTag?> {
                return arrayOfNulls(size)
            }
        })

        /**
         * 0 means the flattened form holds no file descriptors, the only bit describeContents can
         * report, so the platform needs no special handling for this object.
         */
        override fun describeContents() = 0

        /**
         * flags, such as PARCELABLE_WRITE_RETURN_VALUE, make no difference here: the output is the
         * same four-byte int whatever value is passed.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The constant is the same in every tag of this class, so the written bytes never say
            // which tag was written. The class the platform records alongside the payload picks
            // the CREATOR, and that CREATOR supplies the identity.
            out.writeInt(1)
        }

    }

    /**
     * This is the second tag in the dashboard group. Its string extends dashboard_ with
     * see_all_events, so here the string prefix matches the KDoc grouping.
     */
    object DashboardSeeAllEventsViewTag : ViewTag("dashboard_see_all_events_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<DashboardSeeAllEventsViewTag> = (object : Parcelable.Creator<DashboardSeeAllEventsViewTag> {
            override fun createFromParcel(parcel: Parcel): DashboardSeeAllEventsViewTag {
                return DashboardSeeAllEventsViewTag
            }
            override fun newArray(size: Int): Array<DashboardSeeAllEventsViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * This tag sits under the dashboard header, but its string, join_event_view, does not share
     * the dashboard_ prefix; the headers group tags only by their position in the file.
     */
    object JoinEventViewTag : ViewTag("join_event_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<JoinEventViewTag> = (object : Parcelable.Creator<JoinEventViewTag> {
            override fun createFromParcel(parcel: Parcel): JoinEventViewTag {
                return JoinEventViewTag
            }
            override fun newArray(size: Int): Array<JoinEventViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * side_menu_view. Like every tag, this object holds no fields of its own, which is what lets
     * its CREATOR ignore the parcel contents and still restore it exactly.
     */
    object SideMenuViewTag : ViewTag("side_menu_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<SideMenuViewTag> = (object : Parcelable.Creator<SideMenuViewTag> {
            override fun createFromParcel(parcel: Parcel): SideMenuViewTag {
                return SideMenuViewTag
            }
            override fun newArray(size: Int): Array<SideMenuViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * qr_code_scanner_view shares the qr_code_ prefix with QrCodePopupViewTag, QrCodeViewTag and
     * QrCodeSuccessPopupViewTag further down, even though those sit under other KDoc headers.
     */
    object QrCodeScannerViewTag : ViewTag("qr_code_scanner_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<QrCodeScannerViewTag> = (object : Parcelable.Creator<QrCodeScannerViewTag> {
            override fun createFromParcel(parcel: Parcel): QrCodeScannerViewTag {
                return QrCodeScannerViewTag
            }
            override fun newArray(size: Int): Array<QrCodeScannerViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Onboarding
     */
    object OnboardingViewTag : ViewTag("onboarding_view") {
        /**
         * Reading an OnboardingViewTag back yields the object carrying onboarding_view. The photo
         * booth, treasure hunt, taxi and booking groups each have a separate onboarding tag with a
         * prefixed string, and those never unparcel into this object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingViewTag> = (object : Parcelable.Creator<OnboardingViewTag> {
            override fun createFromParcel(parcel: Parcel): OnboardingViewTag {
                return OnboardingViewTag
            }
            override fun newArray(size: Int): Array<OnboardingViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * user_tag_picker_view. From here through WhiteListPopupViewTag, describeContents uses a block
     * body instead of the expression body found elsewhere; the result, 0, is the same.
     */
    object UserTagPickerViewTag : ViewTag("user_tag_picker_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<UserTagPickerViewTag> = (object : Parcelable.Creator<UserTagPickerViewTag> {
            override fun createFromParcel(parcel: Parcel): UserTagPickerViewTag {
                return UserTagPickerViewTag
            }

            override fun newArray(size: Int): Array<UserTagPickerViewTag?> {
                return arrayOfNulls(size)
            }

        })
        override fun describeContents(): Int {
            return 0
        }

        /**
         * flags is unused, so a write made as a return value and an ordinary write produce
         * identical bytes.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

    }

    /**
     * Unlike most objects here, this one has no Tag suffix in its name, but it extends ViewTag all
     * the same and carries avatar_popup_view.
     */
    object AvatarPopupView : ViewTag("avatar_popup_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<AvatarPopupView> = (object : Parcelable.Creator<AvatarPopupView> {
            override fun createFromParcel(parcel: Parcel): AvatarPopupView {
                return AvatarPopupView
            }

            override fun newArray(size: Int): Array<AvatarPopupView?> {
                return arrayOfNulls(size)
            }

        })
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

    }

    /**
     * filter_popup_view. Popup tags in this part of the file end in _popup_view, while a few later
     * popup strings drop the _view ending.
     */
    object FilterPopupViewTag : ViewTag("filter_popup_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterPopupViewTag> = (object : Parcelable.Creator<FilterPopupViewTag> {
            override fun createFromParcel(parcel: Parcel): FilterPopupViewTag {
                return FilterPopupViewTag
            }

            override fun newArray(size: Int): Array<FilterPopupViewTag?> {
                return arrayOfNulls(size)
            }

        })
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

    }

    /**
     * qr_code_popup_view is distinct from the qr_code_success_popup string of
     * QrCodeSuccessPopupViewTag, which has no _view ending.
     */
    object QrCodePopupViewTag : ViewTag("qr_code_popup_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<QrCodePopupViewTag> = (object : Parcelable.Creator<QrCodePopupViewTag> {
            override fun createFromParcel(parcel: Parcel): QrCodePopupViewTag {
                return QrCodePopupViewTag
            }

            override fun newArray(size: Int): Array<QrCodePopupViewTag?> {
                return arrayOfNulls(size)
            }

        })
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

    }

    object SortPopupViewTag : ViewTag("filter_popup_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<SortPopupViewTag> = (object : Parcelable.Creator<SortPopupViewTag> {
            override fun createFromParcel(parcel: Parcel): SortPopupViewTag {
                return SortPopupViewTag
            }

            // Kotlin's invariant Array typing lets only this object or null be stored in the
            // returned array, so the platform fills it with SortPopupViewTag instances only.
            override fun newArray(size: Int): Array<SortPopupViewTag?> {
                return arrayOfNulls(size)
            }

        })
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

    }

    object WhiteListPopupViewTag : ViewTag("filter_popup_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<WhiteListPopupViewTag> = (object : Parcelable.Creator<WhiteListPopupViewTag> {
            // Returning the object itself means code that branches with is WhiteListPopupViewTag
            // or === keeps matching after the tag crosses a Parcel.
            override fun createFromParcel(parcel: Parcel): WhiteListPopupViewTag {
                return WhiteListPopupViewTag
            }

            override fun newArray(size: Int): Array<WhiteListPopupViewTag?> {
                return arrayOfNulls(size)
            }

        })
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

    }

    /**
     * Login & Registration
     */
    object RegistrationViewTag : ViewTag("registration_view") {
        /**
         * This starts the login and registration group; restoring through this CREATOR yields the
         * registration_view tag.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationViewTag> = (object : Parcelable.Creator<RegistrationViewTag> {
            override fun createFromParcel(parcel: Parcel): RegistrationViewTag {
                return RegistrationViewTag
            }
            override fun newArray(size: Int): Array<RegistrationViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * login_view. The tags in this group carry plain strings with no shared prefix, unlike groups
     * such as agenda_ or taxi_.
     */
    object LoginViewTag : ViewTag("login_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginViewTag> = (object : Parcelable.Creator<LoginViewTag> {
            override fun createFromParcel(parcel: Parcel): LoginViewTag {
                return LoginViewTag
            }
            override fun newArray(size: Int): Array<LoginViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * terms_gdpr_view is passed to the ViewTag constructor once, when the JVM first initialises
     * this object, and stays bound for the life of the process.
     */
    object TermsGdprViewTag : ViewTag("terms_gdpr_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<TermsGdprViewTag> = (object : Parcelable.Creator<TermsGdprViewTag> {
            override fun createFromParcel(parcel: Parcel): TermsGdprViewTag {
                return TermsGdprViewTag
            }
            override fun newArray(size: Int): Array<TermsGdprViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * email_confirmation_view. Its describeContents and writeToParcel match every other tag; since
     * createFromParcel reads nothing, changing only the write side here would change the bytes but
     * not how the tag is restored.
     */
    object EmailConfirmationViewTag : ViewTag("email_confirmation_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailConfirmationViewTag> = (object : Parcelable.Creator<EmailConfirmationViewTag> {
            override fun createFromParcel(parcel: Parcel): EmailConfirmationViewTag {
                return EmailConfirmationViewTag
            }
            override fun newArray(size: Int): Array<EmailConfirmationViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * forgot_password_view is the last tag under the login and registration header.
     */
    object ForgotPasswordViewTag : ViewTag("forgot_password_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<ForgotPasswordViewTag> = (object : Parcelable.Creator<ForgotPasswordViewTag> {
            override fun createFromParcel(parcel: Parcel): ForgotPasswordViewTag {
                return ForgotPasswordViewTag
            }
            override fun newArray(size: Int): Array<ForgotPasswordViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * My Friends
     */
    object MyFriendsViewTag : ViewTag("my_friends_view") {
        /**
         * This opens the my friends group, and this CREATOR restores my_friends_view. The inbox
         * tags that follow sit under the same header but use inbox_ strings.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MyFriendsViewTag> = (object : Parcelable.Creator<MyFriendsViewTag> {
            override fun createFromParcel(parcel: Parcel): MyFriendsViewTag {
                return MyFriendsViewTag
            }
            override fun newArray(size: Int): Array<MyFriendsViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * inbox_view is the base of the inbox_ strings used by the two tags after it.
     */
    object InboxViewTag : ViewTag("inbox_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<InboxViewTag> = (object : Parcelable.Creator<InboxViewTag> {
            override fun createFromParcel(parcel: Parcel): InboxViewTag {
                return InboxViewTag
            }

            override fun newArray(size: Int): Array<InboxViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * The object name says Thread, but the string is inbox_messages_view, so a text search for one
     * will not find the other.
     */
    object InboxThreadViewTag : ViewTag("inbox_messages_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<InboxThreadViewTag> = (object : Parcelable.Creator<InboxThreadViewTag> {
            override fun createFromParcel(parcel: Parcel): InboxThreadViewTag {
                return InboxThreadViewTag
            }

            override fun newArray(size: Int): Array<InboxThreadViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * This tag reports inbox_friends_list_view, wording that differs from the ChooseFriend in the
     * object name.
     */
    object InboxChooseFriendViewTag : ViewTag("inbox_friends_list_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<InboxChooseFriendViewTag> = (object : Parcelable.Creator<InboxChooseFriendViewTag> {
            override fun createFromParcel(parcel: Parcel): InboxChooseFriendViewTag {
                return InboxChooseFriendViewTag
            }

            override fun newArray(size: Int): Array<InboxChooseFriendViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Notifications
     */
    object NotificationsViewTag : ViewTag("notifications_view") {
        /**
         * This is the first of two notification tags; this CREATOR rebuilds the one whose string
         * is the plural notifications_view, while the detail tag uses a singular notification_.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationsViewTag> = (object : Parcelable.Creator<NotificationsViewTag> {
            override fun createFromParcel(parcel: Parcel): NotificationsViewTag {
                return NotificationsViewTag
            }

            override fun newArray(size: Int): Array<NotificationsViewTag?> {
                return arrayOfNulls(size)
            }

        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * notification_detail_view uses the singular notification_, unlike notifications_view above,
     * so a prefix match on notifications_ does not include it.
     */
    object NotificationDetailViewTag : ViewTag("notification_detail_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationDetailViewTag> = (object : Parcelable.Creator<NotificationDetailViewTag> {
            override fun createFromParcel(parcel: Parcel): NotificationDetailViewTag {
                return NotificationDetailViewTag
            }

            override fun newArray(size: Int): Array<NotificationDetailViewTag?> {
                return arrayOfNulls(size)
            }

        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * My Profile
     */
    object MyProfileViewTag : ViewTag("my_profile_view") {
        /**
         * my_profile_view sits under its own header, apart from the user profile tag below, which
         * carries user_profile_view.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MyProfileViewTag> = (object : Parcelable.Creator<MyProfileViewTag> {
            override fun createFromParcel(parcel: Parcel): MyProfileViewTag {
                return MyProfileViewTag
            }
            override fun newArray(size: Int): Array<MyProfileViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * User Profile
     */
    object UserProfileViewTag : ViewTag("user_profile_view") {
        /**
         * user_profile_view. This is a distinct object from MyProfileViewTag, so a when branch for
         * one never matches the other, even after parcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfileViewTag> = (object : Parcelable.Creator<UserProfileViewTag> {
            override fun createFromParcel(parcel: Parcel): UserProfileViewTag {
                return UserProfileViewTag
            }
            override fun newArray(size: Int): Array<UserProfileViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Settings
     */
    object SettingsViewTag : ViewTag("settings_view") {
        /**
         * This opens the settings group. Its tags use plain strings such as settings_view, and the
         * tags after it carry no settings_ prefix.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SettingsViewTag> = (object : Parcelable.Creator<SettingsViewTag> {
            override fun createFromParcel(parcel: Parcel): SettingsViewTag {
                return SettingsViewTag
            }
            override fun newArray(size: Int): Array<SettingsViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * edit_profile_view begins with edit_ rather than my_, so it does not share a prefix with the
     * profile tags elsewhere.
     */
    object EditProfileViewTag : ViewTag("edit_profile_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<EditProfileViewTag> = (object : Parcelable.Creator<EditProfileViewTag> {
            override fun createFromParcel(parcel: Parcel): EditProfileViewTag {
                return EditProfileViewTag
            }
            override fun newArray(size: Int): Array<EditProfileViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * change_password_view is unrelated to ForgotPasswordViewTag in the login group, which carries
     * forgot_password_view.
     */
    object ChangePasswordViewTag : ViewTag("change_password_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangePasswordViewTag> = (object : Parcelable.Creator<ChangePasswordViewTag> {
            override fun createFromParcel(parcel: Parcel): ChangePasswordViewTag {
                return ChangePasswordViewTag
            }
            override fun newArray(size: Int): Array<ChangePasswordViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * change_email_view shares the change_ prefix only with ChangePasswordViewTag just above.
     */
    object ChangeEmailViewTag : ViewTag("change_email_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeEmailViewTag> = (object : Parcelable.Creator<ChangeEmailViewTag> {
            override fun createFromParcel(parcel: Parcel): ChangeEmailViewTag {
                return ChangeEmailViewTag
            }
            override fun newArray(size: Int): Array<ChangeEmailViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * about_application_view spells application in full. As with every object, the string is bound
     * to screenName when the JVM first initialises the object.
     */
    object AboutApplicationViewTag : ViewTag("about_application_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<AboutApplicationViewTag> = (object : Parcelable.Creator<AboutApplicationViewTag> {
            override fun createFromParcel(parcel: Parcel): AboutApplicationViewTag {
                return AboutApplicationViewTag
            }
            override fun newArray(size: Int): Array<AboutApplicationViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * licenses_view is the last tag under the settings header.
     */
    object LicensesViewTag : ViewTag("licenses_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<LicensesViewTag> = (object : Parcelable.Creator<LicensesViewTag> {
            override fun createFromParcel(parcel: Parcel): LicensesViewTag {
                return LicensesViewTag
            }
            override fun newArray(size: Int): Array<LicensesViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Tickets
     */
    object TicketsViewTag : ViewTag("tickets_view") {
        /**
         * In the tickets group, this CREATOR restores the tickets_view tag, and the next object
         * covers the popup.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TicketsViewTag> = (object : Parcelable.Creator<TicketsViewTag> {
            override fun createFromParcel(parcel: Parcel): TicketsViewTag {
                return TicketsViewTag
            }

            override fun newArray(size: Int): Array<TicketsViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * ticket_popup_view uses a singular ticket_ where the list tag uses tickets_, so the two do
     * not share a full prefix.
     */
    object TicketPopupViewTag : ViewTag("ticket_popup_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketPopupViewTag> = (object : Parcelable.Creator<TicketPopupViewTag> {
            override fun createFromParcel(parcel: Parcel): TicketPopupViewTag {
                return TicketPopupViewTag
            }

            override fun newArray(size: Int): Array<TicketPopupViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Availability
     */
    object AvailabilityViewTag : ViewTag("availability_view") {
        /**
         * This is the only tag under the availability header; it carries availability_view.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AvailabilityViewTag> = (object : Parcelable.Creator<AvailabilityViewTag> {
            override fun createFromParcel(parcel: Parcel): AvailabilityViewTag {
                return AvailabilityViewTag
            }
            override fun newArray(size: Int): Array<AvailabilityViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Agenda
     */
    object AgendaViewTag : ViewTag("agenda_sessions_list_view") {
        /**
         * This CREATOR restores the tag whose string is agenda_sessions_list_view, longer than the
         * object name suggests. The six tags that follow share its agenda_ prefix.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AgendaViewTag> = (object : Parcelable.Creator<AgendaViewTag> {
            override fun createFromParcel(parcel: Parcel): AgendaViewTag {
                return AgendaViewTag
            }
            override fun newArray(size: Int): Array<AgendaViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * agenda_my_schedule_view is the one agenda string after the list tag without the
     * agenda_session_ segment.
     */
    object AgendaMyScheduleViewTag : ViewTag("agenda_my_schedule_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<AgendaMyScheduleViewTag> = (object : Parcelable.Creator<AgendaMyScheduleViewTag> {
            override fun createFromParcel(parcel: Parcel): AgendaMyScheduleViewTag {
                return AgendaMyScheduleViewTag
            }
            override fun newArray(size: Int): Array<AgendaMyScheduleViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * agenda_session_discussion_view. The object name ends in View instead of ViewTag, which
     * changes nothing about how it parcels or compares.
     */
    object AgendaSessionDiscussionView : ViewTag("agenda_session_discussion_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<AgendaSessionDiscussionView> = (object : Parcelable.Creator<AgendaSessionDiscussionView> {
            override fun createFromParcel(parcel: Parcel): AgendaSessionDiscussionView {
                return AgendaSessionDiscussionView
            }
            override fun newArray(size: Int): Array<AgendaSessionDiscussionView?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * The string is agenda_session_new_question_view; it does not have the discussion_ segment
     * that the object name contains.
     */
    object AgendaSessionDiscussionNewQuestionView : ViewTag("agenda_session_new_question_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<AgendaSessionDiscussionNewQuestionView> = (object : Parcelable.Creator<AgendaSessionDiscussionNewQuestionView> {
            override fun createFromParcel(parcel: Parcel): AgendaSessionDiscussionNewQuestionView {
                return AgendaSessionDiscussionNewQuestionView
            }
            override fun newArray(size: Int): Array<AgendaSessionDiscussionNewQuestionView?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * agenda_session_discussion_moderation_popup has no _view ending, so a filter on that suffix
     * would not pick up this tag.
     */
    object AgendaSessionDiscussionModerationPopupViewTag : ViewTag("agenda_session_discussion_moderation_popup") {
        @JvmField
        val CREATOR: Parcelable.Creator<AgendaSessionDiscussionModerationPopupViewTag> = (object : Parcelable.Creator<AgendaSessionDiscussionModerationPopupViewTag> {
            override fun createFromParcel(parcel: Parcel): AgendaSessionDiscussionModerationPopupViewTag {
                return AgendaSessionDiscussionModerationPopupViewTag
            }

            override fun newArray(size: Int): Array<AgendaSessionDiscussionModerationPopupViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * agenda_session_description_view. Like the discussion tags above, this object's name ends in
     * View, not ViewTag.
     */
    object AgendaSessionDescriptionView : ViewTag("agenda_session_description_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<AgendaSessionDescriptionView> = (object : Parcelable.Creator<AgendaSessionDescriptionView> {
            override fun createFromParcel(parcel: Parcel): AgendaSessionDescriptionView {
                return AgendaSessionDescriptionView
            }

            override fun newArray(size: Int): Array<AgendaSessionDescriptionView?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * This object is named AgendaSessionRating, with neither View nor Tag in the name, yet its
     * string still ends in _view: agenda_session_rating_view.
     */
    object AgendaSessionRating : ViewTag("agenda_session_rating_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<AgendaSessionRating> = (object : Parcelable.Creator<AgendaSessionRating> {
            override fun createFromParcel(parcel: Parcel): AgendaSessionRating {
                return AgendaSessionRating
            }

            override fun newArray(size: Int): Array<AgendaSessionRating?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Admin
     */
    object AdminViewTag : ViewTag("admin_feature_list") {
        /**
         * This CREATOR restores the tag for admin_feature_list, one of the few strings with no
         * _view suffix.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AdminViewTag> = (object : Parcelable.Creator<AdminViewTag> {
            override fun createFromParcel(parcel: Parcel): AdminViewTag {
                return AdminViewTag
            }
            override fun newArray(size: Int): Array<AdminViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Admin
     */
    object AgendaCheckInViewTag : ViewTag("admin_check_in_agenda_session_list") {
        /**
         * The object name starts with Agenda, but the string starts with admin_:
         * admin_check_in_agenda_session_list, and the KDoc above places it under admin.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AgendaCheckInViewTag> = (object : Parcelable.Creator<AgendaCheckInViewTag> {
            override fun createFromParcel(parcel: Parcel): AgendaCheckInViewTag {
                return AgendaCheckInViewTag
            }
            override fun newArray(size: Int): Array<AgendaCheckInViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Event Info
     */
    object EventInfoViewTag : ViewTag("event_info_view") {
        /**
         * In the event info group, this CREATOR gives back the tag with event_info_view. The
         * attendee and speaker tags below use their own prefixes instead of event_.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EventInfoViewTag> = (object : Parcelable.Creator<EventInfoViewTag> {
            override fun createFromParcel(parcel: Parcel): EventInfoViewTag {
                return EventInfoViewTag
            }
            override fun newArray(size: Int): Array<EventInfoViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * attendees_list_view has no event_ prefix, although the object name contains Event.
     */
    object EventAttendeesViewTag : ViewTag("attendees_list_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<EventAttendeesViewTag> = (object : Parcelable.Creator<EventAttendeesViewTag> {
            override fun createFromParcel(parcel: Parcel): EventAttendeesViewTag {
                return EventAttendeesViewTag
            }
            override fun newArray(size: Int): Array<EventAttendeesViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * This tag carries agenda_session_attendees_view, so it shares the agenda_session_ prefix with
     * the agenda tags, although it is placed in the event info group.
     */
    object AgendaSessionAttendeesViewTag : ViewTag("agenda_session_attendees_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<AgendaSessionAttendeesViewTag> = (object : Parcelable.Creator<AgendaSessionAttendeesViewTag> {
            override fun createFromParcel(parcel: Parcel): AgendaSessionAttendeesViewTag {
                return AgendaSessionAttendeesViewTag
            }

            override fun newArray(size: Int): Array<AgendaSessionAttendeesViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * speakers_list_view uses a plural speakers_, while the profile tag below uses a singular
     * speaker_.
     */
    object SpeakersViewTag : ViewTag("speakers_list_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<SpeakersViewTag> = (object : Parcelable.Creator<SpeakersViewTag> {
            override fun createFromParcel(parcel: Parcel): SpeakersViewTag {
                return SpeakersViewTag
            }
            override fun newArray(size: Int): Array<SpeakersViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * speaker_profile_view uses the profile_view ending shared with the my, user, exhibitor,
     * contact person and partner profile tags.
     */
    object SpeakerProfileViewTag : ViewTag("speaker_profile_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<SpeakerProfileViewTag> = (object : Parcelable.Creator<SpeakerProfileViewTag> {
            override fun createFromParcel(parcel: Parcel): SpeakerProfileViewTag {
                return SpeakerProfileViewTag
            }
            override fun newArray(size: Int): Array<SpeakerProfileViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Forms
     */
    object FormsViewTag : ViewTag("forms_list_view") {
        /**
         * In the forms group, this CREATOR restores the forms_list_view tag; the two tags after it
         * use a singular form_ prefix.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FormsViewTag> = (object : Parcelable.Creator<FormsViewTag> {
            override fun createFromParcel(parcel: Parcel): FormsViewTag {
                return FormsViewTag
            }

            override fun newArray(size: Int): Array<FormsViewTag?> {
                return arrayOfNulls(size)
            }

        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * form_response_view differs from form_result_view, on the next object, by a single word, so
     * check which of the two objects a screen needs.
     */
    object FormResponseViewTag : ViewTag("form_response_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<FormResponseViewTag> = (object : Parcelable.Creator<FormResponseViewTag> {
            override fun createFromParcel(parcel: Parcel): FormResponseViewTag {
                return FormResponseViewTag
            }

            override fun newArray(size: Int): Array<FormResponseViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

    }

    /**
     * form_result_view is the last form_ tag; lead scan forms further down use lead_scan_ strings
     * instead.
     */
    object FormResultViewTag : ViewTag("form_result_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<FormResultViewTag> = (object : Parcelable.Creator<FormResultViewTag> {
            override fun createFromParcel(parcel: Parcel): FormResultViewTag {
                return FormResultViewTag
            }

            override fun newArray(size: Int): Array<FormResultViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Feed Wall
     */
    object FeedWallViewTag : ViewTag("feedwall_list_view") {
        /**
         * This CREATOR restores the feedwall_list_view tag. feedwall is one word in the strings
         * but two words in the object names.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FeedWallViewTag> = (object : Parcelable.Creator<FeedWallViewTag> {
            override fun createFromParcel(parcel: Parcel): FeedWallViewTag {
                return FeedWallViewTag
            }

            override fun newArray(size: Int): Array<FeedWallViewTag?> {
                return arrayOfNulls(size)
            }

        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * The string says comments, feedwall_comments_view, where the object name says Thread.
     */
    object FeedWallThreadViewTag : ViewTag("feedwall_comments_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedWallThreadViewTag> = (object : Parcelable.Creator<FeedWallThreadViewTag> {
            override fun createFromParcel(parcel: Parcel): FeedWallThreadViewTag {
                return FeedWallThreadViewTag
            }

            override fun newArray(size: Int): Array<FeedWallThreadViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * feedwall_new_thread_view keeps the new_thread wording of its object name, unlike the thread
     * tag above.
     */
    object FeedWallNewThreadViewTag : ViewTag("feedwall_new_thread_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedWallNewThreadViewTag> = (object : Parcelable.Creator<FeedWallNewThreadViewTag> {
            override fun createFromParcel(parcel: Parcel): FeedWallNewThreadViewTag {
                return FeedWallNewThreadViewTag
            }

            override fun newArray(size: Int): Array<FeedWallNewThreadViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Audio Visuals
     */
    object JalveTecViewTag : ViewTag("audio_visuals_list_view") {
        /**
         * This CREATOR restores JalveTecViewTag, whose string is audio_visuals_list_view; the
         * object name and the string share no words.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<JalveTecViewTag> = (object : Parcelable.Creator<JalveTecViewTag> {
            override fun createFromParcel(parcel: Parcel): JalveTecViewTag {
                return JalveTecViewTag
            }

            override fun newArray(size: Int): Array<JalveTecViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * audio_visuals_files_view is reported under the audio_visuals_ prefix, though the object name
     * says Category where the string says files.
     */
    object AudioVisualCategoryViewTag : ViewTag("audio_visuals_files_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioVisualCategoryViewTag> = (object : Parcelable.Creator<AudioVisualCategoryViewTag> {
            override fun createFromParcel(parcel: Parcel): AudioVisualCategoryViewTag {
                return AudioVisualCategoryViewTag
            }

            override fun newArray(size: Int): Array<AudioVisualCategoryViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * audio_visuals_photo_gallery_view differs from the viewer tag below only by gallery versus
     * viewer.
     */
    object JalveTecPhotoGalleryViewTag : ViewTag("audio_visuals_photo_gallery_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<JalveTecPhotoGalleryViewTag> = (object : Parcelable.Creator<JalveTecPhotoGalleryViewTag> {
            override fun createFromParcel(parcel: Parcel): JalveTecPhotoGalleryViewTag {
                return JalveTecPhotoGalleryViewTag
            }
            override fun newArray(size: Int): Array<JalveTecPhotoGalleryViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * audio_visuals_photo_viewer_view is the last audio_visuals_ tag.
     */
    object JalveTecPhotoViewerViewTag : ViewTag("audio_visuals_photo_viewer_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<JalveTecPhotoViewerViewTag> = (object : Parcelable.Creator<JalveTecPhotoViewerViewTag> {
            override fun createFromParcel(parcel: Parcel): JalveTecPhotoViewerViewTag {
                return JalveTecPhotoViewerViewTag
            }
            override fun newArray(size: Int): Array<JalveTecPhotoViewerViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Social Media
     */
    object SocialMediaViewTag : ViewTag("news_view") {
        /**
         * This CREATOR restores the tag for news_view, a string that repeats neither the object
         * name nor the social media header.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SocialMediaViewTag> = (object : Parcelable.Creator<SocialMediaViewTag> {
            override fun createFromParcel(parcel: Parcel): SocialMediaViewTag {
                return SocialMediaViewTag
            }
            override fun newArray(size: Int): Array<SocialMediaViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Bravano
     */
    object BravanoViewTag : ViewTag("bravano_list_view") {
        /**
         * This object's screenName is "bravano_list_view", with a "_list" part the object name
         * lacks.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BravanoViewTag> = (object : Parcelable.Creator<BravanoViewTag> {
            // As in every tag, the parcel is not consulted; the object returned is the single
            // instance carrying bravano_list_view.
            override fun createFromParcel(parcel: Parcel): BravanoViewTag {
                return BravanoViewTag
            }
            override fun newArray(size: Int): Array<BravanoViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * exhibitor_profile_view. The object name says Details while the string says profile;
     * ExhibitorModeratorViewTag further down is the other exhibitor_ string.
     */
    object ExhibitorDetailsViewTag : ViewTag("exhibitor_profile_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<ExhibitorDetailsViewTag> = (object : Parcelable.Creator<ExhibitorDetailsViewTag> {
            override fun createFromParcel(parcel: Parcel): ExhibitorDetailsViewTag {
                return ExhibitorDetailsViewTag
            }
            override fun newArray(size: Int): Array<ExhibitorDetailsViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * contact_person_profile_view is another of the strings ending in profile_view.
     */
    object ContactPersonViewTag : ViewTag("contact_person_profile_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactPersonViewTag> = (object : Parcelable.Creator<ContactPersonViewTag> {
            override fun createFromParcel(parcel: Parcel): ContactPersonViewTag {
                return ContactPersonViewTag
            }
            override fun newArray(size: Int): Array<ContactPersonViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Partners
     */
    object PartnersViewTag : ViewTag("partners_list_view") {
        /**
         * In the partners group, this CREATOR restores the partners_list_view tag.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PartnersViewTag> = (object : Parcelable.Creator<PartnersViewTag> {
            override fun createFromParcel(parcel: Parcel): PartnersViewTag {
                return PartnersViewTag
            }
            override fun newArray(size: Int): Array<PartnersViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * partner_profile_view uses a singular partner_ and says profile instead of Details, the same
     * pattern as ExhibitorDetailsViewTag.
     */
    object PartnerDetailsViewTag : ViewTag("partner_profile_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerDetailsViewTag> = (object : Parcelable.Creator<PartnerDetailsViewTag> {
            override fun createFromParcel(parcel: Parcel): PartnerDetailsViewTag {
                return PartnerDetailsViewTag
            }
            override fun newArray(size: Int): Array<PartnerDetailsViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Photo Booth
     */
    object PrivaRioViewTag : ViewTag("photo_booth_list_view") {
        /**
         * This CREATOR restores PrivaRioViewTag, which carries photo_booth_list_view. The prefixed
         * object name is not reflected in the string, which follows the photo booth header.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PrivaRioViewTag> = (object : Parcelable.Creator<PrivaRioViewTag> {
            override fun createFromParcel(parcel: Parcel): PrivaRioViewTag {
                return PrivaRioViewTag
            }

            override fun newArray(size: Int): Array<PrivaRioViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * The object name lacks the "PrivaRio" prefix, but the reported string keeps "photo_booth_",
     * so it groups with the other photo booth screens.
     */
    object PhotoViewTag : ViewTag("photo_booth_photo_view") {
        /**
         * Reading back through this CREATOR yields the photo_booth_photo_view tag.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoViewTag> = (object : Parcelable.Creator<PhotoViewTag> {
            override fun createFromParcel(parcel: Parcel): PhotoViewTag {
                return PhotoViewTag
            }

            override fun newArray(size: Int): Array<PhotoViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * photo_booth_onboarding_view is one of the prefixed onboarding tags, distinct from the
     * onboarding_view of OnboardingViewTag.
     */
    object PrivaRioOnboardingViewTag : ViewTag("photo_booth_onboarding_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivaRioOnboardingViewTag> = (object : Parcelable.Creator<PrivaRioOnboardingViewTag> {
            override fun createFromParcel(parcel: Parcel): PrivaRioOnboardingViewTag {
                return PrivaRioOnboardingViewTag
            }

            override fun newArray(size: Int): Array<PrivaRioOnboardingViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
    /**
     * Interactive Map
     */
    object InteractiveMapViewTag : ViewTag("interactive_map_view") {
        /**
         * This CREATOR restores the interactive_map_view tag. The venue map tags below are
         * separate objects with venues_map_ strings.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InteractiveMapViewTag> = (object : Parcelable.Creator<InteractiveMapViewTag> {
            override fun createFromParcel(parcel: Parcel): InteractiveMapViewTag {
                return InteractiveMapViewTag
            }
            override fun newArray(size: Int): Array<InteractiveMapViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Venues
     */
    object VenuesViewTag : ViewTag("venues_categories_list_view") {
        /**
         * In the venues group, this CREATOR gives back the tag for venues_categories_list_view.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VenuesViewTag> = (object : Parcelable.Creator<VenuesViewTag> {
            override fun createFromParcel(parcel: Parcel): VenuesViewTag {
                return VenuesViewTag
            }

            override fun newArray(size: Int): Array<VenuesViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * venues_map_view uses a plural venues_ though the object name is singular Venue.
     */
    object VenueMapViewTag : ViewTag("venues_map_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<VenueMapViewTag> = (object : Parcelable.Creator<VenueMapViewTag> {
            override fun createFromParcel(parcel: Parcel): VenueMapViewTag {
                return VenueMapViewTag
            }

            override fun newArray(size: Int): Array<VenueMapViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * venues_map_location_view extends venues_map_view, so a prefix match on venues_map_ selects
     * both tags.
     */
    object VenueMapLocationViewTag : ViewTag("venues_map_location_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<VenueMapLocationViewTag> = (object : Parcelable.Creator<VenueMapLocationViewTag> {
            override fun createFromParcel(parcel: Parcel): VenueMapLocationViewTag {
                return VenueMapLocationViewTag
            }

            override fun newArray(size: Int): Array<VenueMapLocationViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Surveys
     */
    object SurveyQuizzesViewTag : ViewTag("surveys_list_view") {
        /**
         * This CREATOR restores the tag whose string is surveys_list_view; the object name also
         * mentions quizzes, but the string does not.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SurveyQuizzesViewTag> = (object : Parcelable.Creator<SurveyQuizzesViewTag> {
            override fun createFromParcel(parcel: Parcel): SurveyQuizzesViewTag {
                return SurveyQuizzesViewTag
            }
            override fun newArray(size: Int): Array<SurveyQuizzesViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * This tag reports survey_view; neither quiz nor question appears in the string.
     */
    object QuizQuestionViewTag : ViewTag("survey_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<QuizQuestionViewTag> = (object : Parcelable.Creator<QuizQuestionViewTag> {
            override fun createFromParcel(parcel: Parcel): QuizQuestionViewTag {
                return QuizQuestionViewTag
            }

            override fun newArray(size: Int): Array<QuizQuestionViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * survey_completion_view. The object name says Popup, but the string keeps the _view ending
     * instead.
     */
    object SurveyQuizCompletionPopupViewTag : ViewTag("survey_completion_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<SurveyQuizCompletionPopupViewTag> = (object : Parcelable.Creator<SurveyQuizCompletionPopupViewTag> {
            override fun createFromParcel(parcel: Parcel): SurveyQuizCompletionPopupViewTag {
                return SurveyQuizCompletionPopupViewTag
            }

            override fun newArray(size: Int): Array<SurveyQuizCompletionPopupViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Gamification
     */
    object GamificationViewTag : ViewTag("gamification_list_view") {
        /**
         * In the gamification group, this CREATOR restores gamification_list_view; the treasure
         * hunt tags after it use treasure_hunt_ strings.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GamificationViewTag> = (object : Parcelable.Creator<GamificationViewTag> {
            override fun createFromParcel(parcel: Parcel): GamificationViewTag {
                return GamificationViewTag
            }

            override fun newArray(size: Int): Array<GamificationViewTag?> {
                return arrayOfNulls(size)
            }

        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * treasure_hunt_view. Like every tag, this one stores nothing but screenName, so adding
     * per-screen data would also need real reads in createFromParcel and matching writes here.
     */
    object TreasureHuntViewTag : ViewTag("treasure_hunt_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<TreasureHuntViewTag> = (object : Parcelable.Creator<TreasureHuntViewTag> {
            override fun createFromParcel(parcel: Parcel): TreasureHuntViewTag {
                return TreasureHuntViewTag
            }

            override fun newArray(size: Int): Array<TreasureHuntViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * treasure_hunt_onboarding_view unparcels back to this object and never to OnboardingViewTag,
     * because the platform picks the CREATOR by class.
     */
    object TreasureHuntOnboardingViewTag : ViewTag("treasure_hunt_onboarding_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<TreasureHuntOnboardingViewTag> = (object : Parcelable.Creator<TreasureHuntOnboardingViewTag> {
            override fun createFromParcel(parcel: Parcel): TreasureHuntOnboardingViewTag {
                return TreasureHuntOnboardingViewTag
            }

            override fun newArray(size: Int): Array<TreasureHuntOnboardingViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * treasure_hunt_legend_view closes the gamification group.
     */
    object TreasureHuntLegendViewTag : ViewTag("treasure_hunt_legend_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<TreasureHuntLegendViewTag> = (object : Parcelable.Creator<TreasureHuntLegendViewTag> {
            override fun createFromParcel(parcel: Parcel): TreasureHuntLegendViewTag {
                return TreasureHuntLegendViewTag
            }

            override fun newArray(size: Int): Array<TreasureHuntLegendViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
    /**
     * WWW Resources
     */
    object ResourcesViewTag : ViewTag("www_resources_categories_list_view") {
        /**
         * This CREATOR restores www_resources_categories_list_view. The www_ prefix follows the
         * header rather than the object name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ResourcesViewTag> = (object : Parcelable.Creator<ResourcesViewTag> {
            override fun createFromParcel(parcel: Parcel): ResourcesViewTag {
                return ResourcesViewTag
            }

            override fun newArray(size: Int): Array<ResourcesViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

    }

    /**
     * www_resources_items_list_view. The object name says Category, but the string says items.
     */
    object ResourceCategoryViewTag : ViewTag("www_resources_items_list_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<ResourceCategoryViewTag> = (object : Parcelable.Creator<ResourceCategoryViewTag> {
            override fun createFromParcel(parcel: Parcel): ResourceCategoryViewTag {
                return ResourceCategoryViewTag
            }

            override fun newArray(size: Int): Array<ResourceCategoryViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

    }

    /**
     * www_resources_html_view is the last of the three www_resources_ strings.
     */
    object ResourceHtmlViewTag : ViewTag("www_resources_html_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<ResourceHtmlViewTag> = (object : Parcelable.Creator<ResourceHtmlViewTag> {
            override fun createFromParcel(parcel: Parcel): ResourceHtmlViewTag {
                return ResourceHtmlViewTag
            }

            override fun newArray(size: Int): Array<ResourceHtmlViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

    }

    /**
     * Business Matching
     */
    object PelraVanViewTag : ViewTag("business_matching_list_view") {
        /**
         * This CREATOR restores PelraVanViewTag, whose string is business_matching_list_view; the
         * name and the string share no words.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PelraVanViewTag> = (object : Parcelable.Creator<PelraVanViewTag> {
            override fun createFromParcel(parcel: Parcel): PelraVanViewTag {
                return PelraVanViewTag
            }

            override fun newArray(size: Int): Array<PelraVanViewTag?> {
                return arrayOfNulls(size)
            }

        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * business_matching_attendees_list_view. This object and the three after it return to
     * block-bodied describeContents, still returning 0.
     */
    object PelraVanChoosePersonViewTag : ViewTag("business_matching_attendees_list_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<PelraVanChoosePersonViewTag> = (object : Parcelable.Creator<PelraVanChoosePersonViewTag> {
            override fun createFromParcel(parcel: Parcel): PelraVanChoosePersonViewTag {
                return PelraVanChoosePersonViewTag
            }

            override fun newArray(size: Int): Array<PelraVanChoosePersonViewTag?> {
                return arrayOfNulls(size)
            }

        })
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

    }

    /**
     * business_matching_new_meeting has no _view suffix, unlike the other two business_matching_
     * strings.
     */
    object PelraVanMeetingViewTag : ViewTag("business_matching_new_meeting") {
        @JvmField
        val CREATOR: Parcelable.Creator<PelraVanMeetingViewTag> = (object : Parcelable.Creator<PelraVanMeetingViewTag> {
            override fun createFromParcel(parcel: Parcel): PelraVanMeetingViewTag {
                return PelraVanMeetingViewTag
            }

            override fun newArray(size: Int): Array<PelraVanMeetingViewTag?> {
                return arrayOfNulls(size)
            }

        })
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

    }

    /**
     * Qr code
     */
    object QrCodeViewTag : ViewTag("qr_code_view") {
        /**
         * In the qr code group, this CREATOR restores the qr_code_view tag, a separate object from
         * QrCodeScannerViewTag and QrCodePopupViewTag near the top.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<QrCodeViewTag> = (object : Parcelable.Creator<QrCodeViewTag> {
            override fun createFromParcel(parcel: Parcel): QrCodeViewTag {
                return QrCodeViewTag
            }

            override fun newArray(size: Int): Array<QrCodeViewTag?> {
                return arrayOfNulls(size)
            }

        })
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

    }

    /**
     * qr_code_success_popup ends in _popup with no _view, like the agenda moderation popup string.
     */
    object QrCodeSuccessPopupViewTag : ViewTag("qr_code_success_popup") {
        @JvmField
        val CREATOR: Parcelable.Creator<QrCodeSuccessPopupViewTag> = (object : Parcelable.Creator<QrCodeSuccessPopupViewTag> {
            override fun createFromParcel(parcel: Parcel): QrCodeSuccessPopupViewTag {
                return QrCodeSuccessPopupViewTag
            }

            override fun newArray(size: Int): Array<QrCodeSuccessPopupViewTag?> {
                return arrayOfNulls(size)
            }

        })
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

    }

    /**
     * Taxi Component
     */
    object TaxiViewTag : ViewTag("taxi_component_view") {
        /**
         * In the taxi group, this CREATOR restores taxi_component_view; the three tags after it
         * share the taxi_ prefix.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TaxiViewTag> = (object : Parcelable.Creator<TaxiViewTag> {
            override fun createFromParcel(parcel: Parcel): TaxiViewTag {
                return TaxiViewTag
            }

            override fun newArray(size: Int): Array<TaxiViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * taxi_order_view. The summary tag below extends this string with _summary, so a prefix match
     * on taxi_order_ covers both.
     */
    object TaxiOrderViewTag : ViewTag("taxi_order_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxiOrderViewTag> = (object : Parcelable.Creator<TaxiOrderViewTag> {
            override fun createFromParcel(parcel: Parcel): TaxiOrderViewTag {
                return TaxiOrderViewTag
            }

            override fun newArray(size: Int): Array<TaxiOrderViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * taxi_order_summary_view is a separate object, so parcelling the summary tag never yields
     * TaxiOrderViewTag.
     */
    object TaxiOrderSummaryViewTag : ViewTag("taxi_order_summary_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxiOrderSummaryViewTag> = (object : Parcelable.Creator<TaxiOrderSummaryViewTag> {
            override fun createFromParcel(parcel: Parcel): TaxiOrderSummaryViewTag {
                return TaxiOrderSummaryViewTag
            }

            override fun newArray(size: Int): Array<TaxiOrderSummaryViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * taxi_onboarding_view. The object name spells OnBoarding with a capital B, while the photo
     * booth and treasure hunt objects use Onboarding.
     */
    object TaxiOnBoardingViewTag : ViewTag("taxi_onboarding_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxiOnBoardingViewTag> = (object : Parcelable.Creator<TaxiOnBoardingViewTag> {
            override fun createFromParcel(parcel: Parcel): TaxiOnBoardingViewTag {
                return TaxiOnBoardingViewTag
            }

            override fun newArray(size: Int): Array<TaxiOnBoardingViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Booking
     */
    object BookingViewTag : ViewTag("booking_component_view") {
        /**
         * In the booking group, this CREATOR restores booking_component_view, which follows the
         * same _component_view form as taxi_component_view.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BookingViewTag> = (object : Parcelable.Creator<BookingViewTag> {
            override fun createFromParcel(parcel: Parcel): BookingViewTag {
                return BookingViewTag
            }

            override fun newArray(size: Int): Array<BookingViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * booking_new_reservation_view has a new_ segment that the object name does not have.
     */
    object BookingReservationViewTag : ViewTag("booking_new_reservation_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingReservationViewTag> = (object : Parcelable.Creator<BookingReservationViewTag> {
            override fun createFromParcel(parcel: Parcel): BookingReservationViewTag {
                return BookingReservationViewTag
            }

            override fun newArray(size: Int): Array<BookingReservationViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * booking_onboarding_view, spelled OnBoarding in the object name like the taxi one.
     */
    object BookingOnBoardingViewTag : ViewTag("booking_onboarding_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingOnBoardingViewTag> = (object : Parcelable.Creator<BookingOnBoardingViewTag> {
            override fun createFromParcel(parcel: Parcel): BookingOnBoardingViewTag {
                return BookingOnBoardingViewTag
            }

            override fun newArray(size: Int): Array<BookingOnBoardingViewTag?> {
                return arrayOfNulls(size)
            }
        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Moderator Component
     */
    object ModeratorViewTag : ViewTag("moderator_view") {
        /**
         * In the moderator group, this CREATOR restores moderator_view.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ModeratorViewTag> = (object : Parcelable.Creator<ModeratorViewTag> {
            override fun createFromParcel(parcel: Parcel): ModeratorViewTag {
                return ModeratorViewTag
            }

            override fun newArray(size: Int): Array<ModeratorViewTag?> {
                return arrayOfNulls(size)
            }

        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * exhibitor_moderator_view starts with exhibitor_, like the exhibitor_profile_view of
     * ExhibitorDetailsViewTag, not with moderator_.
     */
    object ExhibitorModeratorViewTag : ViewTag("exhibitor_moderator_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<ExhibitorModeratorViewTag> = (object : Parcelable.Creator<ExhibitorModeratorViewTag> {
            override fun createFromParcel(parcel: Parcel): ExhibitorModeratorViewTag {
                return ExhibitorModeratorViewTag
            }

            override fun newArray(size: Int): Array<ExhibitorModeratorViewTag?> {
                return arrayOfNulls(size)
            }

        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * moderator_coupons_view shares moderator_ with ModeratorViewTag but not with
     * ExhibitorModeratorViewTag.
     */
    object ModeratorCouponsViewTag : ViewTag("moderator_coupons_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<ModeratorCouponsViewTag> = (object : Parcelable.Creator<ModeratorCouponsViewTag> {
            override fun createFromParcel(parcel: Parcel): ModeratorCouponsViewTag {
                return ModeratorCouponsViewTag
            }

            override fun newArray(size: Int): Array<ModeratorCouponsViewTag?> {
                return arrayOfNulls(size)
            }

        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

    }

    /**
     * HelpDesk Component
     */
    object HelpDeskViewTag : ViewTag("help_desk_component_view") {
        /**
         * This CREATOR restores help_desk_component_view, the only tag under the help desk header.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HelpDeskViewTag> = (object : Parcelable.Creator<HelpDeskViewTag> {
            override fun createFromParcel(parcel: Parcel): HelpDeskViewTag {
                return HelpDeskViewTag
            }

            override fun newArray(size: Int): Array<HelpDeskViewTag?> {
                return arrayOfNulls(size)
            }

        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

    }

    /**
     * Lead Scan Component
     */
    object TormeTorViewTag : ViewTag("lead_scan_list_view") {
        /**
         * This CREATOR restores TormeTorViewTag, whose string is lead_scan_list_view.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TormeTorViewTag> = (object : Parcelable.Creator<TormeTorViewTag> {
            override fun createFromParcel(parcel: Parcel): TormeTorViewTag {
                return TormeTorViewTag
            }

            override fun newArray(size: Int): Array<TormeTorViewTag?> {
                return arrayOfNulls(size)
            }

        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

    }

    /**
     * new_lead_view does not start with lead_scan_, though it is grouped under the lead scan
     * header.
     */
    object NewLeadViewTag : ViewTag("new_lead_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<NewLeadViewTag> = (object : Parcelable.Creator<NewLeadViewTag> {
            override fun createFromParcel(parcel: Parcel): NewLeadViewTag {
                return NewLeadViewTag
            }

            override fun newArray(size: Int): Array<NewLeadViewTag?> {
                return arrayOfNulls(size)
            }

        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

    }

    /**
     * lead_scan_forms_list_view. Lists in the object name is plural, while list in the string is
     * singular.
     */
    object TormeTorFormsListsViewTag : ViewTag("lead_scan_forms_list_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<TormeTorFormsListsViewTag> = (object : Parcelable.Creator<TormeTorFormsListsViewTag> {
            override fun createFromParcel(parcel: Parcel): TormeTorFormsListsViewTag {
                return TormeTorFormsListsViewTag
            }

            override fun newArray(size: Int): Array<TormeTorFormsListsViewTag?> {
                return arrayOfNulls(size)
            }

        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

    }

    /**
     * lead_scan_edit_form_view is the third lead_scan_ string, after the list and forms list tags.
     */
    object TormeTorEditFormViewTag : ViewTag("lead_scan_edit_form_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<TormeTorEditFormViewTag> = (object : Parcelable.Creator<TormeTorEditFormViewTag> {
            override fun createFromParcel(parcel: Parcel): TormeTorEditFormViewTag {
                return TormeTorEditFormViewTag
            }

            override fun newArray(size: Int): Array<TormeTorEditFormViewTag?> {
                return arrayOfNulls(size)
            }

        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

    }

    /**
     * user_actions_dialog_view belongs to the last object, placed after the lead scan tags with no
     * header of its own, and it is the only string using dialog.
     */
    object UserActionsDialogViewTag : ViewTag("user_actions_dialog_view") {
        @JvmField
        val CREATOR: Parcelable.Creator<UserActionsDialogViewTag> = (object : Parcelable.Creator<UserActionsDialogViewTag> {
            override fun createFromParcel(parcel: Parcel): UserActionsDialogViewTag {
                return UserActionsDialogViewTag
            }

            override fun newArray(size: Int): Array<UserActionsDialogViewTag?> {
                return arrayOfNulls(size)
            }

        })

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

    }
}
