/*
 * Holds the process-wide API and app settings. initializeApiConfig fills them from the scheme
 * configuration that the ProjectApiScheme returns for the given ApiSchemeType, plus values passed
 * by the caller. Every setter is private, so outside code changes values only through
 * initializeApiConfig and reinitializeLanguage. A second initializeApiConfig call throws
 * AlreadyInitializedException, because the lateinit credential fields are already set.
 */
package co.dalmelor.ott

import co.dalmelor.ott.exception.AlreadyInitializedException
import co.dalmelor.ott.init.LoggerScheme
import co.dalmelor.ott.init.ApiSchemeConfiguration
import co.dalmelor.ott.init.scheme.ApiSchemeType
import co.dalmelor.ott.init.scheme.ProjectApiScheme
import co.dalmelor.ott.util.logging.PlatformLoggerInitializer
import io.ktor.client.plugins.logging.LogLevel

object LibConfig {
    /**
     * Reading any lateinit property here before initializeApiConfig has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseUrl: String
        private set
    lateinit var vodClient: String
        private set
    lateinit var vodSecretKey: String
        private set
    lateinit var loggerLevel: LogLevel
        private set
    lateinit var webUrl: String
        private set

    lateinit var appVersion: String
        private set

    /**
     * Stays BASIC until initializeApiConfig assigns the caller's value.
     */
    var appFeatureVersion: AppFeatureVersion = AppFeatureVersion.BASIC
        private set

    lateinit var platform: Platform
        private set
    /**
     * Holds the upper-cased enum name of platform, e.g. Platform.ANDROID_TV gives "ANDROID_TV". It
     * is empty until initialization.
     */
    var platformParam: String = ""
        private set

    var projectApiScheme: ProjectApiScheme = ProjectApiScheme.TVSMART
        private set
    var mockApiClient: Boolean = false
        private set
    var isInDebugConfig: Boolean = false
        private set

    var language: String = ""
        private set

    var serviceId: String = ""
        private set

    var usesDeprecatedApi: Boolean = false
        private set

    fun initializeApiConfig(
        scheme: ProjectApiScheme,
        logScheme: LoggerScheme,
        isInDebugConfig: Boolean,
        apiSchemeType: ApiSchemeType,
        appFeatureVersion: AppFeatureVersion,
        platform: Platform,
        appVersion: String,
        language: String,
        usesDeprecatedApi: Boolean
    ) {
        projectApiScheme = scheme
        this.appFeatureVersion = appFeatureVersion

        // The scheme chosen by apiSchemeType supplies the URLs, the basic-auth pair, the mock flag
        // and serviceId used below.
        val schemeConfiguration: ApiSchemeConfiguration = scheme.getScheme(apiSchemeType)
        // Guards against a repeat call, which would otherwise overwrite credentials that other
        // code may already be using.
        if (itInitialized()) throw AlreadyInitializedException()
        baseUrl = schemeConfiguration.baseUrl
        webUrl = schemeConfiguration.webUrl
        vodClient = schemeConfiguration.clientBasicAuth
        vodSecretKey = schemeConfiguration.secretBasicAuth
        mockApiClient = schemeConfiguration.shouldMockApi
        loggerLevel = logScheme.logLevel
        this.isInDebugConfig = isInDebugConfig
        this.platform = platform
        this.platformParam = platform.toString().uppercase()
        this.appVersion = appVersion
        this.language = language
        this.serviceId = schemeConfiguration.serviceId
        this.usesDeprecatedApi = usesDeprecatedApi
    }

    /**
     * Returns true once any of the four lateinit fields holds a value. initializeApiConfig sets
     * all four together, so this marks an earlier call.
     */
    private fun itInitialized(): Boolean = this::baseUrl.isInitialized
            || this::vodClient.isInitialized
            || this::vodSecretKey.isInitialized
            || this::loggerLevel.isInitialized

    /**
     * Only delegates to PlatformLoggerInitializer and does not touch the API fields, so it works
     * whether or not initializeApiConfig has run.
     */
    fun initializeLogger(isInDebugConfig: Boolean) {
        PlatformLoggerInitializer.initializeLogger(isInDebugConfig)
    }

    /**
     * Replaces only language, with no already-initialized check, so it may be called any number of
     * times.
     */
    fun reinitializeLanguage(language: String) {
        this.language = language
    }
}
