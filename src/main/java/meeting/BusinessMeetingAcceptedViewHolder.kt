package meeting

import android.view.View
import androidx.recyclerview.widget.d2_2

/** An accepted business matching meeting's row (item_business_meeting_accepted); MyScheduleRecyclerAdapter binds it. */
class BusinessMeetingAcceptedViewHolder(view: View) : d2_2(view)
