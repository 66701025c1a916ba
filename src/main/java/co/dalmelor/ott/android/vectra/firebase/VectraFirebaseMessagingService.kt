/*
 * Receives Firebase push messages and token refreshes for the app. For an incoming message that
 * carries a notification payload with some visible text, it asks the injected notification factory
 * to display it. It then logs the raw data map on every message. A new token is handed to the
 * login interactor on a background coroutine. Its collaborators come from two separate DI holders,
 * DIProvider and DiProvider.
 */
package co.dalmelor.ott.android.vectra.firebase

import co.dalmelor.ott.android.vectra.common.di.DIProvider
import co.dalmelor.ott.android.vectra.notification.NotificationFactory
import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.login.LoginInteractor
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.instance

class VectraFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * These delegates are resolved lazily on first access, so each container must already be set
     * up before a message or token arrives.
     */
    private val notificationFactory: NotificationFactory by DIProvider.di.instance()
    private val firebaseMessaging: VectraFirebaseMessaging by DIProvider.di.instance()
    private val loginInteractor: LoginInteractor by DiProvider.di.instance()

    companion object {
        const val TAG = "VectraFirebaseMessagingService"
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        val notification = message.notification

        // Show a notification when either the title or the body has text
        if (notification != null) {
            // A title of spaces with a null body fails both checks and shows nothing, while a
            // title alone is enough and the body is passed through as it is, even when null.
            if (notification.title.isNullOrBlank().not() || notification.body.isNullOrBlank().not()) {
                notificationFactory.show(
                    this,
                    notification.title,
                    notification.body
                )
            }
        }

        // Logging runs for data-only messages too, where both notification fields print as null.
        Napier.d { "$TAG: Message data: ${message.data}, Notification: title: ${message.notification?.title}, message: ${message.notification?.body}" }
    }

    override fun onNewToken(token: String) {
        // The refreshed token is registered for the session, as after each login.
        super.onNewToken(token)

        Napier.d { "$TAG: Received Notification token: $token" }
        // The send runs in a fresh IO-dispatcher scope, so onNewToken returns without waiting, and
        // nothing here observes whether the send succeeded.
        CoroutineScope(Dispatchers.IO).launch { loginInteractor.sendNotificationToken(token) }
    }
}
