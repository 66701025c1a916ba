/*
 * Supplies the DI graph with a new TimerImpl, built with no arguments or container lookups.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.util.timer.TimerImpl
import org.kodein.di.bindings.NoArgBindingDI

@Suppress("RemoveExplicitTypeArguments")
internal object TimerFactory: (NoArgBindingDI<*>) -> TimerImpl {
    override fun invoke(noArgDI: NoArgBindingDI<*>): TimerImpl = noArgDI.run {
        TimerImpl()
    }

}
