/*
 * Sends each click to one of many screen and widget actions through a single listener class. Each
 * instance holds a target object and an integer kind. On a click, onClick casts the target to the
 * type that kind expects and then calls into it. The kind must match the target's real type, or
 * the cast throws ClassCastException when the user clicks. Several branches also reach past the
 * target to a host object, such as a callbacks field or the view's context, and cast that too, so
 * those hosts must be of the named type. Any kind outside 0 to 15 falls through to the sort dialog
 * branch.
 */
package app.ui.click

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.ActionOnlyNavDirections
import com.quaderel.app.extension.mainNavController
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import animation.HeightAnimation
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.quaderel.app.extension.navigate
import com.quaderel.app.ui.event.quiz.question.QuizQuestionFragment
import com.quaderel.app.ui.event.treasurehunt.onboarding.TreasureHuntOnboardingDialog
import com.quaderel.app.ui.event.treasurehunt.prizes.PriteTiaDialog
import com.quaderel.app.ui.global.dashboard.DashboardFragment
import com.quaderel.app.ui.global.dashboard.seeall.SeeAllEventsConfig
import com.quaderel.app.ui.global.inbox.InboxFragment
import com.quaderel.app.ui.global.inbox.thread.InboxThreadFragment
import com.quaderel.app.ui.global.profile.userprofile.UserProfileFragment
import com.quaderel.app.ui.global.settings.email.ChangeEmailFragment
import com.quaderel.app.ui.global.settings.licenses.LicensesFragment
import com.quaderel.app.ui.global.settings.password.ChangePasswordFragment
import com.quaderel.app.ui.widget.common.MeetingCheckboxView
import com.quaderel.app.ui.widget.eventlist.EventHorizontalListLayout
import com.quaderel.app.ui.widget.eventlist.EventListType
import com.quaderel.app.ui.widget.filtergroups.FilterGroupView
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.app.ui.widget.session.SessionItemLayout
import com.quaderel.app.ui.widget.sort.SortDialogFragment
import com.quaderel.app.ui.widget.tag.MeetingTagGroup
import quiz.QuizResponseDomainModel
import com.quaderel.wire.R
import quiz.QuizAnswerView
import resend.ResendMessageDialog
import util.DbQueryUtil

/**
 * The target is typed as Any so that one listener class can serve unrelated types; each branch in
 * onClick restores the concrete type.
 */
