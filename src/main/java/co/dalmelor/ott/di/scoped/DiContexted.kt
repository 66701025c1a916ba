/*
 * Lets implementers resolve from the shared DiProvider container and end a context's scoped
 * instances.
 */
package co.dalmelor.ott.di.scoped

import co.dalmelor.ott.di.DiProvider
import org.kodein.di.DI
import org.kodein.di.DIAware

interface DiContexted : DIAware {
    override val di: DI
        get() = DiProvider.di

    fun close(context: KodeinContext) {
        ContextScope.close(context)
    }
}
