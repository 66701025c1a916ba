/*
 * Equality and hashCode come from the data class and cover path, body and header entries, even
 * though they are private.
 */
package co.dalmelor.ott.service.api.base.response

data class OttHttpResponseKey(
    private val pathWithParameters: String,
    private val body: Any,
    private val headers: Set<Map.Entry<String, List<String>>>,
)
