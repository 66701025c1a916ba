/*
 * Abstracts the analytics sink; logEvent accepts null entries, which is what Param.to returns for
 * a null value.
 */
package co.dalmelor.ott.util.analytics.event

interface EventLogger {
    fun logEvent(event: Event, vararg params: EventParam<Any>?)
    fun logScreen(className: String, screenName: String)
}
