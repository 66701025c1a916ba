package co.dalmelor.ott.service.api

import android.app.Application
import co.dalmelor.ott.LibraryStart
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.error.OttApiError
import co.dalmelor.ott.service.api.error.OttApiErrorCode
import co.dalmelor.ott.service.api.model.AccountSystem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's own API client, from the library container, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandInApiTest {

    @Test
    fun tokenCredentialsAndFavourites() = runBlocking {
        val di = LibraryStart.di(RuntimeEnvironment.getApplication())
        val api = di.direct.instance<ApiClientService>()
        val accounts = di.direct.instance<AccountService>()

        val noToken = api.getUserDetails().exceptionOrNull() as OttApiError
        assertEquals(OttApiErrorCode.UNAUTHENTICATED, noToken.ottApiErrorCode)

        val wrong = accounts.logIn("demo", "wrong", AccountSystem.Vectra, null, null).exceptionOrNull() as OttApiError
        assertEquals(OttApiErrorCode.AUTHENTICATION_API_WRONG_CREDENTIALS_OR_OPERATOR, wrong.ottApiErrorCode)
        assertEquals(177, wrong.errorCodeNumber)

        accounts.logIn("demo", "demo1234", AccountSystem.Vectra, null, null).getOrThrow()
        api.addProductToFavourites("ch-news", "channel").getOrThrow()
        assertTrue("ch-news" in api.getFavouriteProductUuids().getOrThrow())
    }
}
