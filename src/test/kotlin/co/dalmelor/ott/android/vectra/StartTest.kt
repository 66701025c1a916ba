package co.dalmelor.ott.android.vectra

import org.junit.Test

/**
 * The start with no session: the app loader opens the operator login screen. A script of steps in
 * the `steps` property (AppTest.runSteps) goes on from there, e.g. logging in through the login screen.
 */
class StartTest : AppTest() {
    @Test
    fun withoutSessionTheLoaderOpensLogin() {
        startAndReach(R.id.multiOperatorLogin, "multiOperatorLogin")
        System.getProperty("steps")?.let { runSteps(it) }
    }
}
