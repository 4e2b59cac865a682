package moderatorlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** An exhibitor row of the moderator list (item_moderator_exhibitor); the adapter binds it. */
class ModeratorExhibitorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