class ViewClickDispatcher(
    val target: Any,
    // Selects which target's click handling runs
    val kind: Int
) : View.OnClickListener {

    /**
     * Exactly one branch runs per click; the clicked view is never read, and all state comes from
     * the target.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> { val t = target as TreasureHuntOnboardingDialog
                t.dismissDialog() }
            1 -> { val t = target as PriteTiaDialog
                t.dismissDialog() }
            2 -> { val t = target as InboxFragment
                t.navigate(ActionOnlyNavDirections(R.id.action_inboxFragment_to_addInboxThreadFragment)) }
            3 -> { val t = target as InboxThreadFragment
                // Retry goes through a static helper on the fragment class, with the fragment
                // passed in as an argument.
                InboxThreadFragment.onRetryClick(t) }
            // The dialog's callbacks object must be an InboxThreadFragment; it is asked to resend
            // the message that the dialog holds.
            4 -> { val t = target as ResendMessageDialog
                (t._callbacks as InboxThreadFragment).resendMessage(t._message) }
            5 -> { val t = target as UserProfileFragment
                t.onMeetingButtonClick() }
            6 -> { val t = target as ChangeEmailFragment
                t.submitEmailChange() }
            7 -> { val t = target as LicensesFragment
                // Opens the library licenses screen as a separate activity; requireContext throws
                // IllegalStateException if the fragment is no longer attached.
                t.startActivity(Intent(t.requireContext(), OssLicensesMenuActivity::class.java)) }
            8 -> { val t = target as ChangePasswordFragment
                t.observeTextFields() }
            9 -> { val t = target as MeetingCheckboxView
                // updateCheckedState runs first, so the listener reads isChecked after that
                // update; a null listener is skipped.
                t.updateCheckedState()
                t.listener?.invoke(t.isChecked) }
            10 -> { val t = target as EventHorizontalListLayout
                // Three list types open the see-all screen with different configs. Paginated lists
                // pass the title and the total, and total!! throws if it is null. My events passes
                // the list id. Events near you passes the title and the range. Any other type does
                // nothing.
                when (t._viewType) {
                    EventListType.PAGINATED_EVENTS -> (t._hostCallbacks as DashboardFragment).navigateToSeeAll(SeeAllEventsConfig(t._paginatedEventList.title, t._viewType, t._paginatedEventList.total!!))
                    EventListType.MY_EVENTS -> (t._hostCallbacks as DashboardFragment).navigateToSeeAll(SeeAllEventsConfig(t._eventList.id, t._viewType))
                    EventListType.EVENTS_NEAR_YOU -> (t._hostCallbacks as DashboardFragment).navigateToSeeAll(SeeAllEventsConfig(t._paginatedEventList.title, t._viewType, range = t._paginatedEventList.range))
                    else -> {}
                } }
            11 -> { val t = target as FilterGroupView
                // isExpanded is nullable, so a null value stays null after not() and is passed on
                // as null; true becomes false and false becomes true.
                t.setExpanded(t.isExpanded?.not()) }
            12 -> { val t = target as MeetingAppBar
                (t.context as AppCompatActivity).mainNavController().navigateUp() }
            13 -> { val t = target as PersonView
                // The branch is chosen by the current flag, which is flipped at the end of either
                // path. When the flag is true, the chip group is given a wrap-content height with
                // an animated transition and the expand-less icon. Otherwise it runs a height
                // animation and shows the expand-more icon.
                if (t.tagsExpanded) {
                    val set = ConstraintSet()
                    set.clone(t.findViewById<ConstraintLayout>(R.id.item_person_container))
                    set.getConstraint(R.id.person_layout_chip_group).layout.mHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                    // beginDelayedTransition must run before applyTo, or the constraint change
                    // would jump into place with no animation.
                    TransitionManager.beginDelayedTransition(t.findViewById<ConstraintLayout>(R.id.item_person_container), AutoTransition())
                    set.applyTo(t.findViewById<ConstraintLayout>(R.id.item_person_container))
                    t.findViewById<ImageView>(R.id.person_layout_tags_expand_button).setImageResource(R.drawable.icon_expand_less)
                } else {
                    val tagGroup = t.findViewById<MeetingTagGroup>(R.id.person_layout_chip_group)
                    // The current measured height is captured before the animation starts, because
                    // the animation changes the group's size.
                    val cachedHeight = tagGroup.measuredHeight
                    // 26 dp is converted to pixels for the height animation.
                    val minHeight = DbQueryUtil.dpToPx(26)
                    val animation = HeightAnimation(tagGroup, minHeight, cachedHeight, 0)
                    animation.duration = 200
                    tagGroup.startAnimation(animation)
                    t.findViewById<ImageView>(R.id.person_layout_tags_expand_button).setImageResource(R.drawable.icon_expand_more)
                }
                t.tagsExpanded = !t.tagsExpanded }
            14 -> { val t = target as QuizAnswerView
                // resetState runs before the response is built, so isAnswerSelected is read after
                // that reset.
                t.resetState()
                (t._hostCallback as QuizQuestionFragment).quizQuestionViewModel.handleQuizResponse(QuizResponseDomainModel(t.answerId, null), t.isAnswerSelected) }
            15 -> { val t = target as SessionItemLayout
                // Example: when the session is unselected, the unselected image flips out and the
                // selected image flips in; the flag then becomes true, and the listener receives
                // true.
                val selected = t.isSessionSelected
                val flipIn = t.flipInAnimator
                val flipOut = t.flipOutAnimator
                if (!selected) {
                    flipOut.setTarget(t.findViewById<ImageView>(R.id.unselected_button))
                    flipIn.setTarget(t.findViewById<ImageView>(R.id.selected_button))
                } else {
                    flipOut.setTarget(t.findViewById<ImageView>(R.id.selected_button))
                    flipIn.setTarget(t.findViewById<ImageView>(R.id.unselected_button))
                }
                // Both animators start together, so one image turns away while the other turns
                // into view.
                flipOut.start()
                flipIn.start()
                t.isSessionSelected = !t.isSessionSelected
                t.selectionListener?.invoke(t.isSessionSelected) }
            else -> { val t = target as SortDialogFragment
                t.dismissPopup() }
        }
    }
}
