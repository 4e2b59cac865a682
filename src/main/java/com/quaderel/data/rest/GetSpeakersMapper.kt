/*
 * Passes the whole speaker list to RestModelMapper.toSpeakers, which returns an ArrayList;
 * SpeakerDomainModel is an import alias for qj.SpeakerDomainModel2.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.speakers.SpeakerResponse
import qj.SpeakerDomainModel2 as SpeakerDomainModel

/**
 * All speakers of the component, in answer order.
 */
class GetSpeakersMapper : (List<SpeakerResponse>) -> ArrayList<SpeakerDomainModel> {
    override fun invoke(response: List<SpeakerResponse>): ArrayList<SpeakerDomainModel> =
        RestModelMapper.toSpeakers(response)
}
