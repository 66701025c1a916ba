/*
 * Holds one fixed API configuration per environment for the TvOnline project and returns it by
 * ApiSchemeType. ProjectApiScheme.getScheme calls it and may then override the base URL.
 */
package co.dalmelor.ott.init.scheme

import co.dalmelor.ott.init.ApiSchemeConfiguration

enum class TvOnlineScheme(private val schemeConfiguration: ApiSchemeConfiguration) {
    /**
     * MOCK points both URLs at the same host, sets shouldMockApi and omits the third argument.
     */
    MOCK(ApiSchemeConfiguration("https://mock.pl", "https://mock.pl", shouldMockApi = true)),
    /**
     * DEV's third value differs from the one shared by RC, UAT and PROD.
     */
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
    /**
     * UAT shares its second URL and third value with RC, so only the first URL tells them apart.
     */
    UAT(
        ApiSchemeConfiguration(
            "https://api.stage.studio.example",
            "https://stage.studio.example",
            "903401"
        )
    ),
    PROD(
        ApiSchemeConfiguration(
            "https://api.streamhub.example",
            "https://streamhub.example",
            "903401"
        )
    );

    companion object {
        /**
         * The when is exhaustive, so a new ApiSchemeType fails to compile until it gets a branch
         * here.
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
