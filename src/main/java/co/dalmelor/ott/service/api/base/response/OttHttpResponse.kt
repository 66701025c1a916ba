/*
 * Bundles a Ktor HttpResponse with its body text, held as a String.
 */
package co.dalmelor.ott.service.api.base.response

import io.ktor.client.statement.HttpResponse

data class OttHttpResponse(
    val httpResponse: HttpResponse,
    val text: String,
)
