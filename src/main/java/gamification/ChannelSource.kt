package gamification

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R

/**
 * From the gamification screen to its info popup with the event's colours (Safe-Args, written by hand;
 * R8 left an unrelated class's name on it, which GamificationClickListener calls).
 */
class ChannelSource(private val eventColors: EventColorsDomainModel) : NavDirections {
    override fun getActionId() = R.id.action_gamificationFragment_to_gamificationInfoDialogFragment
    override fun getArguments() = Bundle().apply { putSerializable("event_colors", eventColors) }
}
