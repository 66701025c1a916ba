/*
 * Unit tests of which navigation BaseLoginPresenter picks from a login answer. The presenter is an
 * anonymous subclass whose interactor and view are proxies that append each call's name and first
 * argument to calls and return null. DispatchersSingleton is initialised with
 * Dispatchers.Unconfined before the presenter is constructed. Each test builds Status values
 * holding several conditions and checks which LoginNavigation wins and what it carries.
 */
package co.dalmelor.ott.vectra.usecase.login.base

import co.dalmelor.ott.interactor.login.LoginInteractor
import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.service.account.account.model.loginResponse.Limit
import co.dalmelor.ott.service.account.account.model.loginResponse.LoginResponse
import co.dalmelor.ott.service.account.account.model.loginResponse.MultipleAccount
import co.dalmelor.ott.service.account.account.model.loginResponse.Status
import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.util.async.MainConcurrent
import co.dalmelor.ott.vectra.usecase.login.LoginNavigation
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * Which screen a login answer leads to when it holds several conditions at once (the access job
 * tests reach each condition alone through the stand-in).
 */
class LoginNavigationRulesTest {

    /**
     * JUnit makes a new instance for each test, so every test starts with an empty list.
     */
    private val calls = mutableListOf<Pair<String, Any?>>()

    private inline fun <reified T> recorder(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        calls += method.name to args?.firstOrNull()
        null
    } as T

    private val presenter = DispatchersSingleton.initialize(Dispatchers.Unconfined, MainConcurrent).let {
        object : BaseLoginPresenter<BaseLoginView<BaseLoginNavigator>, BaseLoginNavigator>() {
            override val interactor: LoginInteractor = recorder()
            /**
             * Wraps a Status in a LoginResponse so the test can reach getLoginNavigation.
             */
            fun navigationFor(status: Status) = getLoginNavigation(LoginResponse("token", status))
        }
    }.apply { view = recorder() }

    /**
     * Of the two limits, only the device limit is carried along by the navigations below.
     */
    private val deviceLimit = Limit("SUBSCRIBER_ASSIGNED_DEVICES_LIMIT_EXCEEDED", "Too many devices")
    private val streamLimit = Limit("SUBSCRIBER_PARALLEL_STREAMS_LIMIT_EXCEEDED", "Too many streams")
    private val agreement = Agreement(1, "Terms", 1, "TERMS")
    private val account = MultipleAccount("family", "Family", "cable")

    @Test
    fun agreementsThenAccountsThenDeviceLimitThenMissingDevice() {
        // Accounts, agreements and both limits together still lead to the agreement screen.
        val agreementFirst = presenter.navigationFor(Status(accounts = listOf(account), agreements = listOf(agreement), limits = listOf(streamLimit, deviceLimit))).getOrThrow()
        assertTrue(agreementFirst is LoginNavigation.Agreement)
        assertEquals(deviceLimit, (agreementFirst as LoginNavigation.Agreement).limit)
        assertEquals(false, agreementFirst.deviceExists)
        // single() also proves that the view and the interactor got no other call.
        assertEquals("addAgreementsToVolatileLocalRepository" to listOf(agreement), calls.single())

        // Without agreements, the account chooser wins over the device limit.
        val chooser = presenter.navigationFor(Status(accounts = listOf(account), limits = listOf(deviceLimit)))
        assertEquals(listOf(account), (chooser.getOrThrow() as LoginNavigation.ChooseAccount).accounts)

        // the device limit is picked out of the other limits, and wins over a missing device name
        val limited = presenter.navigationFor(Status(limits = listOf(streamLimit, deviceLimit))).getOrThrow()
        assertEquals(deviceLimit, (limited as LoginNavigation.AddNewDeviceWithToggleMode).limit)
    }

    @Test
    fun otherLimitsAloneStopTheLoginWithTheirMessage() {
        // A stream limit alone gives a failure, and its message goes to showError.
        val result = presenter.navigationFor(Status(limits = listOf(streamLimit)))

        assertTrue(result.isFailure)
        assertEquals(listOf("showError" to "Too many streams"), calls)
    }
}
