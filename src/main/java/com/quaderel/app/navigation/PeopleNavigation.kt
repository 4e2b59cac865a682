package com.quaderel.app.navigation

import android.net.Uri
import androidx.navigation.NavDirections
import app.navigation.SpeakerProfileFragmentAction
import app.navigation.UserProfileFragmentAction
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.speakers.SpeakerDomainModel

/** Builds an app link's path segment by segment ("event/12/component/34"). */
class DeepLinkPath(@JvmField val value: String)

class DeepLinkPathBuilder {
    private val segments = mutableListOf<String>()

    fun add(segment: String): DeepLinkPathBuilder = apply { segments.add(segment) }

    fun build(): DeepLinkPath = DeepLinkPath(segments.joinToString("/"))
}

/** An app link's path, each segment encoded for a URL. */
object DeepLinkEncoder {
    @JvmStatic
    fun encode(path: String): String = path.split("/").joinToString("/") { Uri.encode(it) }
}

object DeepLinkUtils {
    @JvmStatic
    fun pathBuilder(): DeepLinkPathBuilder = DeepLinkPathBuilder()

    /** A speaker's profile in a speaker component of the event. */
    @JvmStatic
    fun speakerProfileAction(eventId: Int, componentId: Int, speakerId: String): NavDirections =
        SpeakerProfileFragmentAction(speakerId, eventId, componentId)
}

/** The profile of a person tapped on a profile: a speaker's (in the speaker's component) or another user's. */
class PersonNavigationAction(private val person: IPerson, private val eventId: Int = 0) : NavDirections {
    private val directions: NavDirections =
        if (person is SpeakerDomainModel) SpeakerProfileFragmentAction(person.id, eventId, person.componentId)
        else UserProfileFragmentAction(person.getId(), null, false)

    override fun getActionId(): Int = directions.actionId

    override fun getArguments() = directions.arguments
}
