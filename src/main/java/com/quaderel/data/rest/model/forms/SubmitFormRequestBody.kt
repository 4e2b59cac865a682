package com.quaderel.data.rest.model.forms

import com.google.gson.annotations.SerializedName

/**
 * Body of POST .../form/{form_id}: the answers as given by the domain body.
 */
data class SubmitFormRequestBody(
    @SerializedName("responses") val formResponses: Any?
)
