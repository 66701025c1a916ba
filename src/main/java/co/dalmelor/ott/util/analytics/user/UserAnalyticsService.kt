/*
 * Extends user-property reporting with setting and clearing of default parameters.
 */
package co.dalmelor.ott.util.analytics.user

interface UserAnalyticsService : UserPropertyAnalyticsServiceProvider {
    fun setDefaultParameters(vararg defaultParam: DefaultParam<String>)
    fun clearDefaultParameters()
}
