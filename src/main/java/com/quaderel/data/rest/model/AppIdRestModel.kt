package com.quaderel.data.rest.model

/**
 * The app's id, sent by HeaderInterceptor as the "AppId" header.
 */
class AppIdRestModel(val value: String)
