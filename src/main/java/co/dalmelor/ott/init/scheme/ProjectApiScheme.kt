package co.dalmelor.ott.init.scheme

import co.dalmelor.ott.init.ApiSchemeConfiguration

enum class ProjectApiScheme {
    VECTRA_OTT,
    TVONLINE,
    TVSMART;

    /**
     * The when is exhaustive, so a new project fails to compile until it gets a branch here.
     * When the Java system property [BASE_URL_PROPERTY] is set, its value replaces the scheme's
     * base URL (e.g. a backend on this machine); the other values stay the scheme's.
     */
    fun getScheme(type: ApiSchemeType): ApiSchemeConfiguration = when (this) {
        VECTRA_OTT -> VectraOttScheme.getScheme(type)
        TVONLINE -> TvOnlineScheme.getScheme(type)
        TVSMART -> TvSmartScheme.getScheme(type)
    }.let { configuration ->
        System.getProperty(BASE_URL_PROPERTY)?.let { configuration.copy(baseUrl = it) } ?: configuration
    }

    companion object {
        const val BASE_URL_PROPERTY = "ott.baseUrl"
    }
}
