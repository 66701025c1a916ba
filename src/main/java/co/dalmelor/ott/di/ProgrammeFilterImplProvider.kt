/*
 * Kodein binding function that builds ProgrammeFilterImpl from an untagged filter factory and
 * channel repository, plus the platform taken from LibConfig.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.repository.programme.repository.factory.programme.ProgrammeFilterImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object ProgrammeFilterImplProvider : (NoArgBindingDI<Any>) -> ProgrammeFilterImpl {
    override fun invoke(provider: NoArgBindingDI<Any>): ProgrammeFilterImpl = ProgrammeFilterImpl(
        programmeFilterFactory = provider.instance(),
        channelRepository = provider.instance(),
        platform = LibConfig.platform
    )

}
