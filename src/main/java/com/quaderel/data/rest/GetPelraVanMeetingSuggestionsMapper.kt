/*
 * Converts a meeting suggestions answer into domain models with
 * RestModelMapper.toMeetingSuggestion, one model per suggestion.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.pelravan.PelraVanMeetingSuggestionsResponse
import matching.MeetingSuggestionDomainModel
import meetings.MeetingSuggestionsDomainBody

/**
 * Free meeting slots with their free places, in answer order.
 */
class GetPelraVanMeetingSuggestionsMapper(
    private val domainBody: MeetingSuggestionsDomainBody
) : (PelraVanMeetingSuggestionsResponse) -> List<MeetingSuggestionDomainModel> {
    /**
     * Three suggestions in give three models out, in the same order, and an empty list gives an
     * empty result.
     */
    override fun invoke(response: PelraVanMeetingSuggestionsResponse): List<MeetingSuggestionDomainModel> =
        response.suggestions.map { RestModelMapper.toMeetingSuggestion(it) }
}
