/*
 * Joins the device fields and the platform parameter into one semicolon-separated string, which is
 * sent as the device header.
 */
@file:JvmName("DeviceInfoKt")

package co.dalmelor.ott.service.api

import co.dalmelor.ott.LibConfig

val DeviceInfo.apiInfo: String
    get() = "$deviceName; $deviceModel; ${LibConfig.platformParam}; $systemVersion; $maker; $appVersion"
