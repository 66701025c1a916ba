/*
 * Sets up the library once per process. It stores the dispatcher and concurrent in
 * DispatchersSingleton and starts the logger. It then fills LibConfig from the chosen project
 * scheme, and registers the default Kodein modules with DiProvider before any modules supplied by
 * the caller. Defaults for the optional arguments come from small private getters. Because
 * LibConfig.initializeApiConfig throws AlreadyInitializedException on a second call, calling
 * initialize twice fails at that step, and the later DI registrations for the second call never
 * run.
 */
package co.dalmelor.ott

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.init.LoggerScheme
import co.dalmelor.ott.init.scheme.ApiSchemeType
import co.dalmelor.ott.init.scheme.ProjectApiScheme
import co.dalmelor.ott.util.async.Concurrent
import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.util.async.MainConcurrent
import co.dalmelor.ott.util.coroutine.getUI
import co.dalmelor.ott.vectra.kodein.adapter.adapterModule
import co.dalmelor.ott.vectra.kodein.adapter.factory.adapterFactoryModule
import co.dalmelor.ott.vectra.kodein.binder.binderModule
import co.dalmelor.ott.vectra.kodein.cell.factory.tileBuilderModule
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineDispatcher
import org.kodein.di.DI

object OttLibraryInitializer {

    /**
     * Initializes library globally
     *
     * @param mainDispatcher default dispatcher main -> UI
     * @param concurrent default concurrent [MainConcurrent]
     * @param logLevel default logScheme is [LoggerScheme.NONE]
     * @param isInDebugConfig true if uses debug flavor / configuration
     * @param projectApiScheme project API scheme to use
     * @param overridingModules - Any number of custom [DI.Module] to override default lib ones
     */
    fun initialize(
        mainDispatcher: CoroutineDispatcher = getDefaultMainDispatcher(),
        concurrent: Concurrent = getDefaultConcurrent(),
        projectApiScheme: ProjectApiScheme,
        apiSchemeType: ApiSchemeType,
        logLevel: LoggerScheme = getDefaultLoggerScheme(),
        isInDebugConfig: Boolean = getDefaultIsDebugState(),
        appFeatureVersion: AppFeatureVersion,
        platform: Platform,
        appVersion: String = "",
        language: String = "",
        usesDeprecatedApi: Boolean = false,
        vararg overridingModules: DI.Module
    ) {
        // The public entry only forwards its arguments. The spread operator passes the vararg
        // modules on as separate arguments.
        initializeInternals(
            mainDispatcher,
            concurrent,
            projectApiScheme,
            apiSchemeType,
            logLevel,
            isInDebugConfig,
            appFeatureVersion,
            platform,
            appVersion,
            language,
            usesDeprecatedApi,
            *overridingModules
        )
    }


    /**
     * Used when the caller gives no mainDispatcher, so coroutines default to the UI dispatcher
     * that getUI returns.
     */
    private fun getDefaultMainDispatcher(): CoroutineDispatcher {
        return getUI()
    }

    private fun getDefaultConcurrent(): MainConcurrent {
        return MainConcurrent
    }

    /**
     * Debug configuration is off unless the caller asks for it.
     */
    private fun getDefaultIsDebugState(): Boolean {
        return false
    }

    /**
     * The NONE scheme becomes the value of LibConfig.loggerLevel when the caller passes no
     * logLevel.
     */
    private fun getDefaultLoggerScheme(): LoggerScheme {
        return LoggerScheme.NONE
    }

    private fun initializeInternals(
        mainDispatcher: CoroutineDispatcher,
        concurrent: Concurrent,
        projectApiScheme: ProjectApiScheme,
        apiSchemeType: ApiSchemeType,
        logScheme: LoggerScheme,
        isInDebugConfig: Boolean,
        appFeatureVersion: AppFeatureVersion,
        platform: Platform,
        appVersion: String,
        language: String,
        usesDeprecatedApi: Boolean,
        vararg overridingModules: DI.Module
    ) {
        // The dispatchers are stored first, before any config or DI work in this method.
        DispatchersSingleton.initialize(mainDispatcher, concurrent)
        // The logger is set up before the Napier.d summary at the end of this method is written.
        LibConfig.initializeLogger(isInDebugConfig = isInDebugConfig)
        // If LibConfig was already initialized, this throws, and the module registration and
        // summary below are skipped.
        LibConfig.initializeApiConfig(
            scheme = projectApiScheme,
            logScheme = logScheme,
            isInDebugConfig = isInDebugConfig,
            apiSchemeType = apiSchemeType,
            appFeatureVersion = appFeatureVersion,
            platform = platform,
            appVersion = appVersion,
            language = language,
            usesDeprecatedApi = usesDeprecatedApi
        )
        // The default modules are added before the overriding ones, so each caller module is
        // registered after the library's own.
        addVectraKodeinModules()
        addOverridingModules(modules = overridingModules)

        // The summary logs only the dispatcher, concurrent, API scheme, log scheme and debug flag.
        // Platform, version and language are not included.
        Napier.d(
            """Ott library initialized with:
            |Main dispatcher $mainDispatcher
            |Concurrent:     $concurrent
            |Api scheme:     $projectApiScheme
            |Log scheme:     $logScheme
            |Debug mode:     $isInDebugConfig
        """.trimMargin()
        )
    }

    /**
     * Registers the four default Kodein modules one after another, in the order shown.
     */
    private fun addVectraKodeinModules() {
        DiProvider.addModule(adapterModule)

        DiProvider.addModule(binderModule)

        DiProvider.addModule(adapterFactoryModule)

        DiProvider.addModule(tileBuilderModule)
    }

    /**
     * Adds each module in the order passed. An empty vararg adds nothing.
     */
    private fun addOverridingModules(modules: Array<out DI.Module>) {
        modules.forEach { module ->
            DiProvider.addOverridingModule(module)
        }
    }
}
