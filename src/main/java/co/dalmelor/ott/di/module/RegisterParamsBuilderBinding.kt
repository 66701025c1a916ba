/*
 * Kodein no-argument binding function whose invoke builds a new RegisterParamsBuilder with no
 * constructor arguments and nothing taken from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.account.model.RegisterParamsBuilder
import org.kodein.di.bindings.NoArgBindingDI

internal object RegisterParamsBuilderBinding :
    (NoArgBindingDI<*>) -> RegisterParamsBuilder {

    override fun invoke(
        provider: NoArgBindingDI<*>
    ) = RegisterParamsBuilder()
}
