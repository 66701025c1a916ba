/*
 * Seeds a reminder for an upcoming ch-news programme before start. From my account's reminders,
 * opens the channel by the programme title and comes back. Then deletes the reminder in delete
 * mode and waits for both the backend and the screen to be empty.
 */
package co.dalmelor.ott.android.vectra.keep

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** The reminders from my account; a tap opens the channel, the delete mode removes one. */
class RemindersListTest : AppTest() {
    @Test
    fun remindersListOpensAndDeletes() {
        savedSession("demo", "demo1234")
        val programme = nextProgramme("ch-news")
        // Seeded with the same "program" kind that the emptiness check reads later.
        standIn { addNotification(programme.uuid, 0, "program") }
        startAndReach(R.id.home, "home")
        openMenuItem(R.id.myAccount)
        click(R.id.fragmentMyAccountRemaidersRow)
        reach(R.id.reminders, "reminders")
        assertTrue(texts().toString(), waitForText(programme.title))
        clickText(programme.title)
        reach(R.id.channelDetails, "channelDetails")
        activity.onBackPressed()
        reach(R.id.reminders, "reminders")
        deleteInDeleteMode({ clickText(programme.title) })
        assertTrue(waitFor { standIn { getNotifications("program") }.isEmpty() })
        assertTrue(waitForText("No reminders"))
    }
}
