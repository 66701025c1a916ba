/*
 * Drives TV account screens end to end: each test logs in or switches account through
 * AccountService, shows a presenter against a scripted view, plays the user's taps through the
 * actions the view was handed, and then checks the result through the service or the view.
 * TvAccountJobs adds shared helpers: the account service looked up from the container, a push
 * token handed to any view that asks for one, and a blocking read of the device list. The expected
 * texts depend on what the backend holds for each account used.
 */
package co.dalmelor.ott.vectra.tvusecase

import android.os.Handler
import android.os.Looper
import co.dalmelor.ott.repository.payment.PaymentPinRepository
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.api.model.AccountSystem
import co.dalmelor.ott.service.api.model.ParentalControlType
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.vectra.tvusecase.addDevice.TvAddDevicePresenter
import co.dalmelor.ott.vectra.tvusecase.addDevice.TvAddDeviceView
import co.dalmelor.ott.vectra.tvusecase.adultPin.AdultPinDialogPresenter
import co.dalmelor.ott.vectra.tvusecase.adultPin.AdultPinDialogView
import co.dalmelor.ott.vectra.tvusecase.changePin.ChangePinDialogType
import co.dalmelor.ott.vectra.tvusecase.changePin.TvChangePinDialogView
import co.dalmelor.ott.vectra.tvusecase.changePin.TvChangePinPresenter
import co.dalmelor.ott.vectra.tvusecase.deviceLimit.TvDeviceLimitNavigator
import co.dalmelor.ott.vectra.tvusecase.deviceLimit.TvDeviceLimitPresenter
import co.dalmelor.ott.vectra.tvusecase.deviceLimit.TvDeviceLimitView
import co.dalmelor.ott.vectra.tvusecase.diagnostics.DiagnosticsPresenter
import co.dalmelor.ott.vectra.tvusecase.diagnostics.DiagnosticsView
import co.dalmelor.ott.vectra.tvusecase.myAccount.TvMyAccountPresenter
import co.dalmelor.ott.vectra.tvusecase.myAccount.TvMyAccountView
import co.dalmelor.ott.vectra.tvusecase.myAccount.box.BoxMyAccountPresenter
import co.dalmelor.ott.vectra.tvusecase.myAccount.box.BoxMyAccountView
import co.dalmelor.ott.vectra.tvusecase.myAccount.extended.TvExtendedMyAccountPresenter
import co.dalmelor.ott.vectra.tvusecase.myAccount.extended.TvExtendedMyAccountView
import co.dalmelor.ott.vectra.tvusecase.myDevices.TvMyDevicesPresenter
import co.dalmelor.ott.vectra.tvusecase.myDevices.TvMyDevicesView
import co.dalmelor.ott.vectra.tvusecase.parental.ParentalControlDialogPresenter
import co.dalmelor.ott.vectra.tvusecase.parental.ParentalControlDialogView
import co.dalmelor.ott.vectra.tvusecase.payment.TvPaymentPresenter
import co.dalmelor.ott.vectra.tvusecase.payment.TvPaymentView
import co.dalmelor.ott.vectra.tvusecase.purchaseHistory.PurchaseHistoryPresenter
import co.dalmelor.ott.vectra.tvusecase.purchaseHistory.PurchaseHistoryView
import co.dalmelor.ott.vectra.tvusecase.update.UpdateData
import co.dalmelor.ott.vectra.tvusecase.update.autoUpdate.AutoUpdatePresenter
import co.dalmelor.ott.vectra.tvusecase.update.autoUpdate.AutoUpdateView
import co.dalmelor.ott.vectra.tvusecase.update.updateInProgressDialog.UpdateInProgressPresenter
import co.dalmelor.ott.vectra.tvusecase.update.updateInProgressDialog.UpdateInProgressView
import co.dalmelor.ott.vectra.tvusecase.update.updatePromptDialog.UpdatePromptPresenter
import co.dalmelor.ott.vectra.tvusecase.update.updatePromptDialog.UpdatePromptView
import co.dalmelor.ott.vectra.usecase.deviceLimit.list.DeviceLimitCellView
import co.dalmelor.ott.vectra.usecase.deviceLimit.list.DeviceLimitListAdapter
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.direct
import org.kodein.di.instance

