package co.dalmelor.ott.init

/**
 * Configuration of api
 */
data class ApiSchemeConfiguration(
    val baseUrl: String,
    val webUrl: String,
    val serviceId: String = "",
    val shouldMockApi: Boolean = false,
    val clientBasicAuth: String = "",
    val secretBasicAuth: String = "",

)
