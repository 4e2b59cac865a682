/*
 * Reduces the registration answer to its success flag, unchanged.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.auth.RegisterResponse

class RegisterUserMapper : (RegisterResponse) -> Boolean {
    override fun invoke(response: RegisterResponse): Boolean =
        response.success
}
