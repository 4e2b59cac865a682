package com.quaderel.data.rest

import auth.AuthRepository
import data.rest.auth.LinkedInAccessTokenApi

/** Trades LinkedIn's authorization code for an access token through LinkedInAccessTokenApi. */
class LinkedInRepository(private val linkedInService: LinkedInAccessTokenApi) : AuthRepository {
    override fun requestLinkedInAccessToken(authorizationCode: String) =
        linkedInService.requestAccessToken(authorizationCode, "application/x-www-form-urlencoded").map { it.accessToken }
}
