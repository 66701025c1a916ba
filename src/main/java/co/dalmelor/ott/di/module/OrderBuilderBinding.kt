/*
 * Kodein no-argument binding function whose invoke builds a new OrderBuilderImpl without resolving
 * anything from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.vodList.list.builder.order.OrderBuilderImpl
import org.kodein.di.bindings.NoArgBindingDI

internal object OrderBuilderBinding : (NoArgBindingDI<*>) -> OrderBuilderImpl {

    override fun invoke(
        provider: NoArgBindingDI<*>
    ) = OrderBuilderImpl()
}
