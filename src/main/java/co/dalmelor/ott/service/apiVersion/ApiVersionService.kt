/*
 * Suspending check, wrapped in Result, that the API version is supported.
 */
package co.dalmelor.ott.service.apiVersion

interface ApiVersionService {

    suspend fun isSupportingValidApiVersion(): Result<Boolean>

}
