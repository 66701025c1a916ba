/*
 * Provides a new TimeUnitTransformer from its no-argument constructor. The binding context is
 * unused because the transformer takes nothing from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.date.TimeUnitTransformer
import org.kodein.di.bindings.NoArgBindingDI

internal object TimeUnitTransformerFactory : Function1<NoArgBindingDI<*>, TimeUnitTransformer> {
    override fun invoke(binding: NoArgBindingDI<*>): TimeUnitTransformer {
        return TimeUnitTransformer()
    }
}
