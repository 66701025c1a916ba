package co.dalmelor.ott.android.vectra

import org.junit.Test

/** The start with no session: the app loader opens the operator login screen. */
class StartTest : AppTest() {
    @Test
    fun withoutSessionTheLoaderOpensLogin() = startAndReach(R.id.multiOperatorLogin, "multiOperatorLogin")
}
