package co.dalmelor.ott.android.vectra.util

import co.dalmelor.ott.init.scheme.ApiSchemeType

/**
 * The build types of the app and the API each one talks to.
 */
enum class BuildType(val apiScheme: ApiSchemeType) {
    DEBUG(ApiSchemeType.DEV),
    UAT(ApiSchemeType.UAT),
    RC(ApiSchemeType.RC),
    RELEASE(ApiSchemeType.PROD);

    companion object {
        /**
         * The build type named [projectBuildType] (any case); an unknown name counts as a release.
         */
        fun fromProjectBuildType(projectBuildType: String): BuildType =
            values().firstOrNull { it.name.equals(projectBuildType, ignoreCase = true) } ?: RELEASE
    }
}
