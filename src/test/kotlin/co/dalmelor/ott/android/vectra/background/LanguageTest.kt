/*
 * Runs under a uk qualifier and, once login is reached, checks that both LibConfig.language and
 * the activity's first configured locale are uk.
 */
package co.dalmelor.ott.android.vectra.background

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** The system's language, where supported, becomes the library's and the UI's. */
@Config(qualifiers = "uk-w360dp-h640dp-xhdpi")
class LanguageTest : AppTest() {
    @Test
    fun libraryAndUiFollowTheLanguage() {
        // The qualifier on the class also fixes screen size and density, besides the language.
        startAndReach(R.id.multiOperatorLogin, "multiOperatorLogin")
        assertEquals("uk", LibConfig.language)
        assertEquals("uk", activity.resources.configuration.locales[0].language)
    }
}
