/*
 * Kodein factory that builds a MoreOptionsVodAdapter from a BaseMoreOptionsTapAction supplied as
 * the factory argument.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.moreOptions.base.list.MoreOptionsVodAdapter
import co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.list.BaseMoreOptionsTapAction

import org.kodein.di.bindings.BindingDI

internal object MoreOptionsVodAdapterFactory : (BindingDI<Any>, BaseMoreOptionsTapAction) -> MoreOptionsVodAdapter {
    /**
     * Nothing is resolved from the DI context, and a new adapter is made on each call.
     */
    override fun invoke(bindingDI: BindingDI<Any>, action: BaseMoreOptionsTapAction): MoreOptionsVodAdapter {
        return MoreOptionsVodAdapter(action)
    }
}
