/*
 * Kodein binding function that builds a PreferencesStoringHideUnavailableFlagRepository, taking
 * its single constructor dependency from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.account.unavaliable.PreferencesStoringHideUnavailableFlagRepository
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object PreferencesStoringHideUnavailableFlagRepositoryFactory :
    (NoArgBindingDI<Any>) -> PreferencesStoringHideUnavailableFlagRepository {
    /**
     * The instance() call takes its requested type from the constructor parameter and resolves it
     * from the binding's DI context on each invocation.
     */
    override fun invoke(binding: NoArgBindingDI<Any>): PreferencesStoringHideUnavailableFlagRepository =
        PreferencesStoringHideUnavailableFlagRepository(binding.instance())
}
