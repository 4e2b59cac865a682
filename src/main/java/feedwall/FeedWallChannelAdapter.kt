package feedwall

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.quaderel.domain.event.model.EventColorsDomainModel

/**
 * Channel names for the feed-wall channel spinner. The closed spinner shows the name in the event's
 * text colour (it sits on the primary-colour bar); the drop-down uses the default colours.
 * selectedIndex is the initially marked channel.
 */
class FeedWallChannelAdapter(
    context: Context,
    channelNames: ArrayList<String?>,
    private val eventColors: EventColorsDomainModel,
    var selectedIndex: Int,
) : ArrayAdapter<String?>(context, android.R.layout.simple_spinner_item, channelNames) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        (view as? TextView)?.setTextColor(Color.parseColor(eventColors.textColor))
        return view
    }
}
