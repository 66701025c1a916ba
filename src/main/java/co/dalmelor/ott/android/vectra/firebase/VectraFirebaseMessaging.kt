package co.dalmelor.ott.android.vectra.firebase

/**
 * Push messaging: subscriptions to the topics the backend names.
 */
interface VectraFirebaseMessaging {

    fun registerForNotificationTopics(topics: List<String>)

    fun unregisterForNotificationTopics(topics: List<String>)
}
