/*
 * Renders the outcome of a scan or check-in action by casting the argument to QrReaderEvent and
 * branching on its subtype against a bound QrReaderActivity. The branches that show a person all
 * redraw the same shared views in the check-in user frame: person view, state icon and tint,
 * cancel and print buttons with their listeners, message text and tint, ticket name, and addon
 * list and title. They then call showCheckInUserFrame. Because those views are reused from scan to
 * scan, each branch sets or hides every element it relies on. Invalid codes and printing failures
 * go to the activity's error surfaces and leave the frame alone. Only some branches ask the view
 * model to hide the frame after a delay.
 */
package com.quaderel.app.ui.qrreader

import app.tickets.addon.EventAddonAdapter
import android.content.res.ColorStateList
import android.text.format.DateFormat
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.quaderel.app.ui.widget.UntouchableRecyclerView
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.wire.R
import dates.DateFormatter
import kotlin.jvm.internal.FunctionReferenceImpl
import handlers.AnswerClickHandler
import qrreader.CheckInActionClickListener
import qrreader.CheckInAgendaSessionTicketSuccess
import qrreader.CheckInEventTicketSuccess
import qrreader.CheckInPrintClickListener
import qrreader.EventTicketReservationPrinterNotFound as CheckInSuccessWithPrinterError
import qrreader.CheckInUserAlreadyCheckIn
import qrreader.CheckOutUserSuccess
import qrreader.EventTicketReservationPrinted
import qrreader.InvalidQrCode
import qrreader.PrinterError
import qrreader.PrintingDisabled
import qrreader.QrReaderEvent
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.findCachedViewById
import com.quaderel.app.extension.show

