package co.dalmelor.ott.android.vectra.keep

import co.dalmelor.ott.android.vectra.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** More options records a coming programme to the cloud and removes the recording. */
class CloudRecordingTest : AppTest() {
    @Test
    fun moreOptionsRecordsToTheCloudAndRemoves() {
        startAtHome()
        val programme = nextProgramme("ch-news").uuid
        moreOption("ch-news", programme, "Record to cloud")
        assertEquals(listOf(programme), standIn { getNpvrRecordings() }.map { it.programmeUuid })
        moreOption("ch-news", programme, "Remove cloud recording")
        assertEquals(emptyList<String>(), standIn { getNpvrRecordings() })
    }
}
