/*
 * Builds the supported API version from fixed major and minor numbers.
 */
package co.dalmelor.ott.repository.apiVersion

import co.dalmelor.ott.service.api.model.ApiVersion

class SupportedApiVersionImpl(private val major: Int, private val minor: Int) : SupportedApiVersion {

    override fun getVersion(): ApiVersion {
        // Major 3 and minor 1 give the version "3.1".
        return ApiVersion(
            major = major,
            minor = minor,
            version = "$major.$minor"
        )
    }
}
