/*
 * Request setup for logging into multiple accounts: it passes MultipleAccountParams as a JSON body
 * and adds app-check headers when a token is present.
 */
package co.dalmelor.ott.service.api.client.api

import co.dalmelor.ott.service.account.account.model.multipleAccount.MultipleAccountParams
import io.ktor.client.request.HttpRequestBuilder

internal class LoginMultipleAccountRequestConfig(
    private val appCheckToken: String?,
    private val service: ApiClientServiceImpl,
    private val accountParams: MultipleAccountParams
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(request: HttpRequestBuilder): Unit = with(request) {
        // The service is brought into scope because appCheckHeaders and jsonBody are called with
        // the request as receiver.
        appCheckToken?.let {
            with(service) { appCheckHeaders(it) }
        }
        with(service) { jsonBody(accountParams.toJson()) }
    }
}
