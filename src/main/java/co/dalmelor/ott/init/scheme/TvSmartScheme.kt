/*
 * Holds one fixed API configuration per environment for the TvSmart project. It is chosen by
 * ApiSchemeType through the companion's getScheme, which ProjectApiScheme calls.
 */
package co.dalmelor.ott.init.scheme

import co.dalmelor.ott.init.ApiSchemeConfiguration

enum class TvSmartScheme(private val schemeConfiguration: ApiSchemeConfiguration) {
    /**
     * Same mock setup as the other projects: one host for both URLs, with shouldMockApi on.
     */
    MOCK(ApiSchemeConfiguration("https://mock.pl", "https://mock.pl", shouldMockApi = true)),
    DEV(
        ApiSchemeConfiguration(
            "https://api.dev.studio.example",
            "https://dev.studio.example",
            "102559"
        )
    ),
    RC(
        ApiSchemeConfiguration(
            "https://api.rc.studio.example",
            "https://stage.studio.example",
            "903401"
        )
    ),
    UAT(
        ApiSchemeConfiguration(
            "https://api.stage.studio.example",
            "https://stage.studio.example",
            "903401"
        )
    ),
    /**
     * PROD differs from TvOnlineScheme.PROD only in its first URL; the second URL and third value
     * are the same.
     */
    PROD(
        ApiSchemeConfiguration(
            "https://api.smartview.example",
            "https://streamhub.example",
            "903401"
        )
    );

    companion object {
        /**
         * Maps each type to the entry of the same name and returns that entry's stored
         * configuration.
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
