/*
 * Converts a single speaker answer with RestModelMapper.toSpeaker; SpeakerDomainModel is an import
 * alias for qj.SpeakerDomainModel2.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.speakers.SpeakerResponse
import qj.SpeakerDomainModel2 as SpeakerDomainModel

/**
 * One speaker with profile details.
 */
class GetSpeakerMapper : (SpeakerResponse) -> SpeakerDomainModel {
    override fun invoke(response: SpeakerResponse): SpeakerDomainModel =
        RestModelMapper.toSpeaker(response)
}
