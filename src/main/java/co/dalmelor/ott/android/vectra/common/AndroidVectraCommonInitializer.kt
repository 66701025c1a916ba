/*
 * Builds the app-wide Kodein container into DIProvider.di from the two common modules plus any
 * caller modules, rejecting silent rebinding, and plants a Timber debug tree only when isDebug is
 * true.
 */
package co.dalmelor.ott.android.vectra.common

import co.dalmelor.ott.android.vectra.common.di.DIProvider
import co.dalmelor.ott.android.vectra.common.di.module.androidUtilModule
import co.dalmelor.ott.android.vectra.common.di.module.commonServiceModule
import org.kodein.di.DI
import timber.log.Timber

object AndroidVectraCommonInitializer {

    fun initialize(
        isDebug: Boolean,
        vararg modules: DI.Module
    ) {
        DIProvider.di = DI(allowSilentOverride = false) {
            import(androidUtilModule)
            import(commonServiceModule)
            modules.forEach { import(it) }
        }
        if (isDebug) {
            Timber.plant(Timber.DebugTree())
        }
    }
}
