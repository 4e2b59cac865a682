package com.quaderel.data.rest

import com.quaderel.data.rest.model.socialmedia.SocialMediaChannelResponse

/**
 * Channels are handed on as received; the social-media storage writes them to
 * social_media_channel.
 */
class GetSocialMediaChannelsMapper : (List<SocialMediaChannelResponse>) -> List<SocialMediaChannelResponse> {
    override fun invoke(response: List<SocialMediaChannelResponse>): List<SocialMediaChannelResponse> =
        response
}
