/*
 * Converts the magic link login answer into LoginDomainModel through RestModelMapper.toLogin, the
 * same as the other login mappers.
 */
package com.quaderel.data.rest

import auth.LoginDomainModel
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.auth.LoginResponse

class LoginUserWithMagicLinkMapper : (LoginResponse) -> LoginDomainModel {
    override fun invoke(response: LoginResponse): LoginDomainModel =
        RestModelMapper.toLogin(response)
}
