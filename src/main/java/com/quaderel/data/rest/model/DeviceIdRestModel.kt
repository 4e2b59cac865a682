package com.quaderel.data.rest.model

/**
 * The device's ANDROID_ID, sent by HeaderInterceptor as the "DeviceId" header.
 */
class DeviceIdRestModel(val value: String)
