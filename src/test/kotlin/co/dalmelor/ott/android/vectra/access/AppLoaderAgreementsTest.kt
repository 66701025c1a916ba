package co.dalmelor.ott.android.vectra.access

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Test

/** A saved session whose login agreement is not accepted yet opens the agreements screen. */
class AppLoaderAgreementsTest : AppTest() {
    @Test
    fun savedSessionMissingAgreementsOpensAgreements() {
        savedSession("terms", "terms1234")
        startAndReach(R.id.agreementsFragment, "agreementsFragment")
    }
}
