/*
 * Takes the second future ch-news programme and adds a reminder through more options. Expects
 * exactly that programme among the backend's program notifications, then removes it and expects
 * none.
 */
package co.dalmelor.ott.android.vectra.keep

import co.dalmelor.ott.android.vectra.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** More options sets a reminder on a coming programme and removes it. */
class ReminderTest : AppTest() {
    @Test
    fun moreOptionsSetsAndRemovesAReminder() {
        startAtHome()
        val programme = nextProgramme("ch-news").uuid
        moreOption("ch-news", programme, "Add reminder")
        assertEquals(listOf(programme), standIn { getNotifications("program") }.map { it.productUuid })
        moreOption("ch-news", programme, "Remove reminder")
        assertEquals(emptyList<String>(), standIn { getNotifications("program") })
    }
}
