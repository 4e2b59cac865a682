/*
 * Maps each suggestion of a meeting suggestions answer through
 * RestModelMapper.toMeetingSuggestion, the same conversion GetPelraVanMeetingSuggestionsMapper
 * uses.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.pelravan.PelraVanMeetingSuggestionsResponse
import matching.MeetingSuggestionDomainModel

/**
 * Suggested meeting slots with their free places, in answer order.
 */
class GetPelraVanFreeRideMeetingSuggestionMapper : (PelraVanMeetingSuggestionsResponse) -> List<MeetingSuggestionDomainModel> {
    /**
     * Nothing is filtered, so the result has as many entries as the answer has suggestions.
     */
    override fun invoke(response: PelraVanMeetingSuggestionsResponse): List<MeetingSuggestionDomainModel> =
        response.suggestions.map { RestModelMapper.toMeetingSuggestion(it) }
}
