package com.quaderel.data.rest

import com.quaderel.data.rest.model.user.DeleteUserResponse

/**
 * The result is the success flag of the answer.
 */
class DeleteUserMapper : (DeleteUserResponse) -> Boolean {
    override fun invoke(response: DeleteUserResponse): Boolean =
        response.success
}
