package co.dalmelor.ott.repository.apiVersion

import co.dalmelor.ott.service.api.model.ApiVersion

/**
 * The API version this library speaks.
 */
interface SupportedApiVersion {

    fun getVersion(): ApiVersion
}
