/*
 * Writes user properties and default event parameters to Firebase. Login is stored as is and the
 * box serial is cleaned first. System name and network type fall back to fixed placeholder strings
 * when null.
 */
package co.dalmelor.ott.util.analytics.factory.firebase

import android.os.Bundle

import co.dalmelor.ott.util.analytics.user.DefaultParam
import co.dalmelor.ott.util.analytics.user.UserAnalyticsService
import co.dalmelor.ott.util.analytics.user.UserParam

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseUserAnalyticsService(private val firebaseAnalytics: FirebaseAnalytics) :
    UserAnalyticsService {

    companion object {
        private const val UNKNOWN_SYSTEM_TYPE_PROPERTY = "UNKNOWN_SYSTEM_TYPE"
        private const val SN_CHARACTER_TO_REMOVE = "R"
        private const val UNKNOWN_NETWORK_TYPE_PROPERTY = "UNKNOWN_NETWORK_TYPE"
    }

    override fun setUserLogin(login: String) {
        firebaseAnalytics.setUserProperty(UserParam.CLIENT_NR.asParameter, login)
    }

    /**
     * replace removes every "R" in the serial, not only a leading one, and is case-sensitive, so
     * "R12R3" becomes "123" while a lowercase "r" stays.
     */
    override fun setBoxSerialNumber(serialNumber: String) {
        firebaseAnalytics.setUserProperty(
            UserParam.BOX_SN.asParameter,
            serialNumber.replace(SN_CHARACTER_TO_REMOVE, "")
        )
    }

    override fun setSystemName(systemName: String?) {
        firebaseAnalytics.setUserProperty(
            UserParam.SYSTEM.asParameter,
            systemName ?: UNKNOWN_SYSTEM_TYPE_PROPERTY
        )
    }

    override fun setNetworkType(networkType: String?) {
        firebaseAnalytics.setUserProperty(
            UserParam.NETWORK.asParameter,
            networkType ?: UNKNOWN_NETWORK_TYPE_PROPERTY
        )
    }

    /**
     * Each value goes in as a string under its parameter's name, and a name given twice in one
     * call keeps its last value.
     */
    override fun setDefaultParameters(vararg defaultParam: DefaultParam<String>) {
        firebaseAnalytics.setDefaultEventParameters(Bundle().also { bundle ->
            defaultParam.forEach { param ->
                bundle.putString(param.parameter.name, param.value)
            }
        })
    }

    /**
     * Passing null clears all default event parameters set earlier.
     */
    override fun clearDefaultParameters() {
        firebaseAnalytics.setDefaultEventParameters(null)
    }
}
