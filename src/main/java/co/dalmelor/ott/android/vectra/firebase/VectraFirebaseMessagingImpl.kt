/*
 * Wraps the Firebase Cloud Messaging singleton to subscribe to and unsubscribe from notification
 * topics. Creating an instance also requests the current push token, and that token is only
 * logged. The topic methods pass each name straight to Firebase.
 */
package co.dalmelor.ott.android.vectra.firebase

import com.google.firebase.messaging.FirebaseMessaging
import io.github.aakira.napier.Napier

class VectraFirebaseMessagingImpl : VectraFirebaseMessaging {
    companion object {
        const val TAG = "VectraFirebaseMessaging"
    }

    private val firebaseMessaging: FirebaseMessaging = FirebaseMessaging.getInstance()

    init {
        // The token request runs asynchronously, so construction returns before this listener
        // fires. On failure the listener logs and exits without reading the result.
        firebaseMessaging.token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Napier.d { "$TAG: Failed to get Notification token" }
                return@addOnCompleteListener
            }

            val token = task.result

            Napier.d { "$TAG: Received Notification token: $token" }
        }
    }

    override fun registerForNotificationTopics(topics: List<String>) {
        // Each topic gets its own subscribe call, and an empty list makes no calls at all.
        topics.forEach { topic ->
            firebaseMessaging.subscribeToTopic(topic)
        }
    }

    override fun unregisterForNotificationTopics(topics: List<String>) {
        topics.forEach { topic ->
            firebaseMessaging.unsubscribeFromTopic(topic)
        }
    }

}
