/*
 * Declares user-property setters; network type and system name accept null.
 */
package co.dalmelor.ott.util.analytics.user

interface UserPropertyAnalyticsServiceProvider {
    fun setUserLogin(login: String)
    fun setNetworkType(networkType: String?)
    fun setBoxSerialNumber(serialNumber: String)
    fun setSystemName(systemName: String?)
}
