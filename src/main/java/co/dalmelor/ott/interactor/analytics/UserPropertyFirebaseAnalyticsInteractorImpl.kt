/*
 * Forwards login, box serial number, system name and network type values unchanged to the injected
 * UserAnalyticsService, adding no logic of its own.
 */
package co.dalmelor.ott.interactor.analytics

import co.dalmelor.ott.util.analytics.user.UserAnalyticsService

/**
 * Holds no state besides the service, so null values, call order and repeated calls are handled
 * only by that service.
 */
class UserPropertyFirebaseAnalyticsInteractorImpl(
    private val userAnalyticsService: UserAnalyticsService
) : UserPropertyFirebaseAnalyticsInteractor {

    override fun setUserLogin(login: String) {
        userAnalyticsService.setUserLogin(login)
    }

    override fun setBoxSerialNumber(serialNumber: String) {
        userAnalyticsService.setBoxSerialNumber(serialNumber)
    }

    override fun setSystemName(systemName: String?) {
        userAnalyticsService.setSystemName(systemName)
    }

    override fun setNetworkType(networkType: String?) {
        userAnalyticsService.setNetworkType(networkType)
    }
}
