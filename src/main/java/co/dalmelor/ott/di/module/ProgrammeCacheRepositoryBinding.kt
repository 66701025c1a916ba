/*
 * Creates the programme cache repository, resolving its nine constructor dependencies from the
 * container by parameter type.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.programme.repository.ProgrammeCacheRepositoryImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object ProgrammeCacheRepositoryBinding :
    (NoArgBindingDI<out Any>) -> ProgrammeCacheRepositoryImpl {

    override fun invoke(binding: NoArgBindingDI<out Any>): ProgrammeCacheRepositoryImpl {
        // The first, third and eighth arguments are unnamed and matched by position, so reordering
        // them breaks the call; no tags are used, so each type needs an untagged binding.
        return ProgrammeCacheRepositoryImpl(
            binding.directDI.instance(),
            channelRepository = binding.directDI.instance(),
            binding.directDI.instance(),
            apiClientService = binding.directDI.instance(),
            timeRangeBuilder = binding.directDI.instance(),
            programmeSegmentTimeRangeBuilder = binding.directDI.instance(),
            uuidValidationRepository = binding.directDI.instance(),
            binding.directDI.instance(),
            programmeFilter = binding.directDI.instance()
        )
    }

}