/** Devices, payment and purchase history, my account, PIN dialogs, diagnostics, self-update. */
abstract class TvAccountJobs : TvTest() {
    /**
     * A getter, so each access looks the service up again in the current container.
     */
    val accounts get() = di.direct.instance<AccountService>()
    /**
     * Answers the view's setOnNotificationTokenObtainedAction call by invoking the callback it
     * received with push-1, so the presenter gets a token as soon as it hands that callback over.
     */
    fun <V : Any> TvUi<V>.withToken() = apply { on["setOnNotificationTokenObtainedAction"] = { (it[0] as (String?) -> Unit)("push-1") } }
    /**
     * Reads the account's devices straight from the service, throwing if the call failed, to check
     * what a screen changed.
     */
    fun devices() = blocking { accounts.getListOfDevices().getOrThrow() }
}

/**
 * Covers the device list, the device limit screen and adding a named device, each under its own
 * account.
 */
class TvDevicesListLimitAndNewNameTest : TvAccountJobs() {
    @Test
    fun run() {
        logIn()
        // The logged-in account's devices include Living room.
        tvUi<TvMyDevicesView>().let { TvMyDevicesPresenter().show(it, "setMyDevicesAdapter").also { _ -> it.awaitShown("Living room") } }

        // Switches to the full account, whose devices the limit screen then lists as Old phone and
        // Tablet.
        blocking { accounts.logIn("full", "full1234", AccountSystem.Vectra, null, null) }
        val limit = tvUi<TvDeviceLimitView<TvDeviceLimitNavigator>>(TvDeviceLimitNavigator::class.java).given("newDeviceName" to "Bedroom TV").withToken()
        TvDeviceLimitPresenter().show(limit, "setAdapter").also { limit.awaitShown("Old phone", "Tablet") }
        // Tapping the first cell, Old phone, gives it up: the list becomes Tablet and then the new
        // Bedroom TV, whose name came from the view's newDeviceName.
        tap(limit.arg("setAdapter") as DeviceLimitListAdapter, DeviceLimitCellView::class.java, 0)
        limit.await("moveToHome")
        assertEquals(listOf("Tablet", "Bedroom TV"), devices().map { it.name })

        // The noname account adds Kitchen TV through the add-device form by calling the confirm
        // action with the typed name.
        blocking { accounts.logIn("noname", "noname1234", AccountSystem.Vectra, null, null) }
        val add = tvUi<TvAddDeviceView>().withToken()
        TvAddDevicePresenter().show(add, "setOnConfirmBtnTapAction")
        (add.arg("setOnConfirmBtnTapAction") as (String) -> Unit)("Kitchen TV")
        add.await("moveToHome")
        assertTrue("Kitchen TV" in devices().map { it.name })
    }
}

/** The payment screen offers the packet's invoice price; paying with the PIN answers unpaid, as history then shows. */
class TvPaymentIsUnpaidAndShownInHistoryTest : TvAccountJobs() {
    @Test
    fun run() {
        logIn()
        // The configuration names packet-sport as a subscription paid by invoice; the agreements
        // map starts empty.
        val ui = tvUi<TvPaymentView>().given("agreements" to HashMap<Int, Boolean>(),
            "paymentConfiguration" to PaymentConfiguration("packet-sport", "Sport", 0f, PaymentType.SUBSCRIPTION, PaymentMethod.INVOICE, 720))
        // The PIN is posted to the main looper 200 ms later instead of offered inline, so it
        // reaches the repository only after the dialog call has returned.
        ui.on["showPaymentPinDialog"] = { Handler(Looper.getMainLooper()).postDelayed({ di.direct.instance<PaymentPinRepository>().offerValue("2222") }, 200) }
        TvPaymentPresenter().show(ui, "setPaymentButtonAction").also { ui.awaitShown("Sport") }
        ui.action("setPaymentButtonAction")()
        ui.await("showError")
        // Paying answers with the error key APIERR_NOT_ENOUGH_CREDITS, which the view receives as
        // showError's argument.
        assertEquals("APIERR_NOT_ENOUGH_CREDITS", ui.arg("showError"))
        val history = tvUi<PurchaseHistoryView>()
        PurchaseHistoryPresenter().show(history, "setActivePackets")
        history.awaitShown("Sport", "Basic, Films and series")
    }
}

