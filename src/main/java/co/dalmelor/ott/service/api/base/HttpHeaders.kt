/*
 * Adds header names used by the API to Ktor's HttpHeaders, so they read like its built-in
 * constants.
 */
package co.dalmelor.ott.service.api.base

import io.ktor.http.HttpHeaders

val HttpHeaders.appCheck
    get() = "X-Firebase-AppCheck"

val HttpHeaders.apiDevice
    get() = "API-Device"

val HttpHeaders.apiDeviceUid
    get() = "API-DeviceUID"

val HttpHeaders.platformKey
    get() = "platform"

val HttpHeaders.noStore
    get() = "NO-STORE"
