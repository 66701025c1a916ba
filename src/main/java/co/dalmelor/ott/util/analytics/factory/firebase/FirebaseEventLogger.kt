/*
 * Sends analytics events to Firebase. logScreen maps a class and screen name onto Firebase's
 * screen-view event. logEvent logs under the event's name and copies each non-null parameter under
 * its parameter's name.
 */
package co.dalmelor.ott.util.analytics.factory.firebase

import co.dalmelor.ott.util.analytics.event.Event
import co.dalmelor.ott.util.analytics.event.EventLogger
import co.dalmelor.ott.util.analytics.event.EventParam

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

class FirebaseEventLogger(private val firebaseAnalytics: FirebaseAnalytics) : EventLogger {

    override fun logScreen(className: String, screenName: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, className)
        }
    }

    override fun logEvent(event: Event, vararg params: EventParam<Any>?) {
        firebaseAnalytics.logEvent(event.name) {
            for (eventParam in params.filterNotNull()) {
                // Only String, Int and Long values are sent, with Int widened to Long. A value of
                // any other type, such as a Boolean or Double, is dropped without notice.
                when (val paramValue = eventParam.value) {
                    is String -> param(eventParam.parameter.name, paramValue)
                    is Int -> param(eventParam.parameter.name, paramValue.toLong())
                    is Long -> param(eventParam.parameter.name, paramValue)
                }
            }
        }
    }

}
