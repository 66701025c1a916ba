package co.dalmelor.ott.service.api.base

import io.ktor.http.HttpHeaders

/**
 * Extensions so custom header names read like Ktor's built-in HttpHeaders constants.
 */
val HttpHeaders.AppCheck
    get() = "X-Firebase-AppCheck"

val HttpHeaders.ApiDevice
    get() = "API-Device"

val HttpHeaders.ApiDeviceUid
    get() = "API-DeviceUID"

val HttpHeaders.PlatformKey
    get() = "platform"

val HttpHeaders.NoStore
    get() = "NO-STORE"
