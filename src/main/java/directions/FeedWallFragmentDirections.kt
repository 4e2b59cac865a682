package directions

import androidx.navigation.NavDirections
import com.quaderel.domain.user.body.GetEventUserDomainBody
import navgraph.MainNavGraphDirections

/** Navigation out of FeedWallFragment (threads and the post editor use app.events.ActionFeedWallFragmentTo*). */
object FeedWallFragmentDirections {

    /**
     * The profile of a thread's author (thread options "profile" entry; the popup hands over the
     * user's id). GUESS: the author's hash is not known here, so it is left empty.
     */
    @JvmStatic
    fun copyLink(eventId: Int, userUuid: String): NavDirections =
        MainNavGraphDirections.actionToUser(GetEventUserDomainBody(eventId, userUuid, ""))
}
