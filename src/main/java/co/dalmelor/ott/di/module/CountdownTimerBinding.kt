/*
 * Builds a CountdownTimerImpl for a Kodein no-argument binding, fetching its one constructor
 * dependency from the container by type.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.nextMaterial.countdown.CountdownTimerImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object CountdownTimerBinding : (NoArgBindingDI<*>) -> CountdownTimerImpl {

    /**
     * instance() takes its type from the CountdownTimerImpl constructor parameter, so that type
     * must already be bound.
     */
    override fun invoke(
        singleton: NoArgBindingDI<*>
    ) = CountdownTimerImpl(singleton.instance())
}
