/*
 * Exposes device and build facts taken from Android's Build constants and LibConfig, plus the
 * Settings.Secure ANDROID_ID. The request helpers read these values when they build the device
 * headers.
 */
package co.dalmelor.ott.service.api

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.util.preferences.applicationContext

object DeviceInfo {
    val systemVersion = Build.VERSION.RELEASE
    val androidApiVersion = Build.VERSION.SDK_INT
    val maker = Build.MANUFACTURER
    val deviceName = Build.MODEL
    val deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}"
    val appVersion = LibConfig.appVersion
    /**
     * Unlike the other fields, which are fixed when the object first initialises, this is re-read
     * through applicationContext's content resolver on every access.
     */
    val UUID: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(
            applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )
}
