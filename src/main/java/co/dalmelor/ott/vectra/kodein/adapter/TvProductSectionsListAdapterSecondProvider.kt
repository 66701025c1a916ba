/*
 * A second no-argument Kodein provider that also returns a new TvProductSectionsListAdapter each
 * time, separate from the other provider's instances.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvProductSectionsListAdapter
import org.kodein.di.bindings.NoArgBindingDI

internal object TvProductSectionsListAdapterSecondProvider : (NoArgBindingDI<*>) -> TvProductSectionsListAdapter {
    override fun invoke(provider: NoArgBindingDI<*>): TvProductSectionsListAdapter {
        return TvProductSectionsListAdapter()
    }
}
