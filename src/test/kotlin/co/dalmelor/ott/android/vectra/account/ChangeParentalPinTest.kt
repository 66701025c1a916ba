/*
 * Walks the change-PIN dialog through its checks. Confirming first with all fields empty, then
 * with only the old and new PIN filled, each shows an error dialog that is closed before going on;
 * the full entry is then saved.
 */
package co.dalmelor.ott.android.vectra.account

import co.dalmelor.ott.android.vectra.AppTest
import co.dalmelor.ott.android.vectra.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The parental PIN changed from my account: empty fields are checked, the new PIN is saved. */
class ChangeParentalPinTest : AppTest() {
    @Test
    fun changesTheParentalPin() {
        openMyAccount()
        click(R.id.myaccountExpandingRowViewChangePinTv)
        click(R.id.dialogChangePinConfirmBtn)
        assertTrue(waitForText("Enter your current PIN"))
        click(R.id.dialogErrorConfirmBtn)
        type(R.id.dialogChangePinOldEt, "1234")
        type(R.id.dialogChangePinNewEt, "5678")
        click(R.id.dialogChangePinConfirmBtn)
        assertTrue(waitForText("Enter the new PIN again"))
        click(R.id.dialogErrorConfirmBtn)
        type(R.id.dialogChangePinNewConfirmEt, "5678")
        click(R.id.dialogChangePinConfirmBtn)
        assertTrue(waitForText("Your PIN has been changed"))
        savePng("changed")
        // demo reads the backend's account, so this checks the stored parental PIN, not the app's
        // view of it.
        assertEquals("5678", demo.pins["parental"])
    }
}
