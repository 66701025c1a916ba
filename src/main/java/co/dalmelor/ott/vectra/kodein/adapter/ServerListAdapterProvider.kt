/*
 * Supplies the diagnostics server list adapter, which takes no constructor arguments, and builds a
 * new one on every call.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.diagnostics.adapter.ServerListAdapter
import org.kodein.di.bindings.NoArgBindingDI

internal object ServerListAdapterProvider {
    operator fun invoke(di: NoArgBindingDI<*>): ServerListAdapter = ServerListAdapter()
}
