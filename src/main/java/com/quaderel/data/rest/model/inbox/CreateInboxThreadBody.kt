/*
 * Body for a new inbox thread: the first message and the recipient ids as strings.
 */
package com.quaderel.data.rest.model.inbox

import com.google.gson.annotations.SerializedName

data class CreateInboxThreadBody(
    @SerializedName("message") val message: String,
    @SerializedName("users") val recipientsIds: List<String>
)
