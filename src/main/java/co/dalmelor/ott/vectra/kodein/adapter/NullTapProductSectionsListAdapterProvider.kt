/*
 * No-argument Kodein provider for a ProductSectionsListAdapter that is built without a tap action.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.shared.adapter.ProductSectionsListAdapter

import org.kodein.di.bindings.NoArgBindingDI

internal object NullTapProductSectionsListAdapterProvider : (NoArgBindingDI<Any>) -> ProductSectionsListAdapter {
    override fun invoke(noArgBindingDI: NoArgBindingDI<Any>): ProductSectionsListAdapter {
        // Passes null where ProductSectionsListAdapterFactory passes an OnVodSectionAllTapAction.
        return ProductSectionsListAdapter(null)
    }
}
