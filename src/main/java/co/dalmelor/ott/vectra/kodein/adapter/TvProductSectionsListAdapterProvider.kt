/*
 * Gives Kodein a no-argument provider that builds a fresh TvProductSectionsListAdapter on every
 * call, with no callbacks injected.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvProductSectionsListAdapter
import org.kodein.di.bindings.NoArgBindingDI

internal object TvProductSectionsListAdapterProvider : (NoArgBindingDI<*>) -> TvProductSectionsListAdapter {
    override fun invoke(provider: NoArgBindingDI<*>): TvProductSectionsListAdapter {
        return TvProductSectionsListAdapter()
    }
}
