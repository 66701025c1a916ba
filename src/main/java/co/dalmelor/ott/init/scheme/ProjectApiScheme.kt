package co.dalmelor.ott.init.scheme

import co.dalmelor.ott.init.ApiSchemeConfiguration

enum class ProjectApiScheme {
    VECTRA_OTT,
    TVONLINE,
    TVSMART;

    /**
     * The when is exhaustive, so a new project fails to compile until it gets a branch here.
     */
    fun getScheme(type: ApiSchemeType): ApiSchemeConfiguration = when (this) {
        VECTRA_OTT -> VectraOttScheme.getScheme(type)
        TVONLINE -> TvOnlineScheme.getScheme(type)
        TVSMART -> TvSmartScheme.getScheme(type)
    }
}
