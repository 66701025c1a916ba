/*
 * Prefixes a token with the Bearer scheme to form an Authorization header value.
 */
package co.dalmelor.ott.service.api

object BearerAuthAuthorizationBuilder {
    fun buildField(token: String): String = build(token)

    private fun build(value: String): String = "Bearer $value"
}
