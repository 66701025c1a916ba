/*
 * Second provider of the same adapter type. It builds its own new instance on each call, apart
 * from any instance the first provider creates.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvProductSectionsListAdapter
import org.kodein.di.bindings.NoArgBindingDI

internal object TvProductSectionsListAdapterSecondProvider {
    operator fun invoke(di: NoArgBindingDI<*>): TvProductSectionsListAdapter = TvProductSectionsListAdapter()
}
