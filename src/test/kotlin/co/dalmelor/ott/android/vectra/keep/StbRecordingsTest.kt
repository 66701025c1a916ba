/*
 * Seeds a recording on box stb-1 that the PIN 0000 can delete. Checks it in the side-menu
 * recordings, then reaches the box list through my account's cloud recordings. A delete with 1111
 * must keep the one recording; a delete with 0000 must empty the box.
 */
package co.dalmelor.ott.android.vectra.keep

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The box recordings from the side menu and from the cloud list; deleting asks the box PIN, a wrong one keeps it. */
class StbRecordingsTest : AppTest() {
    @Test
    fun boxRecordingsListAndDeleteWithPin() {
        savedSession("demo", "demo1234")
        val programme = nextProgramme("ch-news")
        standIn { addRecording(programme.uuid, "stb-1", "0000") }
        startAndReach(R.id.home, "home")
        openMenuItem(R.id.recordingsSideMenu)
        reach(R.id.recordingsSideMenu, "recordingsSideMenu")
        assertTrue(texts().toString(), waitForText("stb-1") && waitForText(programme.title))
        openMenuItem(R.id.myAccount)
        click(R.id.fragmentMyAccountRecordingsRow)
        reach(R.id.npvrRecordings, "npvrRecordings")
        click(R.id.fragmentNpvrRecordingsDecoder)
        reach(R.id.recordings, "recordings")
        deleteWithPin(programme.title, "1111")
        assertTrue(waitForText("Wrong PIN. The recording was not removed."))
        assertEquals(1, standIn { getRecordings("stb-1") }.size)
        // Closes the wrong-PIN message so the second attempt starts from the list.
        clickText("OK")
        deleteWithPin(programme.title, "0000")
        assertTrue(waitFor { standIn { getRecordings("stb-1") }.isEmpty() } && waitForText("No recordings"))
    }

    /**
     * Enters delete mode, marks the recording by its title, waits for the PIN dialog naming stb-1,
     * then types and confirms the PIN.
     */
    private fun deleteWithPin(title: String, pin: String) {
        deleteInDeleteMode({ clickText(title) })
        assertTrue(waitForText("PIN of your set-top box stb-1"))
        type(R.id.dialogStbPinEt, pin)
        click(R.id.dialogStbPinConfirmBtn)
    }
}
