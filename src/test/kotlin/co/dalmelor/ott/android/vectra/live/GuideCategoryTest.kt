/*
 * Opens the guide's category picker and checks the category names, which the picker shows as
 * hints. It then picks Sport and waits until the guide is narrowed to the Sport channel.
 */
package co.dalmelor.ott.android.vectra.live

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The guide's categories come from the stand-in; choosing one narrows the guide to its channels. */
class GuideCategoryTest : AppTest() {
    @Test
    fun categoryNarrowsTheGuide() {
        savedSession("demo", "demo1234")
        start()
        openMenuItem(R.id.programme)
        later()
        clickText("Categories")
        later()
        savePng("categories")
        assertEquals(listOf("Favourites", "News", "Sport", "Kids", "Movies", "General"), hints())
        clickHint("Sport")
        savePng("sport")
        // Exactly one shown line may hold "| ", and its part after the bar must be Sport; waitFor
        // retries until the guide settles.
        assertTrue(texts().toString(), waitFor { texts().filter { "| " in it }.map { it.substringAfter("| ") } == listOf("Sport") })
        assertTrue(programmesAt("ch-sport").first().title in texts())
    }
}
