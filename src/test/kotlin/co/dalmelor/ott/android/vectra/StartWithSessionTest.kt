package co.dalmelor.ott.android.vectra

import org.junit.Test

/** The start with a saved session: the app loader opens home. */
class StartWithSessionTest : AppTest() {
    @Test
    fun withSavedSessionTheLoaderOpensHome() {
        savedSession("demo", "demo1234")
        startAndReach(R.id.home, "home")
        waitForText("Live now")
        savePng("home-sections")
    }
}