class TvMyAccountThreeWaysAndLogoutTest : TvAccountJobs() {
    @Test
    fun run() {
        logIn()
        // The extended and box variants only need to reach their unchecked switch; the plain
        // variant also logs out.
        TvExtendedMyAccountPresenter().show(tvUi<TvExtendedMyAccountView>(), "uncheckShowUnavailableChannelsSwitch")
        BoxMyAccountPresenter().show(tvUi<BoxMyAccountView>(), "uncheckShowUnavailableChannelsSwitch")
        val ui = tvUi<TvMyAccountView>()
        TvMyAccountPresenter().show(ui, "uncheckParentalControlSwitch")
        ui.action("setOnLogoutBtnTapAction")()
        // Logout ends with a move to login that clears the back stack, and the service then
        // reports no session.
        ui.await("moveToLogInAndClearBackstack")
        assertFalse(accounts.isLoggedIn())
    }
}

class TvPinAndParentalDialogsTest : TvAccountJobs() {
    @Test
    fun run() {
        logIn()
        // The adult PIN changes from 1111 to 5678 in three confirm taps: old PIN, new PIN, then
        // its confirmation, each step awaited before the next tap.
        val pin = tvUi<TvChangePinDialogView>().given("changePinDialogType" to ChangePinDialogType.ADULT, "oldPin" to "1111")
        TvChangePinPresenter().show(pin, "setConfirmButtonAction")
        pin.action("setConfirmButtonAction")()
        pin.await("showNewPinInput").given("newPin" to "5678", "newPinFromConfirmInput" to "5678")
        pin.action("setConfirmButtonAction")()
        pin.await("showConfirmNewPinInput").action("setConfirmButtonAction")()
        pin.await("showResultMessage")
        // The new PIN is checked against the service, not the view.
        assertEquals(true, blocking { accounts.isAdultPinValid("5678") }.getOrThrow().succcess)

        val parental = tvUi<ParentalControlDialogView>()
        ParentalControlDialogPresenter().show(parental, "setOnParentalControlTypeChangedAction")
        (parental.arg("setOnParentalControlTypeChangedAction") as (ParentalControlType) -> Unit)(ParentalControlType.TWELVE)
        parental.await("close")
        assertEquals(ParentalControlType.TWELVE, parental.arg("checkParentalControlSwitch"))

        val adult = tvUi<AdultPinDialogView>()
        // Confirming straight after showing closes the dialog.
        AdultPinDialogPresenter().show(adult, "setOnDialogConfirmBtnTapAction").also { adult.action("setOnDialogConfirmBtnTapAction")() }
        adult.await("close")
    }
}

class TvDiagnosticsShowsServersAndUserTest : TvAccountJobs() {
    @Test
    fun run() {
        logIn()
        val ui = tvUi<DiagnosticsView>()
        DiagnosticsPresenter().show(ui, "setUserLogin")
        ui.awaitShown("stand-in", "demo")
    }
}

/** The server offers a newer build: the update starts with its package; the prompt and the download dialog follow it. */
class TvSelfUpdateTest : TvAccountJobs() {
    @Test
    fun run() {
        val ui = tvUi<AutoUpdateView>()
        // The view reports build code 326; the presenter answers with startUpdate and the package
        // URL, which the later dialogs take as fileUrl.
        ui.on["getUpdateParameters"] = { (it[0] as (UpdateData) -> Unit)(UpdateData(326, "co.dalmelor.tv", "ANDROID_TV", "SN0001", "3.4.26")) }
        AutoUpdatePresenter().show(ui, "startUpdate")
        val url = ui.arg("startUpdate") as String
        val prompt = tvUi<UpdatePromptView>().given("fileUrl" to url)
        UpdatePromptPresenter().show(prompt, "setOnYesBtnTapAction")
        prompt.action("setOnYesBtnTapAction")()
        // Yes hands the same URL on to the progress dialog.
        assertEquals(url, prompt.arg("moveToUpdateInProgressDialog"))
        val progress = tvUi<UpdateInProgressView>().given("fileUrl" to url)
        UpdateInProgressPresenter().show(progress, "startUpdate")
        // Ending the download closes the progress view.
        progress.action("setOnDownloadEndedAction")()
        progress.await("closeView")
        // a build as new as the server's gets no package, and the panel closes
        val upToDate = tvUi<AutoUpdateView>()
        upToDate.on["getUpdateParameters"] = { (it[0] as (UpdateData) -> Unit)(UpdateData(400, "co.dalmelor.tv", "ANDROID_TV", "SN0001", "3.5.0")) }
        // Here the awaited call is close instead of startUpdate.
        AutoUpdatePresenter().show(upToDate, "close")
    }
}
