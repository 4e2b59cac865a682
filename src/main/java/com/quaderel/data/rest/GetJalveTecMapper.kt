package com.quaderel.data.rest

import com.quaderel.data.rest.model.jalvetec.JalveTecCategoryResponse

/**
 * Audio-visual categories with their items are handed on as received; the storage writes them.
 */
class GetJalveTecMapper : (List<JalveTecCategoryResponse>) -> List<JalveTecCategoryResponse> {
    override fun invoke(response: List<JalveTecCategoryResponse>): List<JalveTecCategoryResponse> =
        response
}
