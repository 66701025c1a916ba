/*
 * With demo on home, checks that push registration followed login, then builds the messaging
 * service through Robolectric and hands it a message built from a Bundle. The one posted
 * notification is checked for its channel, title, text and the activity its intent opens. Finally
 * a new token is passed in, and the backend must store it on the account.
 */
package co.dalmelor.ott.android.vectra.background

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.firebase.VectraFirebaseMessagingService
import co.dalmelor.ott.android.vectra.view.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A push message as Firebase hands it: a notification on the app's channel that opens MainActivity; a new token is registered. */
class PushTest : AppTest() {
    @Test
    fun messageShowsNotificationAndNewTokenIsRegistered() {
        savedSession("demo", "demo1234")
        startAndReach(R.id.home, "home")
        // indexOf gives -1 when a request is absent, so this fails if registration never happened
        // and otherwise needs it after the first login request.
        assertTrue(backend.state.requests.indexOf("POST /subscriber/notifications/register") > backend.state.requests.indexOf("POST /subscriber/login"))
        val service = Robolectric.buildService(VectraFirebaseMessagingService::class.java).create().get()
        // RemoteMessage is built from raw gcm.* Bundle keys, the form the service receives; title
        // and body become the fields checked below.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Reminder")
            putString("gcm.notification.body", "Evening News starts in 5 minutes")
        }))
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() also fails if more than one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(activity.getString(R.string.notification_channel_default_id), notification.channelId)
        assertEquals("Reminder", shadowOf(notification).contentTitle)
        assertEquals("Evening News starts in 5 minutes", shadowOf(notification).contentText)
        // The pending intent is read back through its shadow to compare the component it starts.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)

        service.onNewToken("new-push-token")

        assertTrue(waitFor { backend.state.accounts.getValue("demo").pushToken == "new-push-token" })
    }
}
