package listener

import android.view.View
import com.quaderel.domain.user.UserDomainModel
import meeting.MyScheduleHostCallbacks

/**
 * The "let's talk" button of an accepted meeting's row: a talk with the meeting's other person.
 * R8 merged such listeners behind kind; my schedule's row (MyScheduleRecyclerAdapter) is kind 1.
 */
class BusinessMatchingLetsTalkClickListener(
    @JvmField val kind: Int,
    @JvmField val callbacks: MyScheduleHostCallbacks,
    @JvmField val user: UserDomainModel
) : View.OnClickListener {
    override fun onClick(v: View?) = callbacks.onLetsTalkClick(user)
}
