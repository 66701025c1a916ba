/*
 * Declares two callbacks, one for standby resume and one for pause.
 */
package co.dalmelor.ott.util.analytics.event.helper.events

interface LifecycleEvents {
    fun onStandbyResume()
    fun onStandbyPause()
}
