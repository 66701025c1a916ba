/*
 * Supplies a new LoginParamsBuilder to a Kodein no-argument binding without resolving anything
 * from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.account.model.LoginParamsBuilder
import org.kodein.di.bindings.NoArgBindingDI

internal object LoginParamsBuilderProvider : (NoArgBindingDI<*>) -> LoginParamsBuilder {
    override fun invoke(provider: NoArgBindingDI<*>) = LoginParamsBuilder()
}
