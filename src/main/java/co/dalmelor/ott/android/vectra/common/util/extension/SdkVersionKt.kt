package co.dalmelor.ott.android.vectra.common.util.extension

import android.os.Build

/**
 * Runs [block] on Android [sdkVersion] and later only.
 */
inline fun fromAndroid(sdkVersion: Int, block: () -> Unit) {
    if (Build.VERSION.SDK_INT >= sdkVersion) {
        block()
    }
}