internal class CheckInResultHandler(activity: QrReaderActivity) : FunctionReferenceImpl(1, activity, QrReaderActivity::class.java, "handleCheckInResult", "handleCheckInResult(Lcom/quaderel/app/ui/qrreader/QrReaderUIModel;)V", 0), Function1<Any?, Any?> {
    /**
     * The when is a statement, so a QrReaderEvent subtype not listed below changes nothing and
     * still returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        // Throws ClassCastException if the value is null or not a QrReaderEvent.
        val state = p1 as QrReaderEvent
        val activity = this.receiver as QrReaderActivity
        when (state) {
            is InvalidQrCode -> {
                val message = activity.getString(R.string.qr_code_invalid)
                // Only the gamification error surface is used here, so the check-in user frame
                // keeps whatever it showed before.
                activity.showGamificationError(message)
            }
            is CheckInAgendaSessionTicketSuccess -> {
                // An agenda session result carries only a user, with no ticket reservation. That
                // is why the ticket name, addon list and addon title are hidden below and the
                // print button is hidden with its listener cleared.
                val user = state.user
                val personView = activity.findCachedViewById(R.id.check_in_user_person_view) as PersonView
                personView.bind(user, false, false)
                val stateIcon = activity.findCachedViewById(R.id.check_in_user_state_icon_image_view) as ImageView
                stateIcon.setImageResource(R.drawable.icon_accept)
                stateIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(stateIcon.context, R.color.snackbar_green_background_color))
                val cancelButton = activity.findCachedViewById(R.id.check_in_user_cancel_button) as MaterialButton
                cancelButton.show()
                // The cancel button gets an AnswerClickHandler built from 10, the activity and
                // this user.
                cancelButton.setOnClickListener(AnswerClickHandler(10, activity, user))
                val printButton = activity.findCachedViewById(R.id.check_in_user_print_badge_button) as MaterialButton
                printButton.hide()
                // The listener is nulled as well as the button hidden, so the print handler left
                // by an earlier event is dropped.
                printButton.setOnClickListener(null)
                val messageView = activity.findCachedViewById(R.id.check_in_user_message_text_view) as TextView
                messageView.text = activity.getString(R.string.admin_check_in_success_message)
                messageView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(messageView.context, R.color.snackbar_green_background_color))
                (activity.findCachedViewById(R.id.check_in_user_adddons_list) as UntouchableRecyclerView).hide()
                (activity.findCachedViewById(R.id.check_in_user_addons_title) as TextView).hide()
                (activity.findCachedViewById(R.id.check_in_user_ticket_name) as TextView).hide()
                // This branch always schedules the delayed hide, unlike the ticket-success branch
                // below, which makes it conditional.
                activity._qrReaderViewModel.hideUserFrameWithDelay()
                activity.showCheckInUserFrame()
            }
            is CheckInEventTicketSuccess -> {
                // For an event ticket, the person comes from the ticket-with-user pair rather than
                // from the event itself.
                val personView = activity.findCachedViewById(R.id.check_in_user_person_view) as PersonView
                personView.bind(state.ticketWithUser.user, false, false)
                val userTicket = state.ticketWithUser
                // An empty tag list is treated like a missing one
                val tags = userTicket.user.tags?.takeIf { it.isNotEmpty() }
                // For example, a user with three tags reaches setTags(3, tags), while a user with
                // null or zero tags reaches hideTagsContainer. The container is therefore always
                // reset for the new person.
                if (tags != null) {
                    (activity.findCachedViewById(R.id.check_in_user_person_view) as PersonView).setTags(tags.size, tags)
                } else {
                    (activity.findCachedViewById(R.id.check_in_user_person_view) as PersonView).hideTagsContainer()
                }
                val stateIcon = activity.findCachedViewById(R.id.check_in_user_state_icon_image_view) as ImageView
                stateIcon.setImageResource(R.drawable.icon_accept)
                stateIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(stateIcon.context, R.color.snackbar_green_background_color))
                val cancelButton = activity.findCachedViewById(R.id.check_in_user_cancel_button) as MaterialButton
                cancelButton.show()
                // Cancel and print use the same CheckInPrintClickListener class over the same
                // event, differing only in the integer passed (0 here, 1 for print).
                cancelButton.setOnClickListener(CheckInPrintClickListener(activity, state, 0))
                val printButton = activity.findCachedViewById(R.id.check_in_user_print_badge_button) as MaterialButton
                // This one flag drives two things: whether the print button is shown and wired,
                // and whether the frame is auto-hidden below. With showPrintButton true, the print
                // button appears with listener 1 and the frame stays open. With it false, the
                // print button is hidden and cleared and the delayed hide is scheduled.
                val canPrintBadge = state.showPrintButton
                if (canPrintBadge) {
                    printButton.show()
                    printButton.setOnClickListener(CheckInPrintClickListener(activity, state, 1))
                } else {
                    printButton.hide()
                    printButton.setOnClickListener(null)
                }
                val messageView = activity.findCachedViewById(R.id.check_in_user_message_text_view) as TextView
                messageView.text = activity.getString(R.string.admin_check_in_success_message)
                messageView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(messageView.context, R.color.snackbar_green_background_color))
                val ticketNameView = activity.findCachedViewById(R.id.check_in_user_ticket_name) as TextView
                ticketNameView.show()
                val reservation = userTicket.eventTicketReservation
                ticketNameView.text = reservation.name
                val addonsList = activity.findCachedViewById(R.id.check_in_user_adddons_list) as UntouchableRecyclerView
                addonsList.show()
                // A fresh adapter is built for each result and given this reservation's addons,
                // replacing whatever adapter the shared list held from the previous scan.
                val adapter = EventAddonAdapter()
                adapter.submitList(reservation.addons)
                addonsList.adapter = adapter
                (activity.findCachedViewById(R.id.check_in_user_addons_title) as TextView).show()
                // Here the frame is shown first and the delayed hide is requested afterwards, only
                // when no print button is offered.
                activity.showCheckInUserFrame()
                // Scanning resumes here only when no badge is waiting to be printed
                if (!canPrintBadge) {
                    activity._qrReaderViewModel.hideUserFrameWithDelay()
                }
            }
            is EventTicketReservationPrinted -> {
                // This branch fills the same views as a successful ticket check-in, but the print
                // button is always hidden and the delayed hide is always scheduled.
                val userTicket = state.ticketWithUser
                val personView = activity.findCachedViewById(R.id.check_in_user_person_view) as PersonView
                val user = userTicket.user
                personView.bind(user, false, false)
                val tags = userTicket.user.tags?.takeIf { it.isNotEmpty() }
                if (tags != null) {
                    (activity.findCachedViewById(R.id.check_in_user_person_view) as PersonView).setTags(tags.size, tags)
                } else {
                    (activity.findCachedViewById(R.id.check_in_user_person_view) as PersonView).hideTagsContainer()
                }
                val stateIcon = activity.findCachedViewById(R.id.check_in_user_state_icon_image_view) as ImageView
                stateIcon.setImageResource(R.drawable.icon_accept)
                stateIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(stateIcon.context, R.color.snackbar_green_background_color))
                val cancelButton = activity.findCachedViewById(R.id.check_in_user_cancel_button) as MaterialButton
                cancelButton.show()
                // Cancel goes through CheckInActionClickListener with the ticket and 0. The
                // printer-error and already-checked-in branches reuse this class with other
                // integers.
                cancelButton.setOnClickListener(CheckInActionClickListener(activity, userTicket, 0))
                val printButton = activity.findCachedViewById(R.id.check_in_user_print_badge_button) as MaterialButton
                printButton.hide()
                printButton.setOnClickListener(null)
                val messageView = activity.findCachedViewById(R.id.check_in_user_message_text_view) as TextView
                messageView.text = activity.getString(R.string.admin_check_in_success_message)
                messageView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(messageView.context, R.color.snackbar_green_background_color))
                val ticketNameView = activity.findCachedViewById(R.id.check_in_user_ticket_name) as TextView
                ticketNameView.show()
                val reservation = userTicket.eventTicketReservation
                ticketNameView.text = reservation.name
                val addonsList = activity.findCachedViewById(R.id.check_in_user_adddons_list) as UntouchableRecyclerView
                addonsList.show()
                val adapter = EventAddonAdapter()
                adapter.submitList(reservation.addons)
                addonsList.adapter = adapter
                (activity.findCachedViewById(R.id.check_in_user_addons_title) as TextView).show()
                activity._qrReaderViewModel.hideUserFrameWithDelay()
                activity.showCheckInUserFrame()
            }
            is CheckInSuccessWithPrinterError -> {
                // This branch checks the user in but reports a printer problem. It shows both
                // buttons, sets a marigold warning message and never schedules the delayed hide,
                // so the frame stays until a button or other code dismisses it. Unlike the other
                // ticket branches, it does not touch the tags container.
                val userTicket = state.ticketWithUser
                val personView = activity.findCachedViewById(R.id.check_in_user_person_view) as PersonView
                val user = userTicket.user
                personView.bind(user, false, false)
                val stateIcon = activity.findCachedViewById(R.id.check_in_user_state_icon_image_view) as ImageView
                stateIcon.setImageResource(R.drawable.icon_accept)
                stateIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(stateIcon.context, R.color.snackbar_green_background_color))
                val cancelButton = activity.findCachedViewById(R.id.check_in_user_cancel_button) as MaterialButton
                cancelButton.show()
                // Cancel is wired with 3 and print with 4 on the same ticket-with-user.
                cancelButton.setOnClickListener(CheckInActionClickListener(activity, userTicket, 3))
                val printButton = activity.findCachedViewById(R.id.check_in_user_print_badge_button) as MaterialButton
                printButton.show()
                printButton.setOnClickListener(CheckInActionClickListener(activity, userTicket, 4))
                val messageView = activity.findCachedViewById(R.id.check_in_user_message_text_view) as TextView
                // The message view is explicitly made visible here and in the already-checked-in
                // branch. The other branches only set its text and tint.
                messageView.show()
                messageView.text = activity.getString(R.string.printer_checked_in_with_printer_error)
                messageView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(messageView.context, R.color.marigold))
                val ticketNameView = activity.findCachedViewById(R.id.check_in_user_ticket_name) as TextView
                ticketNameView.show()
                val reservation = userTicket.eventTicketReservation
                ticketNameView.text = reservation.name
                val addonsList = activity.findCachedViewById(R.id.check_in_user_adddons_list) as UntouchableRecyclerView
                addonsList.show()
                val adapter = EventAddonAdapter()
                adapter.submitList(reservation.addons)
                addonsList.adapter = adapter
                (activity.findCachedViewById(R.id.check_in_user_addons_title) as TextView).show()
                activity.showCheckInUserFrame()
            }
            is CheckOutUserSuccess -> {
                // A check-out shows icon_add_2 tinted grey, but the message background keeps the
                // green success tint. Both buttons are hidden with listeners cleared and no ticket
                // details are shown.
                val user = state.user
                val personView = activity.findCachedViewById(R.id.check_in_user_person_view) as PersonView
                personView.bind(user, false, false)
                val stateIcon = activity.findCachedViewById(R.id.check_in_user_state_icon_image_view) as ImageView
                stateIcon.setImageResource(R.drawable.icon_add_2)
                stateIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(stateIcon.context, R.color.snackbar_grey_background_color))
                val cancelButton = activity.findCachedViewById(R.id.check_in_user_cancel_button) as MaterialButton
                cancelButton.hide()
                cancelButton.setOnClickListener(null)
                val printButton = activity.findCachedViewById(R.id.check_in_user_print_badge_button) as MaterialButton
                printButton.hide()
                printButton.setOnClickListener(null)
                val messageView = activity.findCachedViewById(R.id.check_in_user_message_text_view) as TextView
                messageView.text = activity.getString(R.string.admin_check_out_success_message)
                messageView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(messageView.context, R.color.snackbar_green_background_color))
                (activity.findCachedViewById(R.id.check_in_user_adddons_list) as UntouchableRecyclerView).hide()
                (activity.findCachedViewById(R.id.check_in_user_addons_title) as TextView).hide()
                (activity.findCachedViewById(R.id.check_in_user_ticket_name) as TextView).hide()
                // A check-out always schedules the delayed hide, like the agenda-session branch.
                activity._qrReaderViewModel.hideUserFrameWithDelay()
                activity.showCheckInUserFrame()
            }
            is PrintingDisabled -> {
                val message = activity.getString(R.string.printer_printing_disabled)
                // Both printer-failure branches open an error dialog and leave the check-in frame
                // as it was.
                activity.showErrorDialog(message)
            }
            is PrinterError -> {
                // The event's own message text is shown unchanged.
                activity.showErrorDialog(state.message)
            }
            is CheckInUserAlreadyCheckIn -> {
                // For a ticket that was already checked in, both buttons are offered (cancel with
                // 1, print with 2) and no delayed hide is scheduled, so the frame stays open.
                val userTicket = state.ticketWithUser
                val personView = activity.findCachedViewById(R.id.check_in_user_person_view) as PersonView
                val user = userTicket.user
                personView.bind(user, false, false)
                val stateIcon = activity.findCachedViewById(R.id.check_in_user_state_icon_image_view) as ImageView
                stateIcon.setImageResource(R.drawable.icon_accept)
                stateIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(stateIcon.context, R.color.snackbar_green_background_color))
                val cancelButton = activity.findCachedViewById(R.id.check_in_user_cancel_button) as MaterialButton
                cancelButton.show()
                cancelButton.setOnClickListener(CheckInActionClickListener(activity, userTicket, 1))
                val printButton = activity.findCachedViewById(R.id.check_in_user_print_badge_button) as MaterialButton
                printButton.show()
                printButton.setOnClickListener(CheckInActionClickListener(activity, userTicket, 2))
                val messageView = activity.findCachedViewById(R.id.check_in_user_message_text_view) as TextView
                messageView.show()
                val reservation = userTicket.eventTicketReservation
                // Only the first entry of checkIns is used. If the list is empty, the message text
                // is not set and the view keeps the text from the previous result, while still
                // getting the marigold tint below.
                val checkIn = reservation.checkIns.firstOrNull()
                if (checkIn != null) {
                    // Shows the time of the earlier check-in in the event's time zone
                    val format = activity.getString(R.string.admin_check_in_user_already_check_in_message)
                    // The stored check-in date is converted to epoch milliseconds. It is then
                    // formatted in 12- or 24-hour style, following the device's user setting read
                    // through DateFormat.is24HourFormat.
                    val checkInTime = DateFormatter.toMillis(checkIn.date)
                    val is24HourFormat = DateFormat.is24HourFormat(messageView.context)
                    // getCurrentEventName() must be non-null here. The !! operator throws
                    // NullPointerException otherwise, before the message is set.
                    val timeZone = activity._mainViewModel.getCurrentEventName()!!
                    // The localized template receives one argument, the formatted time string.
                    messageView.text = String.format(format, DateFormatter.formatTime(checkInTime, is24HourFormat, timeZone))
                }
                // The warning tint is applied whether or not a check-in time was found.
                messageView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(messageView.context, R.color.marigold))
                val ticketNameView = activity.findCachedViewById(R.id.check_in_user_ticket_name) as TextView
                ticketNameView.show()
                ticketNameView.text = reservation.name
                val addonsList = activity.findCachedViewById(R.id.check_in_user_adddons_list) as UntouchableRecyclerView
                addonsList.show()
                val adapter = EventAddonAdapter()
                adapter.submitList(reservation.addons)
                addonsList.adapter = adapter
                (activity.findCachedViewById(R.id.check_in_user_addons_title) as TextView).show()
                activity.showCheckInUserFrame()
            }
        }
        // Every branch, including an unlisted subtype, ends here with Unit.
        return Unit
    }
}
