package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import checkin.CheckInUserViewHolder
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.wire.R

/**
 * The admin check-in list (CheckInFragment): each user with the ticket's name and check-in state
 * (the search's row); a tap hands the user and the state asked for (in when not checked in) to
 * the listener.
 */
class CheckInAdapter(private val listener: (UserDomainModel, Boolean) -> Unit) :
    RecyclerView.Adapter<CheckInUserViewHolder>() {

    private var items: List<UserDomainModel> = emptyList()

    fun setItems(users: List<UserDomainModel>?) {
        items = users ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CheckInUserViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_user_with_checkbox, parent, false)
    )

    override fun onBindViewHolder(holder: CheckInUserViewHolder, position: Int) {
        holder.bind(items[position]) { user: Any? ->
            (user as UserDomainModel).let { listener(it, !it.isCheckedIn) }
        }
    }
}
