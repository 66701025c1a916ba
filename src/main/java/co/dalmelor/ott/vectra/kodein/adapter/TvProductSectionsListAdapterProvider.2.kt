/*
 * Supplies a TV product sections list adapter, which takes no constructor arguments, and returns a
 * new instance on each call.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvProductSectionsListAdapter
import org.kodein.di.bindings.NoArgBindingDI

internal object TvProductSectionsListAdapterProvider {
    operator fun invoke(di: NoArgBindingDI<*>): TvProductSectionsListAdapter = TvProductSectionsListAdapter()
}
