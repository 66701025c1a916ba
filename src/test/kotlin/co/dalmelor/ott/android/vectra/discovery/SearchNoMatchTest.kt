/*
 * Logs in as demo, opens search from the home toolbar, types a query that matches no title and
 * waits for the No results text.
 */
package co.dalmelor.ott.android.vectra.discovery

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** No match: the empty state shows. */
class SearchNoMatchTest : AppTest() {
    @Test
    fun queryWithoutMatchShowsTheEmptyState() {
        savedSession("demo", "demo1234")
        startAndReach(R.id.home, "home")
        clickMenu(R.id.menuHomeSearchItem)
        type(R.id.fragmentSearchInputEt, "zzzq")
        assertTrue(texts().toString(), waitForText("No results"))
        savePng("noResults")
    }
}
