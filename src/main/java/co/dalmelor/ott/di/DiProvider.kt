/*
 * Holds the set of DI modules and lazily builds the app's Kodein container from them. Callers
 * register extra or overriding modules through the add methods before di is first read; after
 * that, the container is fixed.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.di.module.asyncListenerModule
import co.dalmelor.ott.di.module.cacheModule
import co.dalmelor.ott.di.module.constantsModule
import co.dalmelor.ott.di.module.flowConnectorModule
import co.dalmelor.ott.di.module.interactorModule
import co.dalmelor.ott.di.module.repositoryModule
import co.dalmelor.ott.di.module.sectionBuilderModule
import co.dalmelor.ott.di.module.serviceModule
import co.dalmelor.ott.di.module.stringModule
import co.dalmelor.ott.di.module.swipeConnectorModule
import co.dalmelor.ott.di.module.utilModule
import org.kodein.di.DI

object DiProvider {
    /**
     * Insertion-ordered set: adding the same module object again is ignored.
     */
    internal val modules: MutableSet<DI.Module> = mutableSetOf(
        interactorModule,
        serviceModule,
        stringModule,
        utilModule,
        repositoryModule,
        cacheModule,
        flowConnectorModule,
        constantsModule,
        swipeConnectorModule,
        asyncListenerModule,
        sectionBuilderModule
    )

    internal val overridingModules: MutableSet<DI.Module> = mutableSetOf()

    /**
     * Built once, on first read, under Kotlin's default synchronized lazy; modules added
     * afterwards never reach it.
     */
    val di: DI by lazy { createDIInstance() }

    fun addModule(module: DI.Module) {
        modules.add(module)
    }

    fun addOverridingModule(module: DI.Module) {
        overridingModules.add(module)
    }

    internal fun DI.MainBuilder.importAllModules(modules: List<DI.Module>) =
        modules.forEach { import(it) }

    /**
     * allowOverride = true lets these bindings replace bindings with the same key from modules
     * imported earlier.
     */
    internal fun DI.MainBuilder.importAllOverridingModules(modules: List<DI.Module>) =
        modules.forEach { import(it, allowOverride = true) }

    /**
     * DiContainerConfig imports the modules (overriding ones last) and adds the bindings that no
     * module holds.
     */
    internal fun createDIInstance(): DI = DI(init = DiContainerConfig)
}
