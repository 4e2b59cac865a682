/*
 * Maps banner answers one to one, in order, to RemoteBanner values.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.banner.BannerResponse
import vi.RemoteBanner

class LoadBannersMapper : (List<BannerResponse>) -> List<RemoteBanner> {
    override fun invoke(response: List<BannerResponse>): List<RemoteBanner> =
        response.map {
            // Every field is copied straight across except the image, which
            // RestModelMapper.toAttachment converts; order and priority are passed on as given and
            // are not applied here.
            RemoteBanner(
                it.id,
                it.eventId,
                it.targetComponentId,
                it.order,
                it.priority,
                it.title,
                it.action,
                RestModelMapper.toAttachment(it.image),
                it.url
            )
        }
}
