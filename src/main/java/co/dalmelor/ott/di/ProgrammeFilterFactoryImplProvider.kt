/*
 * Kodein binding function that builds ProgrammeFilterFactoryImpl, resolving its
 * restrictAccessContentService by type from the binding context.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.repository.programme.repository.factory.programme.ProgrammeFilterFactoryImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object ProgrammeFilterFactoryImplProvider : (NoArgBindingDI<Any>) -> ProgrammeFilterFactoryImpl {
    override fun invoke(provider: NoArgBindingDI<Any>) = ProgrammeFilterFactoryImpl(
        restrictAccessContentService = provider.instance()
    )
}
