/*
 * Declares the COMMON_SERVICE Kodein module, which binds AppLifecycleRepository to one lazily
 * created LocalAppLifecycleRepository shared across the container.
 */
package co.dalmelor.ott.android.vectra.common.di.module

import co.dalmelor.ott.android.vectra.common.util.lifecycle.AppLifecycleRepository
import co.dalmelor.ott.android.vectra.common.util.lifecycle.LocalAppLifecycleRepository
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

val commonServiceModule = DI.Module(ModuleName.COMMON_SERVICE.name) {
    bind<AppLifecycleRepository>() with singleton { LocalAppLifecycleRepository() }
}
