package moderatorlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A speaker row of the moderator list (item_moderator_speaker); the adapter binds it. */
class ModeratorSpeakerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
