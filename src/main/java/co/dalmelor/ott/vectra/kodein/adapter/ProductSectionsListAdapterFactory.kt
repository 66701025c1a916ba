/*
 * Kodein factory for ProductSectionsListAdapter that takes a caller-supplied
 * OnVodSectionAllTapAction. NullTapProductSectionsListAdapterProvider builds the same adapter with
 * null in its place.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.home.model.OnVodSectionAllTapAction
import co.dalmelor.ott.vectra.usecase.shared.adapter.ProductSectionsListAdapter

import org.kodein.di.bindings.BindingDI

internal object ProductSectionsListAdapterFactory : (BindingDI<Any>, OnVodSectionAllTapAction) -> ProductSectionsListAdapter {
    /**
     * Builds a new adapter on every call.
     */
    override fun invoke(noArgBindingDI: BindingDI<Any>, onTap: OnVodSectionAllTapAction): ProductSectionsListAdapter {
        return ProductSectionsListAdapter(onTap)
    }
}
