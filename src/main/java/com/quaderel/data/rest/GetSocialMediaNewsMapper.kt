package com.quaderel.data.rest

import com.quaderel.data.rest.model.socialmedia.SocialMediaResponse

/**
 * The news page is handed on as received; the social-media storage writes it to
 * social_media_news.
 */
class GetSocialMediaNewsMapper : (SocialMediaResponse) -> SocialMediaResponse {
    override fun invoke(response: SocialMediaResponse): SocialMediaResponse =
        response
}
