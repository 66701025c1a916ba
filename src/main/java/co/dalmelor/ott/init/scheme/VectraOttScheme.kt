/*
 * Holds one fixed API configuration per environment for the VectraOtt project, looked up by
 * ApiSchemeType in the companion's getScheme.
 */
package co.dalmelor.ott.init.scheme

import co.dalmelor.ott.init.ApiSchemeConfiguration

enum class VectraOttScheme(private val schemeConfiguration: ApiSchemeConfiguration) {
    MOCK(ApiSchemeConfiguration("https://mock.pl", "https://mock.pl", shouldMockApi = true)),
    /**
     * Unlike the other projects, no entry here passes a third argument, so each takes the
     * constructor's default.
     */
    DEV(ApiSchemeConfiguration("https://api.dev.studio.example", "https://portal-dev.studio.example")),
    RC(ApiSchemeConfiguration("https://api.rc.studio.example", "https://rc.studio.example")),
    UAT(ApiSchemeConfiguration("https://api.stage.studio.example", "https://stage.studio.example")),
    PROD(ApiSchemeConfiguration("https://api.cableplus.example", "https://cableplus.example"));

    companion object {
        /**
         * Exhaustive over ApiSchemeType; returns the stored instance of the entry with the same
         * name.
         */
        fun getScheme(type: ApiSchemeType): ApiSchemeConfiguration = when (type) {
            ApiSchemeType.MOCK -> MOCK.schemeConfiguration
            ApiSchemeType.DEV -> DEV.schemeConfiguration
            ApiSchemeType.RC -> RC.schemeConfiguration
            ApiSchemeType.UAT -> UAT.schemeConfiguration
            ApiSchemeType.PROD -> PROD.schemeConfiguration
        }
    }
}
