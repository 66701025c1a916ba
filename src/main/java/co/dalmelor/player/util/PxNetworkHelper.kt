/*
 * Reports whether the device's active network uses Wi-Fi or Ethernet. On API 23 and later it reads
 * the transport from NetworkCapabilities. Below that it first requires the active network to be
 * connected or connecting, then compares the legacy NetworkInfo type. A missing active network or
 * missing capabilities gives false rather than an exception.
 */
package co.dalmelor.player.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

internal class PxNetworkHelper(val context: Context) {
    fun isWifiConnected(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23+ only the transport is checked, not the internet capability, so a Wi-Fi
            // link with no internet access still returns true.
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } ?: false
        } else if (!isNetworkAvailable()) {
            false
        } else {
            connectivityManager.activeNetworkInfo?.run {
                type == ConnectivityManager.TYPE_WIFI
            } ?: false
        }
    }

    fun isEthernetConnected(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } ?: false
        } else if (!isNetworkAvailable()) {
            false
        } else {
            connectivityManager.activeNetworkInfo?.run {
                type == ConnectivityManager.TYPE_ETHERNET
            } ?: false
        }
    }

    private fun isNetworkAvailable(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.run {
                hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } ?: false
        } else {
            connectivityManager.activeNetworkInfo?.run {
                isConnectedOrConnecting
            } ?: false
        }
    }

    /**
     * The getter runs on every access, so each check looks up the system service again instead of
     * caching it.
     */
    private val connectivityManager: ConnectivityManager
        get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
